/*
 * Holds a second deferred block register for "gavinite", next to the one in CustomBlocks, carrying
 * the TNT, ore and nuke blocks. It also re-exposes the gavinite block from CustomBlocks. Reading
 * that alias loads CustomBlocks first, so both fields hold the same RegistryObject and return the
 * same block from get().
 */
package net.mcreator.gavinite.init;

import net.mcreator.gavinite.block.GavinsOverpoweredNukeBlock;
import net.mcreator.gavinite.block.GavinsOverpoweredOreBlock;
import net.mcreator.gavinite.block.GavinsOverpoweredTNTBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GaviniteModBlocks {
    public static final DeferredRegister<Block> REGISTRY =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "gavinite");

    public static final RegistryObject<Block> GAVINS_OVERPOWERED_TNT =
            REGISTRY.register("gavins_overpowered_tnt", GavinsOverpoweredTNTBlock::new);

    /**
     * The field name and the registry name "gavinite_ore" differ from the constructing class,
     * GavinsOverpoweredOreBlock.
     */
    public static final RegistryObject<Block> GAVINITE_ORE =
            REGISTRY.register("gavinite_ore", GavinsOverpoweredOreBlock::new);

    public static final RegistryObject<Block> GAVINS_OVERPOWERED_NUKE =
            REGISTRY.register("gavins_overpowered_nuke", GavinsOverpoweredNukeBlock::new);

    /**
     * A second name for CustomBlocks.GAVINITE_BLOCK, so "gavinite_block" is registered once.
     */
    public static final RegistryObject<Block> GAVINITE_BLOCK = CustomBlocks.GAVINITE_BLOCK;
}
