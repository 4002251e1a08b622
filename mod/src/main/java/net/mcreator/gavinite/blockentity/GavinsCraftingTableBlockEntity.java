/*
 * Holds an 82-slot container for the crafting table and hands it to a new crafting menu each time
 * a player opens the block. Slot edits are forwarded to the block entity. The slots are saved and
 * loaded with one key per slot, named Slot followed by the index.
 */
package net.mcreator.gavinite.blockentity;

import net.mcreator.gavinite.init.CustomBlockEntities;
import net.mcreator.gavinite.menu.GavinsCraftingMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GavinsCraftingTableBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * 8 + 64 + 9 + 1 gives 82 slots, indices 0 to 81, and the load and save loops repeat this sum,
     * so change all three together.
     */
    public final SimpleContainer inventory = new SimpleContainer(8 + 64 + 9 + 1) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            GavinsCraftingTableBlockEntity.this.m_6596_();
        }
    };

    public GavinsCraftingTableBlockEntity(BlockPos pos, BlockState state) {
        super(CustomBlockEntities.GAVINS_CRAFTING_TABLE.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Jordan's Crafting Table");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        // The menu is built over this block entity, so each player who opens the same block works
        // on the same container.
        return new GavinsCraftingMenu(id, playerInventory, this);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        int total = 8 + 64 + 9 + 1;
        // A slot whose key is missing is left as it is rather than cleared, so a tag holding only
        // Slot5 changes only slot 5.
        for (int i = 0; i < total; i++) {
            if (tag.m_128441_("Slot" + i)) {
                inventory.m_6836_(i, ItemStack.m_41712_(tag.m_128469_("Slot" + i)));
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        int total = 8 + 64 + 9 + 1;
        for (int i = 0; i < total; i++) {
            ItemStack stack = inventory.m_8020_(i);
            // Empty stacks get no key, which pairs with the load loop skipping missing keys.
            if (!stack.m_41619_()) {
                tag.m_128365_("Slot" + i, stack.m_41739_(new CompoundTag()));
            }
        }
    }
}
