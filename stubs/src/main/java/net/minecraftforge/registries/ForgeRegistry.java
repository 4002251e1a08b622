// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** One registry: id to object and object to id. Registering an id, or an object, twice fails. */
public class ForgeRegistry<V> implements Iterable<V> {
    private final ResourceKey<ForgeRegistry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(String name) {
        this.key = ResourceKey.createRegistryKey(new ResourceLocation(name));
    }

    public ResourceKey<ForgeRegistry<V>> getRegistryKey() {
        return key;
    }

    public synchronized <T extends V> T register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration of " + id + " in " + key.location());
        }
        if (byValue.containsKey(value)) {
            throw new IllegalStateException("The object for " + id + " is already registered as " + byValue.get(value));
        }
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    /** The id of an object, or null when it is not registered. */
    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    /** The object under an id, or null. */
    public V getValue(ResourceLocation id) {
        return byId.get(id);
    }

    public Set<ResourceLocation> getKeys() {
        return byId.keySet();
    }

    @Override
    public Iterator<V> iterator() {
        return byId.values().iterator();
    }
}
