// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;

/** An explosion as the level records it. */
public record Explosion(@Nullable Entity source, double x, double y, double z, float power, boolean fire,
        Level.ExplosionInteraction interaction) {
    /** getIndirectSourceEntity: who set it off, through primed TNT or itself */
    @Nullable
    public LivingEntity m_252906_() {
        if (source instanceof PrimedTnt tnt) return tnt.getOwner();
        return source instanceof LivingEntity living ? living : null;
    }
}
