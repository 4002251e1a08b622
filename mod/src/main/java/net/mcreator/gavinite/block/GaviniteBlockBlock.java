/*
 * A plain block whose constructor fixes its sound and other properties, and which gives the value
 * 15 both through a lambda in the properties and through the overridden method below.
 */
package net.mcreator.gavinite.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GaviniteBlockBlock extends Block {
    public GaviniteBlockBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222473_).m_60913_(64000, 42000000).m_60953_(state -> 15).m_280170_());
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }
}
