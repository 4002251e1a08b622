// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Speeds up along its direction each tick and explodes with its power where it hits. */
public class LargeFireball extends Projectile {
    private int explosionPower = 1;
    private Vec3 acceleration = Vec3.ZERO;

    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
    }

    public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int explosionPower) {
        this(EntityType.FIREBALL, level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
        this.acceleration = new Vec3(dx, dy, dz).m_82541_().m_82490_(0.1);
        this.explosionPower = explosionPower;
    }

    public int getExplosionPower() {
        return explosionPower;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!isRemoved()) m_20256_(getDeltaMovement().m_82549_(acceleration));
    }

    @Override
    protected void m_6532_(HitResult hit) {
        if (m_9236_().f_46443_) return;
        m_9236_().m_255391_(this, m_20185_(), m_20186_(), m_20189_(), explosionPower, true, Level.ExplosionInteraction.MOB);
        m_146870_();
    }
}
