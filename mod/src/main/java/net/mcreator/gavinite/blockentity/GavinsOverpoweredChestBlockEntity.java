/*
 * Backs the overpowered chest with a 144-slot item handler laid out as 8 rows of 18. Each content
 * change is forwarded to the block entity. The whole handler is saved as one compound under the
 * inventory key, with an extra int array of counts so large stacks survive a reload. Opening the
 * block builds a chest menu over this handler.
 */
package net.mcreator.gavinite.blockentity;

import net.mcreator.gavinite.init.CustomBlockEntities;
import net.mcreator.gavinite.menu.GavinsOverpoweredChestMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

public class GavinsOverpoweredChestBlockEntity extends BlockEntity implements MenuProvider {

    public static final int ROWS = 8;
    public static final int COLS = 18;
    /**
     * 8 × 18 = 144 slots, indexed 0 to 143.
     */
    public static final int SLOT_COUNT = ROWS * COLS;

    public final ItemStackHandler inventory = new ItemStackHandler(SLOT_COUNT) {
        // No per-slot stack cap
        @Override
        public int getSlotLimit(int slot) {
            return Integer.MAX_VALUE;
        }

        @Override
        protected void onContentsChanged(int slot) {
            // Forwards every slot change to the owning block entity's same-named method, whatever
            // the slot number.
            GavinsOverpoweredChestBlockEntity.this.m_6596_();
        }

        // A saved stack keeps its count in a byte, which wraps past 127, so the uncapped counts
        // are saved as ints too and set back on load.
        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = super.serializeNBT();
            // Writes one int per slot in slot order, empty slots included, so a stack of 300 is
            // kept here as 300.
            tag.m_128385_("Counts", stacks.stream().mapToInt(ItemStack::m_41613_).toArray());
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag tag) {
            super.deserializeNBT(tag);
            // The super call restores the stacks first, then each int overwrites the restored
            // count at the same index. The indices line up only with an array that serializeNBT
            // wrote for the same slots.
            int[] counts = tag.m_128465_("Counts");
            for (int i = 0; i < counts.length; i++) {
                stacks.get(i).m_41764_(counts[i]);
            }
        }
    };

    public GavinsOverpoweredChestBlockEntity(BlockPos pos, BlockState state) {
        super(CustomBlockEntities.GAVINS_OVERPOWERED_CHEST.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Jordan's Overpowered Chest");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        return new GavinsOverpoweredChestMenu(id, playerInventory, this);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without the inventory key leaves the handler as it is.
        if (tag.m_128441_("inventory")) {
            inventory.deserializeNBT(tag.m_128469_("inventory"));
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Written under the same inventory key that the load method reads, so the two names must
        // match.
        tag.m_128365_("inventory", inventory.serializeNBT());
    }
}
