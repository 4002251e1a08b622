// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** lightning bolt */
    public static final EntityType<LightningBolt> f_20465_ = Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC)
            .m_20699_(0f, 0f).m_20712_("lightning_bolt");
    public static final EntityType<PrimedTnt> TNT = Builder.<PrimedTnt>m_20704_(PrimedTnt::new, MobCategory.MISC)
            .m_20699_(0.98f, 0.98f).m_20712_("tnt");
    public static final EntityType<LargeFireball> FIREBALL = Builder.<LargeFireball>m_20704_(LargeFireball::new, MobCategory.MISC)
            .m_20699_(1f, 1f).m_20712_("fireball");
    public static final EntityType<Arrow> ARROW = Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC)
            .m_20699_(0.5f, 0.5f).m_20712_("arrow");
    /**
     * Creating a player throws here, whereas Minecraft builds its player type with a factory that
     * yields null.
     */
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((type, level) -> {
        throw new UnsupportedOperationException("players join a level, they are not made by their type");
    }, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("player");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;
    private final String name;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String name) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    /** create */
    public T m_20615_(Level level) {
        // Always makes a new entity here, unlike Minecraft, which returns null when the type's
        // feature flags are not enabled in the level.
        return factory.m_20721_(this, level);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public MobCategory getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6f;
        private float height = 1.8f;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** build */
        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, category, width, height, name);
        }
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }
}
