// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** Colour, bold and italic of a piece of text; null means "not set, inherit". */
public final class Style {
    public static final Style f_131099_ = new Style(null, null, null);

    private final TextColor color;
    private final Boolean bold;
    private final Boolean italic;

    private Style(TextColor color, Boolean bold, Boolean italic) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
    }

    /** applyFormat */
    public Style m_131140_(ChatFormatting format) {
        return m_131148_(TextColor.m_131266_(format.getColor()));
    }

    /** withBold */
    public Style m_131136_(Boolean bold) {
        return new Style(color, bold, italic);
    }

    /** withItalic */
    public Style m_131155_(Boolean italic) {
        return new Style(color, bold, italic);
    }

    /** withColor */
    public Style m_131148_(TextColor color) {
        return new Style(color, bold, italic);
    }

    /** This style's set values over the other's. */
    public Style applyTo(Style other) {
        return new Style(color != null ? color : other.color, bold != null ? bold : other.bold,
                italic != null ? italic : other.italic);
    }

    public TextColor getColor() {
        return color;
    }

    public boolean isBold() {
        return Boolean.TRUE.equals(bold);
    }

    public boolean isItalic() {
        return Boolean.TRUE.equals(italic);
    }
}
