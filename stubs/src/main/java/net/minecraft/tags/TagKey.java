// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.tags;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

/** A named tag, one per location; the stand-in binds its members directly to it. */
public final class TagKey<T> {
    private static final Map<ResourceLocation, TagKey<?>> KEYS = new ConcurrentHashMap<>();
    private final ResourceLocation location;
    private final Set<T> members = Collections.newSetFromMap(new IdentityHashMap<>());

    private TagKey(ResourceLocation location) {
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> create(ResourceLocation location) {
        return (TagKey<T>) KEYS.computeIfAbsent(location, TagKey::new);
    }

    public void bind(T value) {
        members.add(value);
    }

    public boolean contains(T value) {
        return members.contains(value);
    }

    public ResourceLocation location() {
        return location;
    }
}
