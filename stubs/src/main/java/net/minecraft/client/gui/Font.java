// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.client.gui;

/** A fixed-width font: every character is 6 pixels wide and 8 high. */
public class Font {
    public static final int CHAR_WIDTH = 6;
    public static final int LINE_HEIGHT = 8;

    /** width */
    public int m_92895_(String text) {
        return text.length() * CHAR_WIDTH;
    }
}
