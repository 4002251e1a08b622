package net.mcreator.gavinite.entity;

import net.mcreator.gavinite.GaviniteMod;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A primed TNT whose detonation is spread across many server ticks as queued batches of
 * explosions, with a boss bar sent to every player in the level.
 */
public class GavinsOverpoweredNukeEntity extends PrimedTnt {
    private static final Logger LOGGER = LogManager.getLogger("GavinsOverpoweredNuke");

    // ===== CONFIG =====
    private static final int FUSE = 20 * 30;          // 30 seconds
    /**
     * Each of the TOTAL_EXPLOSIONS explosions uses this power, whether or not it breaks blocks.
     */
    private static final float EXPLOSION_POWER = 50f;
    /**
     * With EXPLOSIONS_PER_TICK at 5, this gives ceil(10000 / 5) = 2000 batches.
     */
    private static final int TOTAL_EXPLOSIONS = 10_000;

    /**
     * Offsets from the center are drawn in [0, RADIUS) blocks along each direction.
     */
    private static final int RADIUS = 500;
    private static final int EXPLOSIONS_PER_TICK = 5;
    private static final boolean ENABLE_BLOCK_DAMAGE = true;
    // ===================

    private final ServerBossEvent bossBar = new ServerBossEvent(
            Component.m_237113_("☢ Gavinite Nuke ☢"),
            ServerBossEvent.BossBarColor.GREEN,
            ServerBossEvent.BossBarOverlay.NOTCHED_20
    );

    /**
     * Set only on the server side during m_8119_. It stays null on the client, so m_32103_ returns
     * early there.
     */
    private ServerLevel capturedLevel = null;

    public GavinsOverpoweredNukeEntity(EntityType<? extends PrimedTnt> type, Level world) {
        super(type, world);
        this.m_32085_(FUSE);
    }

    public GavinsOverpoweredNukeEntity(Level world, double x, double y, double z, LivingEntity igniter) {
        super(world, x, y, z, igniter);
        this.m_32085_(FUSE);
        LOGGER.info("Nuke spawned at {}, {}, {}", x, y, z);
    }

    @Override
    public void m_8119_() {
        // This is captured before super.m_8119_ runs, so it is already set for anything the
        // superclass tick triggers.
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel sl) {
            capturedLevel = sl;
        }

        if (capturedLevel != null) {
            int fuse = this.m_32100_();
            // Falls from 1 toward 0 as the fuse runs down. For example, 300 of 600 ticks gives
            // 0.5, which shows yellow.
            float progress = fuse / (float) FUSE;

            // Shows seconds while at least 1 second is left, otherwise ticks
            double secondsLeft = fuse / 20.0;
            // For example, 20 ticks shows "1.0 seconds" and 19 ticks shows "19 ticks".
            String timeDisplay = secondsLeft >= 1.0
                    ? String.format("%.1f seconds", secondsLeft)
                    : fuse + " ticks";

            bossBar.m_6456_(Component.m_237113_("☢ casoeh JUMPING in " + timeDisplay + " ☢"));
            bossBar.m_142711_(progress);

            if (progress > 0.6f) bossBar.m_6451_(ServerBossEvent.BossBarColor.GREEN);
            else if (progress > 0.3f) bossBar.m_6451_(ServerBossEvent.BossBarColor.YELLOW);
            else bossBar.m_6451_(ServerBossEvent.BossBarColor.RED);

            // Runs on every tick, so players who enter the level after ignition are added too.
            capturedLevel.m_6907_().forEach(p -> bossBar.m_6543_(p));
        }
        super.m_8119_();
    }

    protected void m_32103_() {
        LOGGER.info("Nuke explode() called - capturedLevel: {}", capturedLevel == null ? "NULL" : "valid");

        if (capturedLevel == null) return;

        bossBar.m_6451_(ServerBossEvent.BossBarColor.RED);
        bossBar.m_6456_(Component.m_237113_("CASOEH IS JUMPING.. RUN!!"));
        bossBar.m_142711_(1.0f);
        capturedLevel.m_6907_().forEach(p -> bossBar.m_6543_(p));

        final double x = this.m_20185_();
        final double y = this.m_20186_();
        final double z = this.m_20189_();

        capturedLevel.m_6263_(null, x, y, z,
                SoundEvents.f_11913_, SoundSource.BLOCKS, 20f, 0.3f);

        int explosionsPerTick = EXPLOSIONS_PER_TICK;
        // Rounds up, so a total that is not a multiple of the batch size still gets a final
        // partial batch.
        int totalTicks = (int) Math.ceil((double) TOTAL_EXPLOSIONS / explosionsPerTick);

        LOGGER.info("Starting NUKE: {} explosions over {} ticks", TOTAL_EXPLOSIONS, totalTicks);

        for (int tick = 0; tick < totalTicks; tick++) {
            // Batch t covers indices t*5 to t*5+4. The copy is final so the lambda can capture it.
            final int start = tick * explosionsPerTick;

            // The delay passed is the batch number, so batches are staggered one step apart.
            GaviniteMod.queueServerWork(tick, () -> {
                for (int i = 0; i < explosionsPerTick; i++) {
                    int index = start + i;
                    // Stops the last batch from going past TOTAL_EXPLOSIONS.
                    if (index >= TOTAL_EXPLOSIONS) break;

                    // The acos of a linear step spreads directions evenly in height over a sphere.
                    // The theta step of pi*(1+sqrt 5) gives a golden-angle spiral, so the
                    // directions do not line up.
                    double phi = Math.acos(1 - 2 * (index + 0.5) / TOTAL_EXPLOSIONS);
                    double theta = Math.PI * (1 + Math.sqrt(5)) * (index + 0.5);
                    // Uniform distance clusters points toward the center rather than filling the
                    // volume evenly.
                    double dist = Math.random() * RADIUS;

                    double ox = x + dist * Math.sin(phi) * Math.cos(theta);
                    double oy = y + dist * Math.cos(phi);
                    double oz = z + dist * Math.sin(phi) * Math.sin(theta);

                    // Only every sixth explosion breaks blocks, and only with ENABLE_BLOCK_DAMAGE
                    boolean destroy = ENABLE_BLOCK_DAMAGE && (index % 6 == 0);

                    // Non-destroying explosions use interaction NONE, matching the destroy flag.
                    capturedLevel.m_255391_(
                            null, ox, oy, oz,
                            EXPLOSION_POWER,
                            destroy,
                            destroy ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE
                    );
                }

                // Update progress based on remaining explosions
                int done = Math.min(start + explosionsPerTick, TOTAL_EXPLOSIONS);
                // For example, after batch 0, done = 5 and the bar shows 0.9995.
                bossBar.m_142711_(Math.max(0f, 1f - (done / (float) TOTAL_EXPLOSIONS)));  // Drains to 0
                bossBar.m_6456_(Component.m_237113_("☢ Detonating... " + done + "/" + TOTAL_EXPLOSIONS));
            });
        }

        // Cleanup
        GaviniteMod.queueServerWork(totalTicks + 60, () -> {
            // Scheduled 60 ticks after the last batch's delay, so it follows every batch.
            bossBar.m_6456_(Component.m_237113_("☢ casoeh finished your world ☢"));
            bossBar.m_142711_(0f);
            bossBar.m_7706_();
            LOGGER.info("Nuke finished cleanly");
        });
    }

    /**
     * This override only logs the removal before passing it on.
     */
    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        LOGGER.info("Nuke entity removed - reason: {}", reason);
        super.m_142687_(reason);
    }
}
