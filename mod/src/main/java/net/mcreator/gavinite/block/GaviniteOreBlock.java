/*
 * A block built from fixed properties whose two overrides return constants, whatever state,
 * position, random source or enchantment levels they receive.
 */
package net.mcreator.gavinite.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GaviniteOreBlock extends Block {

	public GaviniteOreBlock() {
		// The last lambda in the chain ignores its state argument, so every state gets 15.
		super(BlockBehaviour.Properties.m_284310_()
			.m_60918_(SoundType.f_56726_)
			.m_60978_(100.0f)
			.m_60953_(s -> 15));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public int getExpDrop(BlockState state, LevelReader level, RandomSource randomSource, BlockPos pos, int fortuneLevel, int silkTouchLevel) {
		// The fortune and silk-touch levels are never read, so every call returns 1024.
		return 1024;
	}
}
