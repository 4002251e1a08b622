package net.mcreator.gavinite.init;

import net.mcreator.gavinite.block.GaviniteBlockBlock;
import net.mcreator.gavinite.block.GavinsOverpoweredNukeBlock;
import net.mcreator.gavinite.block.GavinsOverpoweredTNTBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GaviniteModBlocks {
	/**
	 * All entries register under the "gavinite" namespace. GaviniteModItems reuses each block's
	 * registered id to name its matching item.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "gavinite");
	/**
	 * Constructors are passed as suppliers, so no block is built here; each is created when the
	 * registry fires.
	 */
	public static final RegistryObject<Block> GAVINITE_BLOCK = REGISTRY.register("gavinite_block", GaviniteBlockBlock::new);
	public static final RegistryObject<Block> GAVINS_OVERPOWERED_TNT = REGISTRY.register("gavins_overpowered_tnt", GavinsOverpoweredTNTBlock::new);
	public static final RegistryObject<Block> GAVINS_OVERPOWERED_NUKE = REGISTRY.register("gavins_overpowered_nuke", GavinsOverpoweredNukeBlock::new);
}
