// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect");
    public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>("potion");
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type");
    public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu");
    public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>("attribute");
    /** Reached by the mod through Registries.f_279569_. */
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>("creative_mode_tab");

    /** The order the loader fires registration in. */
    public static final List<ForgeRegistry<?>> REGISTRATION_ORDER = List.of(BLOCKS, ITEMS, MOB_EFFECTS, POTIONS,
            ENTITY_TYPES, BLOCK_ENTITY_TYPES, MENU_TYPES, CREATIVE_MODE_TABS);

    static ForgeRegistry<?> byKey(ResourceKey<?> key) {
        for (ForgeRegistry<?> registry : REGISTRATION_ORDER) {
            if (registry.getRegistryKey() == key) return registry;
        }
        // ATTRIBUTES is not in REGISTRATION_ORDER, so its key ends here with an exception, while
        // Forge also resolves and fires registration for attributes.
        throw new IllegalArgumentException("No registry " + key);
    }
}
