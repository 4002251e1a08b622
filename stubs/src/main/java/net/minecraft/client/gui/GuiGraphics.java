// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/**
 * Paints into an image: filled rectangles blended over what is there, and strings with a block
 * for each character that is not a space. Every string drawn is also kept with its position.
 */
public class GuiGraphics {
    public record Text(String text, int x, int y, int color) {
    }

    private final BufferedImage image;
    private final List<Text> texts = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    public GuiGraphics(BufferedImage image) {
        this.image = image;
    }

    public void translate(int dx, int dy) {
        offsetX += dx;
        offsetY += dy;
    }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        int left = Math.max(0, Math.min(x1, x2) + offsetX);
        int right = Math.min(image.getWidth(), Math.max(x1, x2) + offsetX);
        int top = Math.max(0, Math.min(y1, y2) + offsetY);
        int bottom = Math.min(image.getHeight(), Math.max(y1, y2) + offsetY);
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                image.setRGB(x, y, blend(color, image.getRGB(x, y)));
            }
        }
    }

    private static int blend(int color, int under) {
        int alpha = color >>> 24;
        if (alpha == 255) return color;
        int mixed = 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int top = color >> shift & 0xFF;
            int bottom = under >> shift & 0xFF;
            mixed |= (top * alpha + bottom * (255 - alpha)) / 255 << shift;
        }
        return mixed;
    }

    /** drawString(component) */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return m_280056_(font, text.getString(), x, y, color, dropShadow);
    }

    /** drawString: returns the x after the text */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        int opaque = (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
        texts.add(new Text(text, x + offsetX, y + offsetY, opaque));
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(text.charAt(i))) continue;
            int left = x + i * Font.CHAR_WIDTH;
            if (dropShadow) m_280509_(left + 1, y + 1, left + Font.CHAR_WIDTH, y + Font.LINE_HEIGHT, 0xFF000000 | (opaque & 0xFCFCFC) >> 2);
            m_280509_(left, y, left + Font.CHAR_WIDTH - 1, y + Font.LINE_HEIGHT - 1, opaque);
        }
        return x + font.m_92895_(text);
    }

    public List<Text> getTexts() {
        return texts;
    }
}
