// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Position, velocity, rotation, box, UUID, removal and persistent data. */
public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private boolean noGravity;
    private boolean invulnerable;
    private int remainingFireTicks;
    @Nullable
    private RemovalReason removalReason;
    /** invulnerableTime */
    public int f_19802_;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    public EntityType<?> getType() {
        return type;
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo */
    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    /** getBoundingBox: the type's width and height about the position */
    public AABB m_20191_() {
        double half = type.getWidth() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public float getEyeHeight() {
        return type.getHeight() * 0.85f;
    }

    /** getEyeY */
    public double m_20188_() {
        return y + getEyeHeight();
    }

    /** getEyePosition */
    public Vec3 m_146892_() {
        return new Vec3(x, m_20188_(), z);
    }

    /** getEyePosition(partialTick) */
    public Vec3 m_20299_(float partialTick) {
        // The partial tick is ignored here, unlike Minecraft, which interpolates between the
        // previous and the current position.
        return m_146892_();
    }

    /** Yaw 0 faces +z, yaw 90 faces -x; pitch 90 faces down. */
    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** getLookAngle */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) position().m_82554_(other.position());
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /** setNoGravity */
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    /** setInvulnerable */
    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    /** setSecondsOnFire */
    public void m_20254_(int seconds) {
        // No fire-protection reduction is applied here, unlike Minecraft, which shortens the burn
        // for a living entity wearing fire protection before keeping the longer time.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    /** Forge: data that mods keep on the entity. */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /** remove */
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
    }

    /** discard */
    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    /** kill */
    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    @Nullable
    public RemovalReason getRemovalReason() {
        return removalReason;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !isRemoved();
    }

    /** isPickable */
    public boolean m_6087_() {
        return false;
    }

    /** hurt: a plain entity takes no damage */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** tick */
    public void m_8119_() {
        // Fire only counts down here, while Minecraft's tick also hurts a burning entity every 20
        // ticks on the server and puts the fire out in water.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
