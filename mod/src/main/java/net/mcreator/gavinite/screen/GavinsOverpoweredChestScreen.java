/*
 * Draws the client window for the overpowered chest menu: a grey panel with bevelled edges, 18 x 8
 * chest slot frames, two divider lines, and frames for the player's three inventory rows and
 * hotbar, then the title and an "Inventory" label. Every frame uses the same offsets the menu
 * gives its slots, so drawn boxes line up with where items sit and are clicked. Rendering runs the
 * dimmed backdrop first, then the base screen pass, then the tooltip.
 */
package net.mcreator.gavinite.screen;

import static net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity.COLS;
import static net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity.ROWS;

import net.mcreator.gavinite.menu.GavinsOverpoweredChestMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The width of 340 is 8 + 18 * 18 + 8. It must equal IMAGE_WIDTH in GavinsOverpoweredChestMenu so
 * slot drawing matches slot hit areas.
 */
public class GavinsOverpoweredChestScreen extends AbstractContainerScreen<GavinsOverpoweredChestMenu> {

    /**
     * Height 260 leaves room for the hotbar row at 234, whose 16-pixel cells end at 250 and frames
     * at 251, above the 2-pixel dark bottom edge at 258.
     */
    public GavinsOverpoweredChestScreen(GavinsOverpoweredChestMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 340;
        this.f_97727_ = 260;
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        // 260 - 92 = 168. The chest rows end at 18 + 144 = 162.
        this.f_97731_ = this.f_97727_ - 92; // "Inventory" label position
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // These are the panel's top-left corner on screen. Every rectangle here is offset from
        // them, while the menu's slot positions are panel-relative.
        int x = this.f_97735_;
        int y = this.f_97736_;
        // (340 - 162) / 2 = 89, the same as invX in the menu.
        int INV_X = (this.f_97726_ - 9 * 18) / 2; // 89

        // Background
        graphics.m_280509_(x, y, x + this.f_97726_, y + this.f_97727_, 0xFFC6C6C6);
        // The grey fill must be drawn first. These 2-pixel strips, light on top and left and dark
        // on bottom and right, paint over its edges to give a raised look.
        graphics.m_280509_(x, y, x + this.f_97726_, y + 2, 0xFFFFFFFF);
        graphics.m_280509_(x, y, x + 2, y + this.f_97727_, 0xFFFFFFFF);
        graphics.m_280509_(x, y + this.f_97727_ - 2, x + this.f_97726_, y + this.f_97727_, 0xFF555555);
        graphics.m_280509_(x + this.f_97726_ - 2, y, x + this.f_97726_, y + this.f_97727_, 0xFF555555);

        // Chest slots
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                int sx = x + 8 + col * 18;
                int sy = y + 18 + row * 18;
                drawSlot(graphics, sx, sy);
            }
        }

        // 18 + 8 * 18 = 162 below the top. The main inventory starts 14 lower at 176, matching the
        // menu.
        int chestBottom = y + 18 + ROWS * 18;

        // Divider above player inventory
        graphics.m_280509_(x + 4, chestBottom + 6, x + this.f_97726_ - 4, chestBottom + 8, 0xFF555555);
        // The dark strip at 168..170 and the light one at 170..172, both panel-relative, sit
        // between the chest bottom at 162 and the inventory at 176.
        graphics.m_280509_(x + 4, chestBottom + 8, x + this.f_97726_ - 4, chestBottom + 10, 0xFFFFFFFF);

        // Player main inventory
        int invY = chestBottom + 14;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int sx = x + INV_X + col * 18;
                int sy = invY + row * 18;
                drawSlot(graphics, sx, sy);
            }
        }

        // 176 + 54 + 2 = 232, so the strips span 232..236, between the last inventory row ending
        // at 230 and the hotbar at 234.
        int hotbarDividerY = invY + 3 * 18 + 2;
        graphics.m_280509_(x + 4, hotbarDividerY, x + this.f_97726_ - 4, hotbarDividerY + 2, 0xFF555555);
        graphics.m_280509_(x + 4, hotbarDividerY + 2, x + this.f_97726_ - 4, hotbarDividerY + 4, 0xFFFFFFFF);

        // Player hotbar
        int hotbarY = chestBottom + 72;
        for (int col = 0; col < 9; col++) {
            int sx = x + INV_X + col * 18;
            int sy = hotbarY;
            drawSlot(graphics, sx, sy);
        }
    }

    /**
     * Here x and y are the top-left of the 16x16 item cell. The one-pixel frame runs from x-1 to
     * x+17, dark on top and left and light on bottom and right, then the cell is filled last.
     */
    private void drawSlot(GuiGraphics graphics, int x, int y) {
        graphics.m_280509_(x - 1, y - 1, x + 17, y, 0xFF555555);
        graphics.m_280509_(x - 1, y - 1, x, y + 17, 0xFF555555);
        graphics.m_280509_(x - 1, y + 16, x + 17, y + 17, 0xFFFFFFFF);
        graphics.m_280509_(x + 16, y - 1, x + 17, y + 17, 0xFFFFFFFF);
        graphics.m_280509_(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Drawn without shadow at the panel-relative title position (8, 6) set in the constructor.
        graphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040, false);
        // Centred by width: (340 - text width) / 2, using integer division, so odd remainders
        // shift it left by half a pixel.
        graphics.m_280056_(this.f_96547_,
                "Inventory",
                (this.f_97726_ - this.f_96547_.m_92895_("Inventory")) / 2,
                this.f_97731_, 0x404040, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The tooltip is drawn after the base pass so it appears above slots and items.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
