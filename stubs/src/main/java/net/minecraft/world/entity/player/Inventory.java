// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Slots 0..35 (0..8 the hotbar), the armor at 36..39 (feet to head), the off hand at 40. */
public class Inventory implements Container {
    public static final int ARMOR_START = 36;
    public static final int OFFHAND = 40;

    /** player */
    public final Player f_35978_;
    private final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
    public int selected;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    @Override
    public int getContainerSize() {
        return slots.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slots.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        slots.set(slot, stack);
        m_6596_();
    }

    /** setChanged: the stand-in has no client to sync the inventory to */
    @Override
    public void m_6596_() {
    }

    /** The inventory tick: each stack's item hears it, with its slot and whether it is held. */
    public void tick() {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack stack = slots.get(i);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, f_35978_.m_9236_(), f_35978_, i, i == selected);
        }
    }
}
