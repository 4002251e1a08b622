// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

/**
 * Holds a boss bar's name, colour and progress, which starts at 1.0; unlike Minecraft's, it has no
 * UUID, only three colours and one overlay.
 */
public abstract class BossEvent {
    private Component name;
    private float progress = 1.0f;
    private BossBarColor color;
    private final BossBarOverlay overlay;

    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    /** setName */
    public void m_6456_(Component name) {
        this.name = name;
    }

    /** setProgress */
    public void m_142711_(float progress) {
        this.progress = progress;
    }

    /** setColor */
    public void m_6451_(BossBarColor color) {
        this.color = color;
    }

    public Component getName() {
        return name;
    }

    public float getProgress() {
        return progress;
    }

    public BossBarColor getColor() {
        return color;
    }

    public BossBarOverlay getOverlay() {
        return overlay;
    }

    public enum BossBarColor {
        GREEN, YELLOW, RED
    }

    public enum BossBarOverlay {
        NOTCHED_20
    }
}
