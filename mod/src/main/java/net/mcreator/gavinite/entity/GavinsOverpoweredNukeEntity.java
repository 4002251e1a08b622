/*
 * A primed-TNT entity with a 600-tick fuse. While it ticks, it keeps a boss bar with the remaining
 * time in front of every player in its server level. On detonation it spreads ten thousand
 * explosions over a ball around its position. Detonation does not fire them at once: it queues one
 * batch of five per delay step through GaviniteMod.queueServerWork, each batch lowering the bar,
 * plus a last job that takes the bar down. The capturedLevel set in tick is what detonation and
 * every queued job use, so if no qualifying tick has run, detonation only logs.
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

public class GavinsOverpoweredNukeEntity extends PrimedTnt {

	private static final Logger LOGGER = LogManager.getLogger("GavinsOverpoweredNuke");

	// nuke settings
	private static final int FUSE = 600;               // 30 seconds
	private static final float EXPLOSION_POWER = 50f;  // per explosion
	private static final int TOTAL_EXPLOSIONS = 10000;
	private static final int RADIUS = 500;             // massive radius
	/**
	 * 10000 / 5 gives 2000 batches, one for each delay value from 0 to 1999.
	 */
	private static final int EXPLOSIONS_PER_TICK = 5;
	private static final boolean ENABLE_BLOCK_DAMAGE = true;

	/**
	 * There is one bar per entity, and it is updated from tick, from detonation and from each
	 * queued batch. m_7706_ is called both in the removal override and in the last queued job.
	 */
	private final ServerBossEvent bossBar = new ServerBossEvent(
			Component.m_237113_("☢ Gavinite Nuke ☢"),
			BossEvent.BossBarColor.GREEN,
			BossEvent.BossBarOverlay.NOTCHED_20
	);

	// server level remembered while ticking, used once the entity is gone
	private ServerLevel capturedLevel = null;

	public GavinsOverpoweredNukeEntity(EntityType<? extends PrimedTnt> type, Level world) {
		super(type, world);
		m_32085_(FUSE);
	}

	public GavinsOverpoweredNukeEntity(Level world, double x, double y, double z, LivingEntity igniter) {
		super(world, x, y, z, igniter);
		m_32085_(FUSE);
		LOGGER.info("Nuke spawned at {}, {}, {}", x, y, z);
	}

	@Override
	public void m_8119_() {
		// This is refreshed on each tick where f_46443_ is false and the level is a ServerLevel.
		// It is never set back to null, so queued jobs can still reach the level after the entity
		// is gone.
		if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel sl) {
			this.capturedLevel = sl;
		}

		if (capturedLevel != null) {
			int fuse = this.m_32100_();

			// This is the fraction of the full fuse that is left. Example: a fuse of 300 gives 0.5
			// and a secondsLeft of 15.0, shown as "15.0 seconds". A fuse of 19 is 0.95 s, below
			// 1.0, so it is shown as "19 ticks".
			float progress = fuse / (float) FUSE;
			double secondsLeft = fuse / 20.0;

			String timeDisplay = (secondsLeft >= 1.0)
					? String.format("%.1f seconds", secondsLeft)
					: fuse + " ticks";

			bossBar.m_6456_(Component.m_237113_("☢ casoeh JUMPING in " + timeDisplay + " ☢"));
			// The colour tests below are strict. A progress of exactly 0.6 (fuse 360) is already
			// YELLOW, and exactly 0.3 (fuse 180) is already RED.
			bossBar.m_142711_(progress);

			// color from green to red
			if (progress > 0.6f) {
				bossBar.m_6451_(BossEvent.BossBarColor.GREEN);
			} else if (progress > 0.3f) {
				bossBar.m_6451_(BossEvent.BossBarColor.YELLOW);
			} else {
				bossBar.m_6451_(BossEvent.BossBarColor.RED);
			}

			// Every player in the level goes through m_6543_ on each tick, with no distance check,
			// so players who arrive during the fuse are included too.
			for (ServerPlayer p : capturedLevel.m_6907_()) {
				bossBar.m_6543_(p);

			}
		}

		// The bar is built from the fuse value as it stood before super.m_8119_ runs.
		super.m_8119_();
	}

	// 🔥 fibonacci explosion sphere
	@Override
	protected void m_32103_() {
		LOGGER.info("Nuke explode() called - capturedLevel: {}", capturedLevel == null ? "NULL" : "valid");
		// Without a captured level, nothing is shown, played or queued.
		if (capturedLevel == null) return;

		// At detonation the bar is set to a full red state and offered again to every player in
		// the level.
		bossBar.m_6451_(BossEvent.BossBarColor.RED);
		bossBar.m_6456_(Component.m_237113_("CASOEH IS JUMPING.. RUN!!"));
		bossBar.m_142711_(1.0f);

		for (ServerPlayer p : capturedLevel.m_6907_()) {
			bossBar.m_6543_(p);
		}

		// The position is copied into finals so that every queued batch aims at the point of
		// detonation, even after the entity has been removed.
		final double x = m_20185_();
		final double y = m_20186_();
		final double z = m_20189_();

		capturedLevel.m_6263_(null, x, y, z,
				SoundEvents.f_11913_,
				SoundSource.BLOCKS,
				20f, 0.3f);

		// Math.ceil covers a total that is not a multiple of the batch size, and the index check
		// in each batch skips anything past the total. Here 10000 / 5 comes out exactly at 2000.
		int totalTicks = (int) Math.ceil(TOTAL_EXPLOSIONS / (double) EXPLOSIONS_PER_TICK);
		LOGGER.info("Starting NUKE: {} explosions over {} ticks", TOTAL_EXPLOSIONS, totalTicks);

		for (int tick = 0; tick < totalTicks; tick++) {
			final int start = tick * EXPLOSIONS_PER_TICK;

			// The loop counter is passed as the delay value, so batch k is queued with k, starting
			// at 0.
			GaviniteMod.queueServerWork(tick, () -> {
				for (int i = 0; i < EXPLOSIONS_PER_TICK; i++) {
					int index = start + i;
					if (index >= TOTAL_EXPLOSIONS) break;

					// fibonacci sphere
					double phi = Math.acos(1 - 2.0 * (index + 0.5) / TOTAL_EXPLOSIONS);
					// As the index rises, phi runs from near 0 to near π with its cosine stepping
					// evenly, while theta grows by π(1+√5) per index; together they give a spiral
					// that covers the sphere evenly. Example: index 0 gives acos(0.9999), about
					// 0.014 rad, right at the top.
					double theta = Math.PI * (1 + Math.sqrt(5.0)) * (index + 0.5);

					// Math.random gives a distance in [0, RADIUS), so the points fill the ball
					// rather than sitting on its surface.
					double dist = Math.random() * RADIUS;

					double ox = x + dist * Math.sin(phi) * Math.cos(theta);
					double oy = y + dist * Math.cos(phi);
					double oz = z + dist * Math.sin(phi) * Math.sin(theta);

					// Only every sixth index breaks blocks (0, 6, 12, …), which is 1667 of the
					// 10000. All the others use ExplosionInteraction.NONE.
					boolean destroy = ENABLE_BLOCK_DAMAGE && (index % 6 == 0);

					// destroy serves both as the boolean argument and as the switch that picks the
					// interaction.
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

				// Example: the batch that starts at 4995 gives done = 5000 and a bar at 0.5. The
				// last batch, at 9995, reaches 10000, and the bar falls to 0.
				int done = Math.min(start + EXPLOSIONS_PER_TICK, TOTAL_EXPLOSIONS);
				float remaining = 1.0f - (done / (float) TOTAL_EXPLOSIONS);

				bossBar.m_142711_(Math.max(0f, remaining));
				bossBar.m_6456_(Component.m_237113_("jumping..." + done + "/" + TOTAL_EXPLOSIONS));
			});
		}

		// This job is queued with a delay 60 beyond the last batch's value, and it clears the bar
		// from every player.
		GaviniteMod.queueServerWork(totalTicks + 60, () -> {
			bossBar.m_6456_(Component.m_237113_("☢ casoeh finished your world ☢"));
			bossBar.m_142711_(0f);
			bossBar.m_7706_();
			LOGGER.info("casoeh jumped cleanly");
		});
	}

	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		LOGGER.info("Nuke entity removed - reason: {}", reason);
		// Removed before or at detonation, the bar leaves every player; detonation shows it again.
		bossBar.m_7706_();
		super.m_142687_(reason);
	}
}
