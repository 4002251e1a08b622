/*
 * Builds the menu for a chest laid out as ROWS x COLS slots starting at (8, 18), with the player's
 * inventory and hotbar centered underneath. Its chest slots report Integer.MAX_VALUE as their
 * limit. Chest slots take menu indices 0..SLOT_COUNT-1 and player slots follow, and the
 * shift-click logic depends on that split. Shift-clicking from the player merges the whole stack
 * into the first chest slot holding a matching item, or else places it in the first empty chest
 * slot, with no count cap. Shift-clicking from the chest uses the standard move into the player
 * slots.
 */
package net.mcreator.gavinite.menu;

import static net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity.COLS;
import static net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity.ROWS;
import static net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity.SLOT_COUNT;

import net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity;
import net.mcreator.gavinite.init.CustomMenuTypes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class GavinsOverpoweredChestMenu extends AbstractContainerMenu {

    private final GavinsOverpoweredChestBlockEntity blockEntity;

    public GavinsOverpoweredChestMenu(int id, Inventory playerInventory, GavinsOverpoweredChestBlockEntity blockEntity) {
        super(CustomMenuTypes.GAVINS_OVERPOWERED_CHEST.get(), id);
        this.blockEntity = blockEntity;

        ItemStackHandler inventory = blockEntity.inventory;

        final int SLOT_SIZE = 18;
        final int IMAGE_WIDTH = 8 + COLS * SLOT_SIZE + 8; // 340

        // Chest slots
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                // Index row*COLS+col is row-major and stays below SLOT_COUNT; x = 8+col*18 fits
                // inside the image width computed above.
                this.m_38897_(new SlotItemHandler(inventory, row * COLS + col,
                        8 + col * SLOT_SIZE, 18 + row * SLOT_SIZE) {
                    @Override
                    public int m_6641_() {
                        // Both limit overrides return Integer.MAX_VALUE, so the slot itself puts
                        // no cap on the stack size.
                        return Integer.MAX_VALUE;
                    }

                    @Override
                    public int m_5866_(ItemStack stack) {
                        return Integer.MAX_VALUE;
                    }
                });
            }
        }

        // Player slots centered in image width
        final int invX = (IMAGE_WIDTH - 9 * SLOT_SIZE) / 2; // (340-162)/2 = 89
        // Player rows start 14 pixels below the last chest row; hotbarY is 72 below it, which is
        // the 14 gap plus 3 rows of 18 plus a 4 pixel gap.
        final int invStartY = 18 + ROWS * SLOT_SIZE + 14; // below chest + 14 gap
        final int hotbarY = 18 + ROWS * SLOT_SIZE + 72;

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9,
                        invX + col * SLOT_SIZE, invStartY + row * SLOT_SIZE));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(playerInventory, col,
                    invX + col * SLOT_SIZE, hotbarY));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_())
            return ItemStack.f_41583_;

        ItemStack slotStack = slot.m_7993_();
        ItemStack copy = slotStack.m_41777_();

        // Counts every registered slot, so the player range runs from SLOT_COUNT to the end of the
        // list.
        final int TOTAL_SLOTS = this.f_38839_.size();

        if (index >= SLOT_COUNT) {
            // Try stacking with existing chest items first
            boolean moved = false;
            // First pass: the whole stack joins the first chest slot with a matching item, e.g. 64
            // stone onto a slot of 1000 gives 1064 and leaves the source at 0.
            for (int i = 0; i < SLOT_COUNT; i++) {
                Slot chestSlot = this.f_38839_.get(i);
                ItemStack chestStack = chestSlot.m_7993_();
                if (!chestStack.m_41619_() && ItemStack.m_150942_(chestStack, slotStack)) {
                    int newCount = chestStack.m_41613_() + slotStack.m_41613_();
                    chestStack.m_41764_(newCount); // no cap — infinite
                    slotStack.m_41764_(0);
                    chestSlot.m_6654_();
                    moved = true;
                    break;
                }
            }
            // If no existing stack, find empty chest slot
            if (!moved) {
                for (int i = 0; i < SLOT_COUNT; i++) {
                    Slot chestSlot = this.f_38839_.get(i);
                    if (!chestSlot.m_6657_()) {
                        // Second pass: the first empty chest slot gets a copy of the whole stack,
                        // and the source is zeroed so that the checks below clear it.
                        chestSlot.m_5852_(slotStack.m_41777_());
                        slotStack.m_41764_(0);
                        chestSlot.m_6654_();
                        moved = true;
                        break;
                    }
                }
            }
            // Neither pass found a place, so nothing moves.
            if (!moved)
                return ItemStack.f_41583_;
        } else {
            // Chest slot shift-click → player inventory
            if (!this.m_38903_(slotStack, SLOT_COUNT, TOTAL_SLOTS, true))
                return ItemStack.f_41583_;
        }

        if (slotStack.m_41619_())
            slot.m_5852_(ItemStack.f_41583_);
        else
            slot.m_6654_();

        // An unchanged count means nothing moved, and returning EMPTY ends the repeated
        // shift-click.
        if (slotStack.m_41613_() == copy.m_41613_())
            return ItemStack.f_41583_;

        slot.m_142406_(player, slotStack);
        return copy;
    }
}
