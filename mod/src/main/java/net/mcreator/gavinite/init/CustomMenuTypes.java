/*
 * Registers the menu types for the crafting table and the overpowered chest. Forge calls each
 * factory on the client when the server opens the menu with extra data. The factory takes a
 * BlockPos from that data, looks up the block entity at that position through the inventory, and
 * passes it to the menu constructor.
 */
package net.mcreator.gavinite.init;

import net.mcreator.gavinite.blockentity.GavinsCraftingTableBlockEntity;
import net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity;
import net.mcreator.gavinite.menu.GavinsCraftingMenu;
import net.mcreator.gavinite.menu.GavinsOverpoweredChestMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CustomMenuTypes {
    public static final DeferredRegister<MenuType<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "gavinite");

    public static final RegistryObject<MenuType<GavinsCraftingMenu>> GAVINS_CRAFTING =
            REGISTRY.register("gavins_crafting", () -> IForgeMenuType.create((id, inv, data) -> {
                BlockPos pos = data.m_130135_();
                // A null block entity passes the cast and reaches the menu as null, while a block
                // entity of another class at pos makes the cast throw ClassCastException.
                GavinsCraftingTableBlockEntity be = (GavinsCraftingTableBlockEntity)
                        inv.f_35978_.m_9236_().m_7702_(pos);
                return new GavinsCraftingMenu(id, inv, be);
            }));

    public static final RegistryObject<MenuType<GavinsOverpoweredChestMenu>> GAVINS_OVERPOWERED_CHEST =
            REGISTRY.register("gavins_overpowered_chest", () -> IForgeMenuType.create((id, inv, data) -> {
                BlockPos pos = data.m_130135_();
                // Same lookup as for the crafting table but cast to the chest class, with the same
                // null and ClassCastException behaviour.
                GavinsOverpoweredChestBlockEntity be = (GavinsOverpoweredChestBlockEntity)
                        inv.f_35978_.m_9236_().m_7702_(pos);
                return new GavinsOverpoweredChestMenu(id, inv, be);
            }));
}
