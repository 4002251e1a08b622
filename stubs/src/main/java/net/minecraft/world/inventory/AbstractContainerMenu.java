// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    /** slots */
    public final List<Slot> f_38839_ = new ArrayList<>();
    @Nullable
    private final MenuType<?> menuType;
    public final int containerId;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    /** addSlot */
    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /** broadcastChanges: the stand-in's client menu shares the server's containers */
    public void m_38946_() {
    }

    /** slotsChanged */
    public void m_6199_(Container container) {
        m_38946_();
    }

    /** removed: the menu is closed; the stand-in has no carried stack to give back */
    public void m_6877_(Player player) {
    }

    /** stillValid */
    public abstract boolean m_6875_(Player player);

    /** quickMoveStack */
    public abstract ItemStack m_7648_(Player player, int index);

    /**
     * moveItemStackTo: merges the stack into matching stacks of slots start..end-1 (backwards
     * when reverse), then puts what is left into the first empty slot that takes it.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int i = 0; i < end - start && !stack.m_41619_() && stack.getMaxStackSize() > 1; i++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
            ItemStack target = slot.m_7993_();
            int room = slot.m_5866_(stack) - target.m_41613_();
            if (target.m_41619_() || !ItemStack.m_150942_(target, stack) || room <= 0) continue;
            int amount = Math.min(room, stack.m_41613_());
            target.m_41769_(amount);
            stack.m_41774_(amount);
            slot.m_6654_();
            moved = true;
        }
        for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
            if (slot.m_6657_() || !slot.m_5857_(stack)) continue;
            slot.m_5852_(stack.split(slot.m_5866_(stack)));
            moved = true;
            break;
        }
        return moved;
    }
}
