/*
 * A primed-TNT entity with an 80-tick fuse. While it ticks, it shows a boss bar with the remaining
 * time to players inside a distance limit and hides it from the rest. On detonation it fires 200
 * explosions of power 100 spread over a radius of 100, queued five per delay step through
 * GaviniteMod.queueServerWork. The capturedLevel filled in during tick is what detonation and each
 * batch use. Unlike the nuke, the batches leave the bar alone, so it stays in its red detonation
 * state until the last queued job clears it.
 */
package net.mcreator.gavinite.entity;

import net.mcreator.gavinite.GaviniteMod;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GavinsOverpoweredTNTEntity extends PrimedTnt {

	private static final Logger LOGGER = LogManager.getLogger("GavinsOverpoweredTNT");

	// settings
	private static final int FUSE = 80;                 // 4 seconds (standard TNT is 80)
	private static final float EXPLOSION_POWER = 100f;  // per explosion
	private static final int TOTAL_EXPLOSIONS = 200;    // how many
	private static final int RADIUS = 100;              // spread radius
	/**
	 * 200 / 5 gives 40 batches, with delays from 0 to 39.
	 */
	private static final int EXPLOSIONS_PER_TICK = 5;
	private static final boolean ENABLE_BLOCK_DAMAGE = true;

	/**
	 * Tick, detonation and the last queued job all update this bar. m_7706_ is called in the
	 * removal override and in that last job.
	 */
	private final ServerBossEvent bossBar = new ServerBossEvent(
			Component.m_237113_("uh oh spooky timer"),
			BossEvent.BossBarColor.GREEN,
			BossEvent.BossBarOverlay.NOTCHED_20
	);

	/**
	 * This is set on qualifying ticks and never reset, so batches queued at detonation can still
	 * use it. While it is null, detonation only logs.
	 */
	private ServerLevel capturedLevel = null;

	public GavinsOverpoweredTNTEntity(EntityType<? extends PrimedTnt> type, Level world) {
		super(type, world);
		m_32085_(FUSE);
	}

	public GavinsOverpoweredTNTEntity(Level world, double x, double y, double z, LivingEntity igniter) {
		super(world, x, y, z, igniter);
		m_32085_(FUSE);
		LOGGER.info("TNT spawned at {}, {}, {}", x, y, z);
	}

	@Override
	public void m_8119_() {
		if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel sl) {
			this.capturedLevel = sl;
		}

		if (capturedLevel != null) {
			int fuse = this.m_32100_();

			// Example: a fuse of 40 gives 0.5 and "2.0 seconds". A fuse of 10 gives 0.125 and,
			// being 0.5 s, is shown as "10 ticks".
			float progress = fuse / (float) FUSE;
			double secondsLeft = fuse / 20.0;

			String timeDisplay = (secondsLeft >= 1.0)
					? String.format("%.1f seconds", secondsLeft)
					: fuse + " ticks";

			bossBar.m_6456_(Component.m_237113_("☠ casoeh sitting in " + timeDisplay + " ☠"));
			// The colour tests below are strict. A fuse of 48 (0.6) is YELLOW, and 24 (0.3) is
			// RED.
			bossBar.m_142711_(progress);

			// color from green to red
			if (progress > 0.6f) {
				bossBar.m_6451_(BossEvent.BossBarColor.GREEN);
			} else if (progress > 0.3f) {
				bossBar.m_6451_(BossEvent.BossBarColor.YELLOW);
			} else {
				bossBar.m_6451_(BossEvent.BossBarColor.RED);
			}

			// show the bar to players within 500 blocks, hide it from the rest
			for (ServerPlayer p : capturedLevel.m_6907_()) {
				// The test is repeated on every tick. A player who moves to 500 or beyond goes
				// through m_6539_ and loses the bar, and gets it back on coming closer.
				if (p.m_20270_(this) < 500) {
					bossBar.m_6543_(p);
				} else {
					bossBar.m_6539_(p);
				}
			}
		}

		super.m_8119_();
	}
	// staged fibonacci explosion sphere
	@Override
	protected void m_32103_() {
		LOGGER.info("explode() called - capturedLevel: {}", capturedLevel == null ? "NULL" : "valid");
		if (capturedLevel == null) return;

		bossBar.m_6451_(BossEvent.BossBarColor.RED);
		bossBar.m_6456_(Component.m_237113_("heres come casoeh!!"));
		bossBar.m_142711_(1.0f);

		// At detonation the distance limit is gone, and every player in the level is added.
		for (ServerPlayer p : capturedLevel.m_6907_()) {
			bossBar.m_6543_(p);
		}

		// The position is frozen here, so all later batches centre on the point of detonation.
		final double x = this.m_20185_();
		final double y = this.m_20186_();
		final double z = this.m_20189_();

		// play explosion sound
		capturedLevel.m_6263_(
				null,
				x, y, z,
				SoundEvents.f_11913_,
				SoundSource.BLOCKS,
				10f,
				0.5f
		);

		// 200 / 5 is exactly 40, so each batch fills completely, and with these values the index
		// check never stops a loop early.
		int totalTicks = (int) Math.ceil(TOTAL_EXPLOSIONS / (double) EXPLOSIONS_PER_TICK);

		LOGGER.info("Starting staged explosion: {} total, {} per tick ({} ticks total)",
				TOTAL_EXPLOSIONS, EXPLOSIONS_PER_TICK, totalTicks);

		for (int t = 0; t < totalTicks; t++) {
			final int start = t * EXPLOSIONS_PER_TICK;

			// The loop counter is the delay value, so batch t is queued with t.
			GaviniteMod.queueServerWork(t, () -> {
				for (int i = 0; i < EXPLOSIONS_PER_TICK; i++) {
					int index = start + i;
					if (index >= TOTAL_EXPLOSIONS) {
						break;
					}

					// This is the same spiral as the nuke's. Example: index 0 gives acos(0.995),
					// about 0.1 rad, near the top, while index 199 gives acos(-0.995), near the
					// bottom.
					double phi = Math.acos(1 - 2.0 * (index + 0.5) / TOTAL_EXPLOSIONS);
					double theta = Math.PI * (1 + Math.sqrt(5.0)) * (index + 0.5);

					// The distance is random in [0, 100) from the centre.
					double dist = Math.random() * RADIUS;

					double ox = x + dist * Math.sin(phi) * Math.cos(theta);
					double oy = y + dist * Math.cos(phi);
					double oz = z + dist * Math.sin(phi) * Math.sin(theta);

					// Every fifth index breaks blocks (0, 5, …, 195), which is 40 of the 200.
					// Since each batch starts on a multiple of five, that is exactly one per
					// batch, always its first.
					boolean destroy = ENABLE_BLOCK_DAMAGE && (index % 5 == 0);

					capturedLevel.m_255391_(
							null,
							ox, oy, oz,
							EXPLOSION_POWER,
							destroy,
							destroy
									? Level.ExplosionInteraction.TNT
									: Level.ExplosionInteraction.NONE
					);
				}
			});
		}

		// This job is queued with a delay 40 beyond the last batch's value, and it clears the bar
		// from every player.
		GaviniteMod.queueServerWork(totalTicks + 40, () -> {
			bossBar.m_6456_(Component.m_237113_("casoeh sat on your world"));
			bossBar.m_142711_(0f);
			bossBar.m_7706_();
			LOGGER.info("Explosion finished cleanly");
		});
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		LOGGER.info("Entity removed - reason: {}", reason);
		// Removed before or at detonation, the bar leaves every player; detonation shows it again.
		bossBar.m_7706_();
		super.m_142687_(reason);
	}
}
