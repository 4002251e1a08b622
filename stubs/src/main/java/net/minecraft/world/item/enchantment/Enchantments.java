// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    /** fortune */
    public static final Enchantment f_44987_ = new Enchantment("minecraft:fortune");
    /** silk touch */
    public static final Enchantment f_44985_ = new Enchantment("minecraft:silk_touch");
}
