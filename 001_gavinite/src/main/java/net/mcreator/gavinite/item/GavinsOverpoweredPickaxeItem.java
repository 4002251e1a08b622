package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Pickaxe with a right-click excavation mode. While the mode is on, each block the holder breaks
 * also breaks the pickaxe-type blocks in the surrounding 5x5x5 cube.
 */
@Mod.EventBusSubscriber
public class GavinsOverpoweredPickaxeItem extends PickaxeItem {

    private static final String MODE_TAG = "ExcavationMode";
    private static final ChatFormatting[] RED_WHITE = {
            ChatFormatting.WHITE, ChatFormatting.WHITE, ChatFormatting.RED, ChatFormatting.DARK_RED,
            ChatFormatting.RED, ChatFormatting.WHITE, ChatFormatting.WHITE
    };

    public GavinsOverpoweredPickaxeItem() {
        super(new Tier() {
            @Override public int m_6609_() { return Integer.MAX_VALUE; }
            @Override public float m_6624_() { return Float.MAX_VALUE; }
            @Override public float m_6631_() { return Float.MAX_VALUE; }
            @Override public int m_6604_() { return 5; }
            @Override public int m_6601_() { return 100; }
            @Override public Ingredient m_6282_() { return Ingredient.m_43929_(Items.f_42686_); }
        }, 0, -2.4f, new Properties().m_41487_(1).m_41486_());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return ImmutableMultimap.of(); // Removes damage bonus
    }


    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        long tick = System.currentTimeMillis() / 100;
        String label = "+ \u221e Mining Potential";
        MutableComponent rainbow = Component.m_237113_("");
        for (int i = 0; i < label.length(); i++) {
            ChatFormatting color = RED_WHITE[(int) ((tick + i) % RED_WHITE.length)];
            rainbow = rainbow.m_6881_().m_7220_(
                    Component.m_237113_(String.valueOf(label.charAt(i)))
                            .m_130948_(Style.f_131099_.m_131140_(color).m_131136_(true))
            );
        }
        tooltip.add(rainbow);

        CompoundTag tag = stack.m_41783_();
        boolean enabled = tag != null && tag.m_128471_(MODE_TAG);
        tooltip.add(Component.m_237113_("Excavation Mode: " + (enabled ? "ON" : "OFF"))
                .m_130948_(Style.f_131099_.m_131140_(enabled ? ChatFormatting.GREEN : ChatFormatting.RED).m_131136_(true)));
        tooltip.add(Component.m_237113_("Right Click: Toggle Excavation Mode")
                .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, world, entity, slot, selected);
        // Runs every inventory tick, so the enchantment is put back whenever the stack reports
        // none.
        if (!stack.m_41793_()) applyEnchants(stack);
    }

    private static void applyEnchants(ItemStack stack) {
        // Level 100 of the enchantment that onBlockBreak reads back as fortune.
        stack.m_41663_(Enchantments.f_44987_, 100);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!world.f_46443_) {
            CompoundTag tag = stack.m_41784_();
            // A missing tag reads as false, so the first right click turns the mode on.
            boolean newMode = !tag.m_128471_(MODE_TAG);
            tag.m_128379_(MODE_TAG, newMode);

            player.m_5661_(Component.m_237113_(newMode ? "\u26CF Excavation Mode Activated!" : "\u26CF Excavation Mode Deactivated")
                    .m_130940_(newMode ? ChatFormatting.GOLD : ChatFormatting.GRAY), true);
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    public static boolean isExcavationMode(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(MODE_TAG);
    }

    /**
     * Checks an explicit block list first, then block tags, then registry ids in the
     * crystalcraft_unlimited_java namespace that contain "_ore" anywhere.
     */
    private static boolean isPickaxeType(BlockState state) {
        Block b = state.m_60734_();
        if (b == Blocks.f_50069_ || b == Blocks.f_50652_ || b == Blocks.f_152550_ ||
                b == Blocks.f_152551_ || b == Blocks.f_50134_ || b == Blocks.f_50259_ ||
                b == Blocks.f_50080_ || b == Blocks.f_50723_ || b == Blocks.f_50730_ ||
                b == Blocks.f_50137_ || b == Blocks.f_152597_ || b == Blocks.f_152496_ ||
                b == Blocks.f_152497_ || b == Blocks.f_152537_ || b == Blocks.f_50122_ ||
                b == Blocks.f_50228_ || b == Blocks.f_50334_) {
            return true;
        }
        if (state.m_204336_(BlockTags.f_144262_) ||
                state.m_204336_(BlockTags.f_144258_) ||
                state.m_204336_(BlockTags.f_13043_) ||
                state.m_204336_(BlockTags.f_144259_) ||
                state.m_204336_(BlockTags.f_144263_) ||
                state.m_204336_(BlockTags.f_144261_) ||
                state.m_204336_(BlockTags.f_144260_) ||
                state.m_204336_(BlockTags.f_144264_)) {
            return true;
        }
        // Ores from the CrystalCraft Unlimited mod
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(b);
        if (id != null) {
            String name = id.toString();
            if (name.startsWith("crystalcraft_unlimited_java:") && name.contains("_ore")) {
                return true;
            }
        }
        return false;
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // The break may carry no player. Without one there is no held stack to check.
        if (player == null) return;

        ItemStack stack = player.m_21205_();
        if (!(stack.m_41720_() instanceof GavinsOverpoweredPickaxeItem)) return;

        // The cube is broken only on a server level.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        if (!isExcavationMode(stack)) return; // No AoE without excavation mode

        BlockPos origin = event.getPos();
        int r = 2; // 5x5x5 excavation
        int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, stack);

        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = origin.m_7918_(dx, dy, dz);
                    // The origin is broken by the event itself, so only the other 124 positions of
                    // the cube are handled here.
                    if (pos.equals(origin)) continue;
                    var state = level.m_8055_(pos);
                    // Air and blocks that fail isPickaxeType are left in place.
                    if (state.m_60795_()) continue;
                    if (!isPickaxeType(state)) continue;

                    // Drops are computed before removal, while the block state and its block
                    // entity are still present.
                    List<ItemStack> drops = Block.m_49874_(state, level, pos, level.m_7702_(pos), player, stack);
                    // Passing false keeps removal from dropping items itself. Only the list above
                    // is spawned, and only if the block was actually removed.
                    boolean removed = level.m_46953_(pos, false, player);
                    if (removed) {
                        for (ItemStack drop : drops) {
                            if (fortune > 0) {
                                // Multiplies the counts already in the drop list. At fortune 100,
                                // a drop of 1 becomes 101.
                                drop.m_41764_(drop.m_41613_() * (fortune + 1));
                            }
                            Block.m_49840_(level, pos, drop);
                        }
                    }
                }
            }
        }
    }
}
