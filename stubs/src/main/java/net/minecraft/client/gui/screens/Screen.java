// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private static boolean shiftDown;

    /** title */
    protected final Component f_96539_;
    /** font */
    protected final Font f_96547_ = new Font();
    public int width;
    public int height;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** hasShiftDown */
    public static boolean m_96638_() {
        return shiftDown;
    }

    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }

    public Component getTitle() {
        return f_96539_;
    }

    /** Sizes the screen to the window. */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        m_7856_();
    }

    /** init */
    protected void m_7856_() {
    }

    /** render: a screen without widgets draws nothing of its own */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    /** renderBackground: darkens the whole window */
    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280509_(0, 0, width, height, 0xC0101010);
    }
}
