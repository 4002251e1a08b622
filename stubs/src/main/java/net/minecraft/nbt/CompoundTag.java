// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A map of named values: ints, int arrays, booleans, strings and nested compounds. */
public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /** contains */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** getInt: 0 when missing */
    public int m_128451_(String key) {
        return tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    /** putIntArray */
    public void m_128385_(String key, int[] value) {
        tags.put(key, value);
    }

    /** getIntArray: empty when missing */
    public int[] m_128465_(String key) {
        return tags.get(key) instanceof int[] a ? a : new int[0];
    }

    /** getBoolean: false when missing */
    public boolean m_128471_(String key) {
        Object value = tags.get(key);
        return value instanceof Boolean b ? b : value instanceof Number n && n.intValue() != 0;
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        tags.put(key, value);
    }

    /** getString: "" when missing */
    public String m_128461_(String key) {
        return tags.get(key) instanceof String s ? s : "";
    }

    /** putString */
    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    /** getCompound: the stored compound, or a new empty one when missing */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** put */
    public void m_128365_(String key, CompoundTag value) {
        tags.put(key, value);
    }

    public Set<String> getAllKeys() {
        return tags.keySet();
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    /** A deep copy. */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v instanceof CompoundTag c ? c.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
