/*
 * Draws the crafting table screen only from filled rectangles: a 232x272 bevelled panel, a framed
 * 9x9 grid, a right-pointing arrow, a wider-framed output slot and the player's inventory rows.
 * Each slot frame sits at the coordinates that GavinsCraftingMenu uses for its slots (grid at (8,
 * 18), output at (198, 91), inventory from y 188, hotbar at y 246). Changing one side without the
 * other misaligns items and frames. render dims the world first, lets the base class draw the
 * background, slots and labels, then draws the hover tooltip.
 */
package net.mcreator.gavinite.screen;

import net.mcreator.gavinite.menu.GavinsCraftingMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class GavinsCraftingScreen extends AbstractContainerScreen<GavinsCraftingMenu> {

    public GavinsCraftingScreen(GavinsCraftingMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // 232 wide fits the grid, the arrow and the bordered output slot (ending near x 217); 272
        // tall fits the hotbar row, which ends at y 262, plus a margin.
        this.f_97726_ = 232;
        this.f_97727_ = 272;
        // The title is drawn at (8, 6) within the panel, above the grid panel that starts at y 16.
        this.f_97728_ = 8;
        this.f_97729_ = 6;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Background
        graphics.m_280509_(x, y, x + this.f_97726_, y + this.f_97727_, 0xFFC6C6C6);
        // White top and left edges over dark bottom and right edges, each two pixels thick, give
        // the panel a raised bevel.
        graphics.m_280509_(x, y, x + this.f_97726_, y + 2, 0xFFFFFFFF);
        graphics.m_280509_(x, y, x + 2, y + this.f_97727_, 0xFFFFFFFF);
        graphics.m_280509_(x, y + this.f_97727_ - 2, x + this.f_97726_, y + this.f_97727_, 0xFF555555);
        graphics.m_280509_(x + this.f_97726_ - 2, y, x + this.f_97726_, y + this.f_97727_, 0xFF555555);

        // Grid panel (9x9)
        int gridX = x + 6;
        int gridY = y + 16;
        // Nine slots of 18 plus 4 for a two-pixel border on each side.
        int gridW = 9 * 18 + 4; // 166
        int gridH = 9 * 18 + 4; // 166
        graphics.m_280509_(gridX, gridY, gridX + gridW, gridY + gridH, 0xFF555555);
        // Dark, then white inset two pixels at the top left, then grey inset on all sides leaves a
        // dark top-left edge and a white bottom-right edge, so the panel looks sunken.
        graphics.m_280509_(gridX + 2, gridY + 2, gridX + gridW, gridY + gridH, 0xFFFFFFFF);
        graphics.m_280509_(gridX + 2, gridY + 2, gridX + gridW - 2, gridY + gridH - 2, 0xFFC6C6C6);

        // Draw 9x9 input slots
        for (int row = 0; row < 9; row++) {
            for (int col = 0; col < 9; col++) {
                // These are the same row-major positions as the menu's grid slots: col 3, row 2
                // sits at (62, 54).
                int sx = x + 8 + col * 18;
                int sy = y + 18 + row * 18;
                drawVanillaSlot(graphics, sx, sy);
            }
        }

        // Arrow
        int arrowX = x + 174;
        int arrowY = y + 95;

        // Arrow silhouette pointing right
        graphics.m_280509_(arrowX, arrowY + 3, arrowX + 12, arrowY + 7, 0xFF404040);
        graphics.m_280509_(arrowX + 1, arrowY + 4, arrowX + 11, arrowY + 6, 0xFF888888);
        // Arrow head
        graphics.m_280509_(arrowX + 12, arrowY, arrowX + 20, arrowY + 10, 0xFF404040);
        graphics.m_280509_(arrowX + 13, arrowY + 1, arrowX + 19, arrowY + 9, 0xFF888888);

        // Output slot
        drawOutputSlot(graphics, x + 198, y + 91);

        // Player main inventory
        graphics.m_280509_(x + 4, y + 184, x + this.f_97726_ - 4, y + 186, 0xFF555555);
        graphics.m_280509_(x + 4, y + 186, x + this.f_97726_ - 4, y + 188, 0xFFFFFFFF);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int sx = x + 8 + col * 18;
                int sy = y + 188 + row * 18;

                drawVanillaSlot(graphics, sx, sy);
            }
        }

        // Player hotbar
        graphics.m_280509_(x + 4, y + 242, x + this.f_97726_ - 4, y + 244, 0xFF555555);
        graphics.m_280509_(x + 4, y + 244, x + this.f_97726_ - 4, y + 246, 0xFFFFFFFF);
        for (int col = 0; col < 9; col++) {
            int sx = x + 8 + col * 18;
            int sy = y + 246;

            drawVanillaSlot(graphics, sx, sy);
        }
    }

    /**
     * The slot face is the 16x16 grey square at (x, y); dark top and left and white bottom and
     * right lines one pixel wide frame it, so the frame spans x-1..x+17.
     */
    private void drawVanillaSlot(GuiGraphics graphics, int x, int y) {
        graphics.m_280509_(x - 1, y - 1, x + 17, y, 0xFF555555);
        graphics.m_280509_(x - 1, y - 1, x, y + 17, 0xFF555555);
        graphics.m_280509_(x - 1, y + 16, x + 17, y + 17, 0xFFFFFFFF);
        graphics.m_280509_(x + 16, y - 1, x + 17, y + 17, 0xFFFFFFFF);
        graphics.m_280509_(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }

    /**
     * Output slot — drawn with an extra outer border around
     * the regular slot style.
     */
    private void drawOutputSlot(GuiGraphics graphics, int x, int y) {
        // Wide outer border
        graphics.m_280509_(x - 3, y - 3, x + 19, y + 19, 0xFF888888);
        graphics.m_280509_(x - 2, y - 2, x + 18, y - 1, 0xFFFFFFFF);
        graphics.m_280509_(x - 2, y - 2, x - 1, y + 18, 0xFFFFFFFF);
        graphics.m_280509_(x - 2, y + 17, x + 18, y + 18, 0xFF555555);
        graphics.m_280509_(x + 17, y - 2, x + 18, y + 18, 0xFF555555);
        // Inner slot style
        graphics.m_280509_(x - 1, y - 1, x + 17, y, 0xFF555555);
        graphics.m_280509_(x - 1, y - 1, x, y + 17, 0xFF555555);
        graphics.m_280509_(x - 1, y + 16, x + 17, y + 17, 0xFFFFFFFF);
        graphics.m_280509_(x + 16, y - 1, x + 17, y + 17, 0xFFFFFFFF);
        graphics.m_280509_(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Coordinates here are relative to the panel; only the title is drawn, in dark grey
        // without a shadow, and the player inventory gets no label.
        graphics.m_280614_(this.f_96547_, this.f_96539_,
                this.f_97728_, this.f_97729_,
                0x404040, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The dimmed backdrop comes first so that the panel and items paint over it, and tooltips
        // come last so that they sit on top of everything.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
