// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/** Posted when a blocking entity's shield would take a hit; cancelling it lets the hit through. */
public class ShieldBlockEvent extends Event {
    private final LivingEntity blocker;
    private final DamageSource source;

    public ShieldBlockEvent(LivingEntity blocker, DamageSource source) {
        this.blocker = blocker;
        this.source = source;
    }

    public LivingEntity getEntity() {
        return blocker;
    }

    public DamageSource getDamageSource() {
        return source;
    }
}
