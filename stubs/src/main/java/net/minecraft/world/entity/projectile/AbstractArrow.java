// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Sticks in the block it hits; an entity it hits takes twice its speed in damage. */
public abstract class AbstractArrow extends Projectile {
    /** pickup */
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private byte pierceLevel;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, @Nullable LivingEntity shooter, Level level) {
        this(type, level);
        if (shooter == null) return;
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    /** setPierceLevel */
    public void m_36767_(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    public byte getPierceLevel() {
        return pierceLevel;
    }

    @Override
    protected void m_6532_(HitResult hit) {
        if (hit instanceof EntityHitResult entityHit) {
            float damage = (float) Math.ceil(getDeltaMovement().length() * 2.0);
            entityHit.m_82443_().m_6469_(m_9236_().m_269111_().arrow(this, getOwner()), damage);
            if (pierceLevel <= 0) m_146870_();
        } else {
            m_20256_(Vec3.ZERO);
        }
    }

    public enum Pickup {
        DISALLOWED, ALLOWED
    }
}
