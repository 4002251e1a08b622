package net.mcreator.gavinite.init;

import net.mcreator.gavinite.block.GavinsOverpoweredNuke;
import net.mcreator.gavinite.block.GavinsOverpoweredOreBlock;
import net.mcreator.gavinite.block.GavinsOverpoweredTNT;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * A second block register for "gavinite", separate from CustomBlocks.BLOCKS. Ids must differ from
 * that one, and both must be registered.
 */
public class GaviniteModBlocks {
    public static final DeferredRegister<Block> REGISTRY =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "gavinite");

    public static final RegistryObject<Block> GAVINS_OVERPOWERED_TNT =
            REGISTRY.register("gavins_overpowered_tnt", GavinsOverpoweredTNT::new);

    public static final RegistryObject<Block> GAVINITE_ORE =
            REGISTRY.register("gavinite_ore", GavinsOverpoweredOreBlock::new);

    public static final RegistryObject<Block> GAVINS_OVERPOWERED_NUKE =
            REGISTRY.register("gavins_overpowered_nuke", GavinsOverpoweredNuke::new);
}
