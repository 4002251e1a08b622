/*
 * A TNT-style block that spawns a GavinsOverpoweredNukeEntity in its place, either when lit or
 * when another explosion sets it off, and adds a one-line tooltip whose letters cycle through a
 * green and white palette. Both spawn paths first check f_46443_ and spawn nothing when it is set.
 * The lit path also plays a sound at the block before the entity appears.
 */
package net.mcreator.gavinite.block;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.gavinite.entity.GavinsOverpoweredNukeEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GavinsOverpoweredNukeBlock extends TntBlock {

	/**
	 * There are six entries read modulo their count, so the colour pattern repeats every six
	 * letters along the text and every six time steps.
	 */
	private static final ChatFormatting[] COLOR_SHIFT = {
			ChatFormatting.GREEN,
			ChatFormatting.DARK_GREEN,
			ChatFormatting.WHITE,
			ChatFormatting.DARK_GREEN,
			ChatFormatting.GREEN,
			ChatFormatting.WHITE
	};

	public GavinsOverpoweredNukeBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56740_)
				.m_60978_(0f)
				.m_60955_());
	}

	@Override
	public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
		// Wall-clock time in 100 ms steps; each new step shifts every letter by one palette entry,
		// so the colours seem to run along the text. Example: if time % 6 is 4, letters 0, 1 and 2
		// get GREEN, WHITE and GREEN.
		long time = System.currentTimeMillis() / 100;
		String text = "+ ∞ Nuclear Warfare";
		Component animated = Component.m_237113_("");
		// Each character becomes its own component, so each one can carry its own colour, and it
		// is then joined onto the running line.
		for (int i = 0; i < text.length(); i++) {
			animated = animated.m_6881_().m_7220_(
					Component.m_237113_(String.valueOf(text.charAt(i)))
							.m_130948_(Style.f_131099_.m_131140_(
									COLOR_SHIFT[(int)((time + i) % COLOR_SHIFT.length)]
							).m_131136_(true))
			);
		}
		tooltip.add(animated);
	}

	@Override
	public void onCaughtFire(BlockState state, Level world, BlockPos pos, Direction face, LivingEntity igniter) {
		if (!world.f_46443_) {
			world.m_7471_(pos, false);

			// ignite sound
			world.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
					SoundEvents.f_12512_, SoundSource.BLOCKS, 1f, 1f);

			// spawn custom nuke entity
			GavinsOverpoweredNukeEntity nuke =
					new GavinsOverpoweredNukeEntity(world,
							pos.m_123341_() + 0.5,
							pos.m_123342_(),
							pos.m_123343_() + 0.5,
							igniter);

			// The entity sits at x + 0.5 and z + 0.5, the block's horizontal centre, with y left
			// at the block's own y. The igniter passed to the constructor is whatever the caller
			// supplied.
			world.m_7967_(nuke);
		}
	}

	@Override
	public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
		// Set off by another explosion: the same entity as when lit, owned by whoever set that off.
		if (!world.f_46443_) {
			world.m_7967_(new GavinsOverpoweredNukeEntity(world, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
					explosion.m_252906_()));
		}
	}
}
