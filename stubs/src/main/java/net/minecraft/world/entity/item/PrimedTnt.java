// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Counts its fuse down each tick; at 0 it is discarded and, on the server, explodes. */
public class PrimedTnt extends Entity {
    private int fuse = 80;
    @Nullable
    private LivingEntity owner;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    public PrimedTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
        this(EntityType.TNT, level);
        m_6034_(x, y, z);
        this.owner = owner;
    }

    /** setFuse */
    public void m_32085_(int fuse) {
        this.fuse = fuse;
    }

    /** getFuse */
    public int m_32100_() {
        return fuse;
    }

    @Nullable
    public LivingEntity getOwner() {
        return owner;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        fuse--;
        if (fuse <= 0) {
            m_146870_();
            if (!m_9236_().f_46443_) m_32103_();
        }
    }

    /** explode: a power 4 explosion */
    protected void m_32103_() {
        m_9236_().m_255391_(this, m_20185_(), m_20186_(), m_20189_(), 4.0f, false, Level.ExplosionInteraction.TNT);
    }

    @Override
    public boolean m_6087_() {
        return !isRemoved();
    }
}
