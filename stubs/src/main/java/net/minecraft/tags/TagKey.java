// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.tags;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** A named tag; the stand-in binds its members directly to it. */
public final class TagKey<T> {
    private final ResourceLocation location;
    private final Set<T> members = Collections.newSetFromMap(new IdentityHashMap<>());

    private TagKey(ResourceLocation location) {
        this.location = location;
    }

    public static <T> TagKey<T> create(ResourceLocation location) {
        return new TagKey<>(location);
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
