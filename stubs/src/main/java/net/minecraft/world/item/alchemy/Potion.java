// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.item.alchemy;

/** A potion; the mod registers none, it only opens a register for them. */
public class Potion {
}
