/*
 * A TNT-style block that, when set alight on the server, removes itself and plays a sound at
 * volume 1 and pitch 1. It then spawns a custom TNT entity at the same spot, passing on whoever
 * lit it.
 */
package net.mcreator.gavinite.block;

import net.mcreator.gavinite.entity.GavinsOverpoweredTNTEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GavinsOverpoweredTNT extends TntBlock {
    public GavinsOverpoweredTNT() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56740_)
                .m_60978_(0f)
                .m_60955_());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCaughtFire(BlockState state, Level world, BlockPos pos, Direction face, LivingEntity igniter) {
        if (!world.f_46443_) {
            // Removing the block first means the block and its entity are never in the world
            // together.
            world.m_7471_(pos, false);
            world.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, SoundEvents.f_12512_, SoundSource.BLOCKS, 1f, 1f);
            // The entity sits on the centre of the block's bottom face, so a block at (10, 70, 4)
            // gives (10.5, 70, 4.5).
            GavinsOverpoweredTNTEntity tnt = new GavinsOverpoweredTNTEntity(world, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, igniter);
            world.m_7967_(tnt);
        }
    }
}
