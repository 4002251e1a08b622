/*
 * Declares the crafting table, gavinite block and overpowered chest, each with a block item, using
 * one deferred register for blocks and one for items, both under "gavinite". Each item supplier
 * fetches its block through the matching RegistryObject, so items can only be built once the block
 * registry has been filled. Each item overrides its name to return a Component built from a fixed
 * string. The crafting table item also appends a tooltip line whose colors shift with the system
 * clock.
 */
package net.mcreator.gavinite.init;

import java.util.List;

import net.mcreator.gavinite.block.GaviniteBlockBlock;
import net.mcreator.gavinite.block.GavinsCraftingTableBlock;
import net.mcreator.gavinite.block.GavinsOverpoweredChestBlock;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CustomBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "gavinite");

    public static final RegistryObject<Block> GAVINS_CRAFTING_TABLE =
            BLOCKS.register("gavins_crafting_table", GavinsCraftingTableBlock::new);

    /**
     * Items use a separate register from blocks; Forge runs item suppliers after block suppliers,
     * which is what lets the BlockItem suppliers below call get() on the block fields.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "gavinite");

    public static final RegistryObject<Item> GAVINS_CRAFTING_TABLE_ITEM =
            ITEMS.register("gavins_crafting_table", () ->
                    new BlockItem(GAVINS_CRAFTING_TABLE.get(), new Item.Properties()) {
                        @Override
                        public Component m_7626_(ItemStack stack) {
                            return Component.m_237113_("Gavin's Crafting Table");
                        }

                        @Override
                        public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
                            super.m_7373_(stack, world, tooltip, flag);
                            if (Screen.m_96638_()) {
                                String text = "Potential to craft Gavin's Tools and armor.";
                                // Eighteen entries that climb to a middle value and then step back
                                // down through the earlier values in reverse, leaving out the
                                // first and the middle entries, so cycling past the end wraps
                                // around without repeating a step.
                                int[] colors = {16729344, 16736256, 16742400, 16748544, 16753920, 16758784, 16763904, 16768256,
                                        16772608, 16776960, 16772608, 16768256, 16763904, 16758784, 16753920, 16748544, 16742400, 16736256};

                                // Dividing by 50 makes time advance by one every 50 ms, so a call
                                // made 50 ms later shifts every character's color by one slot.
                                long time = System.currentTimeMillis() / 50;
                                // Starts empty, and each character is appended as its own
                                // one-character piece with its own color.
                                MutableComponent line = Component.m_237113_("");

                                for (int i = 0; i < text.length(); i++) {
                                    // Adding i offsets each character by one slot: with time % 18
                                    // == 5, character 0 takes colors[5], character 1 takes
                                    // colors[6], and character 13 wraps to (5 + 13) % 18 = 0. The
                                    // result stays non-negative while the clock is after the
                                    // epoch.
                                    int colorIndex = (int) ((time + i) % colors.length);
                                    // colorIndex is a fresh local in each iteration, so the style
                                    // lambda captures that character's index rather than a
                                    // changing loop variable.
                                    line.m_7220_(Component.m_237113_(String.valueOf(text.charAt(i)))
                                            .m_130938_(style -> style.m_131148_(TextColor.m_131266_(colors[colorIndex]))));
                                }
                                tooltip.add(line);
                            } else {
                                tooltip.add(Component.m_237113_("Hold SHIFT for info").m_130940_(ChatFormatting.DARK_GRAY));
                            }
                        }
                    }
            );

    /**
     * This field is also exposed as GaviniteModBlocks.GAVINITE_BLOCK, so renaming or moving it
     * changes that alias as well.
     */
    public static final RegistryObject<Block> GAVINITE_BLOCK =
            BLOCKS.register("gavinite_block", GaviniteBlockBlock::new);

    public static final RegistryObject<Item> GAVINITE_BLOCK_ITEM =
            ITEMS.register("gavinite_block", () ->
                    new BlockItem(GAVINITE_BLOCK.get(), new Item.Properties()) {
                        @Override
                        public Component m_7626_(ItemStack stack) {
                            return Component.m_237113_("Gavinite Block");
                        }
                    }
            );

    public static final RegistryObject<Block> GAVINS_OVERPOWERED_CHEST =
            BLOCKS.register("gavins_overpowered_chest", GavinsOverpoweredChestBlock::new);

    public static final RegistryObject<Item> GAVINS_OVERPOWERED_CHEST_ITEM =
            ITEMS.register("gavins_overpowered_chest", () ->
                    new BlockItem(GAVINS_OVERPOWERED_CHEST.get(), new Item.Properties()) {
                        @Override
                        public Component m_7626_(ItemStack stack) {
                            return Component.m_237113_("Gavin's Overpowered Chest");
                        }
                    }
            );
}
