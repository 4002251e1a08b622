/*
 * Backs a 9x9 crafting table GUI whose table inventory holds the grid at indices 0..80 and the
 * result at index 81, followed in the menu by the player's 27 main slots and 9 hotbar slots (menu
 * indices 82..117). A listener on the table's inventory, slotsChanged and taking the result all
 * lead into updateResult. updateResult asks GavinsRecipes for the grid's result and writes it into
 * index 81, on the server only. The static updatingResult flag stops that write from re-entering,
 * and the listener has to be removed again when the menu closes.
 */
package net.mcreator.gavinite.menu;

import net.mcreator.gavinite.blockentity.GavinsCraftingTableBlockEntity;
import net.mcreator.gavinite.init.CustomMenuTypes;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class GavinsCraftingMenu extends AbstractContainerMenu {

    private final GavinsCraftingTableBlockEntity blockEntity;
    private static boolean updatingResult = false; // Guard re-entrancy, shared so menus on one table don't set each other off
    /**
     * Kept in a field so that the exact same listener object can be removed on close; a fresh
     * lambda there would not match the registered one.
     */
    private final ContainerListener listener = container -> updateResult();

    public GavinsCraftingMenu(int id, Inventory playerInventory, GavinsCraftingTableBlockEntity blockEntity) {
        super(CustomMenuTypes.GAVINS_CRAFTING.get(), id);
        this.blockEntity = blockEntity;

        // Every change to the block entity inventory recomputes slot 81 while the menu is open.
        // That write is itself a change, so updatingResult keeps the listener from recursing.
        blockEntity.inventory.m_19164_(listener);

        // 9x9 crafting grid — slots 0..80
        for (int row = 0; row < 9; row++) {
            for (int col = 0; col < 9; col++) {
                // Index row*9+col maps the grid row-major, e.g. row 2, col 3 is index 21 at (62,
                // 54); these positions must match the frames GavinsCraftingScreen draws.
                this.m_38897_(new Slot(blockEntity.inventory, row * 9 + col,
                    8 + col * 18, 18 + row * 18));
            }
        }

        // Output slot — slot 81, read only; taking from it consumes one item from each grid slot
        this.m_38897_(new Slot(blockEntity.inventory, 81, 198, 91) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Runs when the player takes the result. Each non-empty grid stack loses one item,
                // then the result is recomputed from what remains before the default take
                // handling.
                for (int i = 0; i < 81; i++) {
                    ItemStack s = blockEntity.inventory.m_8020_(i);
                    if (!s.m_41619_()) {
                        s.m_41774_(1);
                        // Written back through the inventory so that the change is recorded and
                        // its listeners hear of it.
                        blockEntity.inventory.m_6836_(i, s);
                    }
                }
                GavinsCraftingMenu.this.updateResult();
                super.m_142406_(player, stack);
            }
        });

        // Player main inventory
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player indices 9..35 are the main rows and become menu slots 82..108; the hotbar
                // (player indices 0..8) becomes 109..117.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9,
                    8 + col * 18, 188 + row * 18));
            }
        }
        // Player hotbar
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(playerInventory, col,
                8 + col * 18, 246));
        }

        // Populate output slot immediately on open
        updateResult();
    }

    /**
     * Returns early when a recompute is already running, when the table has no level, or on the
     * client. So only the server writes index 81, marks the table changed, sends a block update
     * and broadcasts the menu to its viewers.
     */
    public void updateResult() {
        if (updatingResult)
            return;
        if (blockEntity.m_58904_() == null)
            return;
        if (blockEntity.m_58904_().f_46443_)
            return;

        // Set before the write to index 81 so that the listener fired by that write returns at
        // once; the finally block clears it even if the recipe lookup throws.
        updatingResult = true;
        try {
            ItemStack result = GavinsRecipes.getResult(blockEntity.inventory);
            blockEntity.inventory.m_6836_(81, result);
            blockEntity.m_6596_();
            blockEntity.m_58904_().m_7260_(blockEntity.m_58899_(), blockEntity.m_58900_(), blockEntity.m_58900_(), 3);
            this.m_38946_();
        } finally {
            updatingResult = false;
        }
    }

    @Override
    public void m_6199_(Container container) {
        // Any container change reported to the menu also recomputes the result; the guard turns
        // nested calls into no-ops.
        super.m_6199_(container);
        updateResult();
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // A closed menu stops listening to the table.
        blockEntity.inventory.m_19181_(listener);
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Shift-click: the result and grid slots (0..81) move into player slots 82..117, filling
        // from the end of that range; player slots move into grid slots 0..80.
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_())
            return ItemStack.f_41583_;

        ItemStack slotStack = slot.m_7993_();
        ItemStack copy = slotStack.m_41777_();

        if (index == 81) {
            if (!this.m_38903_(slotStack, 82, 118, true))
                return ItemStack.f_41583_;
        } else if (index < 81) {
            if (!this.m_38903_(slotStack, 82, 118, true))
                return ItemStack.f_41583_;
        } else {
            if (!this.m_38903_(slotStack, 0, 81, false))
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

        // For the result slot this consumes the grid ingredients, just as a normal take does.
        slot.m_142406_(player, slotStack);
        return copy;
    }
}
