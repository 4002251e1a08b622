// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * A menu's screen, centred in the window: its background, a highlight on the hovered slot, then
 * its labels drawn relative to the panel.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected final Component playerInventoryTitle;
    /** imageWidth */
    protected int f_97726_ = 176;
    /** imageHeight */
    protected int f_97727_ = 166;
    /** titleLabelX */
    protected int f_97728_ = 8;
    /** titleLabelY */
    protected int f_97729_ = 6;
    /** inventoryLabelX */
    protected int f_97730_ = 8;
    /** inventoryLabelY */
    protected int f_97731_ = f_97727_ - 94;
    /** leftPos */
    protected int f_97735_;
    /** topPos */
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
        // The inventory argument is ignored and the label is always the literal "Inventory",
        // whereas the game takes this title from the player inventory's display name.
        this.playerInventoryTitle = Component.m_237113_("Inventory");
    }

    public T getMenu() {
        return menu;
    }

    public int getLeftPos() {
        return f_97735_;
    }

    public int getTopPos() {
        return f_97736_;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    /** renderBg */
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /** renderLabels */
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 0x404040, false);
        graphics.m_280614_(f_96547_, playerInventoryTitle, f_97730_, f_97731_, 0x404040, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        graphics.translate(f_97735_, f_97736_);
        Slot hovered = hoveredSlot(mouseX, mouseY);
        if (hovered != null) graphics.m_280509_(hovered.x, hovered.y, hovered.x + 16, hovered.y + 16, 0x80FFFFFF);
        m_280003_(graphics, mouseX, mouseY);
        graphics.translate(-f_97735_, -f_97736_);
    }

    /** renderTooltip: the name of the hovered slot's item */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        Slot hovered = hoveredSlot(mouseX, mouseY);
        if (hovered != null && hovered.m_6657_()) {
            // Only the item's name is drawn, as bare text, unlike the game, which draws the item's
            // whole tooltip in a box.
            graphics.m_280614_(f_96547_, hovered.m_7993_().m_41720_().m_7626_(hovered.m_7993_()), mouseX + 12, mouseY - 12, 0xFFFFFF, true);
        }
    }

    private Slot hoveredSlot(int mouseX, int mouseY) {
        for (Slot slot : menu.f_38839_) {
            int x = mouseX - f_97735_ - slot.x;
            int y = mouseY - f_97736_ - slot.y;
            if (x >= 0 && x < 16 && y >= 0 && y < 16) return slot;
        }
        return null;
    }
}
