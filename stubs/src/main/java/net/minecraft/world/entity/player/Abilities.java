// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity.player;

public class Abilities {
    /** flying */
    public boolean f_35935_;
    /** mayfly */
    public boolean f_35936_;
    private float flyingSpeed = 0.05f;

    public float getFlyingSpeed() {
        return flyingSpeed;
    }
}
