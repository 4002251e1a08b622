// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

/**
 * Moves by its velocity each tick. When the move crosses a block or a living entity's box, the
 * nearer one is hit: it moves to the hit, ProjectileImpactEvent is posted and, unless that is
 * cancelled, its onHit runs.
 */
public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner */
    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity getOwner() {
        return owner;
    }

    /** shoot: the direction at the given speed, spread by the inaccuracy */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        var random = m_9236_().f_46441_;
        Vec3 direction = new Vec3(x, y, z).m_82541_().add(random.nextGaussian() * 0.0075 * inaccuracy,
                random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy);
        m_20256_(direction.m_82490_(velocity));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = position();
        Vec3 to = from.m_82549_(getDeltaMovement());
        if (from.equals(to)) return;
        HitResult hit = findHit(from, to);
        if (hit == null) {
            m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
            return;
        }
        Vec3 at = hit.m_82450_();
        m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        if (!MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit))) m_6532_(hit);
    }

    @Nullable
    private HitResult findHit(Vec3 from, Vec3 to) {
        HitResult nearest = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (nearest.m_6662_() == HitResult.Type.MISS) nearest = null;
        double nearestDistance = nearest == null ? Double.MAX_VALUE : nearest.m_82450_().m_82554_(from);
        for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82369_(getDeltaMovement()).m_82400_(1))) {
            if (living == owner) continue;
            var point = living.m_20191_().m_82400_(0.3).m_82371_(from, to);
            if (point.isPresent() && point.get().m_82554_(from) < nearestDistance) {
                nearest = new EntityHitResult(living, point.get());
                nearestDistance = point.get().m_82554_(from);
            }
        }
        return nearest;
    }

    /** onHit */
    protected void m_6532_(HitResult hit) {
    }
}
