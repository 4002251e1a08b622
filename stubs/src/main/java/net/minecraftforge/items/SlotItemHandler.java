// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** A menu slot over one slot of an ItemStackHandler. */
public class SlotItemHandler extends Slot {
    private final ItemStackHandler handler;
    private final int handlerSlot;

    public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.handler = handler;
        this.handlerSlot = index;
    }

    @Override
    public ItemStack m_7993_() {
        return handler.getStackInSlot(handlerSlot);
    }

    @Override
    public void m_5852_(ItemStack stack) {
        handler.setStackInSlot(handlerSlot, stack);
    }

    @Override
    public int m_6641_() {
        return handler.getSlotLimit(handlerSlot);
    }

    @Override
    public ItemStack remove(int amount) {
        return handler.extractItem(handlerSlot, amount);
    }
}
