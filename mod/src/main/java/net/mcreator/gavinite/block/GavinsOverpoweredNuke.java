/*
 * A TNT-style block that replaces itself with a custom nuke entity when set alight on the server.
 * It removes the block, plays a sound at the block at volume 5 and pitch 0.5, then spawns the
 * entity at that spot and passes on whoever lit it.
 */
package net.mcreator.gavinite.block;

import net.mcreator.gavinite.entity.GavinsOverpoweredNukeEntity;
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

public class GavinsOverpoweredNuke extends TntBlock {
    public GavinsOverpoweredNuke() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60978_(10f)
                .m_60955_());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCaughtFire(BlockState state, Level world, BlockPos pos, Direction face, LivingEntity igniter) {
        if (!world.f_46443_) {
            // The block is removed before the entity is added, so the lit block and its entity
            // never exist together.
            world.m_7471_(pos, false);
            world.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, SoundEvents.f_12512_, SoundSource.BLOCKS, 5f, 0.5f);
            // Half a block is added on x and z but not on y, so a block at (3, 64, -2) spawns the
            // entity at (3.5, 64, -1.5).
            GavinsOverpoweredNukeEntity nuke = new GavinsOverpoweredNukeEntity(world, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, igniter);
            world.m_7967_(nuke);
        }
    }
}
