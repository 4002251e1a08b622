/*
 * Registers the block entity types for the crafting table and the overpowered chest under the
 * "gavinite" namespace, each tied to the matching block held in CustomBlocks.
 */
package net.mcreator.gavinite.init;

import net.mcreator.gavinite.blockentity.GavinsCraftingTableBlockEntity;
import net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CustomBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "gavinite");

    /**
     * The supplier runs only when Forge fills the block entity registry, which comes after blocks,
     * so CustomBlocks.GAVINS_CRAFTING_TABLE.get() is already bound by then; calling get() on this
     * field before registration throws.
     */
    public static final RegistryObject<BlockEntityType<GavinsCraftingTableBlockEntity>> GAVINS_CRAFTING_TABLE =
            REGISTRY.register("gavins_crafting_table", () ->
                    BlockEntityType.Builder.m_155273_(GavinsCraftingTableBlockEntity::new,
                            CustomBlocks.GAVINS_CRAFTING_TABLE.get()).m_58966_(null));

    /**
     * Built the same way as the crafting table type, and the constructor reference and the single
     * block passed here must stay paired.
     */
    public static final RegistryObject<BlockEntityType<GavinsOverpoweredChestBlockEntity>> GAVINS_OVERPOWERED_CHEST =
            REGISTRY.register("gavins_overpowered_chest", () ->
                    BlockEntityType.Builder.m_155273_(GavinsOverpoweredChestBlockEntity::new,
                            CustomBlocks.GAVINS_OVERPOWERED_CHEST.get()).m_58966_(null));
}
