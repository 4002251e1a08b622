/*
 * Defines a pickaxe item whose extra behaviour is keyed to each stack's NBT: a boolean under
 * MODE_TAG is flipped by using the item and read back by the tooltip and by the block-break
 * handler. The static onBlockBreak listener on the Forge bus runs whenever a player breaks a block
 * with this item in the main hand. If the broken block passes isPickaxeType, it breaks every
 * matching neighbour in a box sized by the mode. It spawns their drops enlarged by the stack's
 * enchantment level. The enchantment itself is put on the stack by applyEnchants from two item
 * hooks.
 */
package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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
 * Gavin's Overpowered Pickaxe — a pickaxe that:
 *  - Uses a tier with maximum durability, speed and attack bonus
 *  - Gets Fortune 100 automatically; drops of neighbouring blocks grow by the fortune level
 *  - Can be toggled into excavation mode with right click
 *  - Breaks pickaxe-type blocks around the mined one: 3x3x3 normally, 11x5x11 in excavation mode
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GavinsOverpoweredPickaxeItem extends PickaxeItem {
    /**
     * Key of the boolean in the stack's tag; a missing key reads as false, so a fresh stack starts
     * with the mode off.
     */
    private static final String MODE_TAG = "ExcavationMode";
    /**
     * Seven-step colour cycle for the tooltip; the red run in the middle sweeps across the text as
     * the index shifts.
     */
    private static final ChatFormatting[] RED_WHITE = {
            ChatFormatting.WHITE, ChatFormatting.WHITE,
            ChatFormatting.RED, ChatFormatting.DARK_RED, ChatFormatting.RED,
            ChatFormatting.WHITE, ChatFormatting.WHITE
    };

    public GavinsOverpoweredPickaxeItem() {
        super(new Tier() {
            public int m_6609_() {
                return Integer.MAX_VALUE;
            }

            public float m_6624_() {
                return Float.MAX_VALUE;
            }

            public float m_6631_() {
                return Float.MAX_VALUE;
            }

            public int m_6604_() {
                return 5;
            }

            public int m_6601_() {
                return 100;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_43929_(Items.f_42686_);
            }
        }, 0, -2.4F, new Properties().m_41487_(1).m_41486_());
    }

    /**
     * Every slot gets an empty modifier map, so the damage and speed numbers passed to the
     * constructor add no attributes through this method.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return ImmutableMultimap.of();
    }

    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        // Ten steps per second: each character's colour index is (cycle + i) % 7, e.g. cycle 1000
        // and i 3 give 1003 % 7 = 2, RED; 100 ms later the same character moves to index 3.
        long cycle = System.currentTimeMillis() / 100;
        String text = "+ ∞ Mining Potential";
        Component animated = Component.m_237113_("");
        for (int i = 0; i < text.length(); i++) {
            int color = (int) ((cycle + i) % RED_WHITE.length);
            animated = animated.m_6881_().m_7220_(
                    Component.m_237113_(String.valueOf(text.charAt(i)))
                            .m_130948_(Style.f_131099_.m_131140_(RED_WHITE[color]).m_131136_(true))
            );
        }
        list.add(animated);

        // m_41783_ can return null for a stack that has never had a tag, hence the null check
        // before reading the mode.
        CompoundTag tag = stack.m_41783_();
        boolean excavation = tag != null && tag.m_128471_(MODE_TAG);

        list.add(Component.m_237113_("Excavation Mode: " + (excavation ? "ON" : "OFF"))
                .m_130948_(Style.f_131099_.m_131140_(excavation ? ChatFormatting.GREEN : ChatFormatting.RED)
                        .m_131136_(true)));

        list.add(Component.m_237113_("Right Click: Toggle Excavation Mode")
                .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));

        super.m_7373_(stack, world, list, flag);
    }

    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    public void m_7836_(ItemStack itemstack, Level world, Player entity) {
        super.m_7836_(itemstack, world, entity);
        applyEnchants(itemstack);
    }

    /**
     * Runs with the slot and selected flag; the enchanted check keeps applyEnchants from adding
     * the enchantment again on every call once it is present.
     */
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        if (!itemstack.m_41793_()) {
            applyEnchants(itemstack);
        }
    }

    private static void applyEnchants(ItemStack stack) {
        stack.m_41663_(Enchantments.f_44987_, 100);
    }

    /**
     * Returns the held stack; the mode lives in that stack's tag, so the toggle follows the item
     * between slots and players.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // The tag is flipped and the message sent only when f_46443_ is false, so one use changes
        // the mode once rather than once per side.
        if (!world.f_46443_) {
            CompoundTag tag = stack.m_41784_();
            // m_41784_ creates the tag if absent, so the first use on a fresh stack reads false
            // and turns the mode on.
            boolean newMode = !tag.m_128471_(MODE_TAG);
            tag.m_128379_(MODE_TAG, newMode);

            player.m_5661_(
                    Component.m_237113_(newMode
                            ? "⛏ Excavation Mode Activated!"
                            : "⛏ Excavation Mode Deactivated"
                    ).m_130940_(newMode ? ChatFormatting.GOLD : ChatFormatting.GRAY),
                    true
            );
        }
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    public static boolean isExcavationMode(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(MODE_TAG);
    }

    /**
     * Accepts a block by exact identity, then by any of several block tags, then by registry id;
     * the first match returns true.
     */
    private static boolean isPickaxeType(BlockState state) {
        Block block = state.m_60734_();
        if (block == Blocks.f_50069_ ||
                block == Blocks.f_50652_ ||
                block == Blocks.f_152550_ ||
                block == Blocks.f_152551_ ||
                block == Blocks.f_50134_ ||
                block == Blocks.f_50259_ ||
                block == Blocks.f_50080_ ||
                block == Blocks.f_50723_ ||
                block == Blocks.f_50730_ ||
                block == Blocks.f_50137_ ||
                block == Blocks.f_152597_ ||
                block == Blocks.f_152496_ ||
                block == Blocks.f_152497_ ||
                block == Blocks.f_152537_ ||
                block == Blocks.f_50122_ ||
                block == Blocks.f_50228_ ||
                block == Blocks.f_50334_) {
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
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        if (key != null) {
            String id = key.toString();
            // Any block in this namespace whose path contains "_ore" counts, so new ores there are
            // picked up without listing them.
            if (id.startsWith("crystalcraft_unlimited_java:") && id.contains("_ore")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static so the class-level subscriber annotation can register it on the Forge bus without an
     * instance.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // A listener cancelled earlier means the origin break is not happening, so no area break
        // should follow.
        if (event.isCanceled()) return;
        Player player = event.getPlayer();
        if (player == null) return;

        ItemStack mainHand = player.m_21205_();
        // Only the main-hand item is checked, so holding the pickaxe in the off hand does nothing
        // extra.
        if (!(mainHand.m_41720_() instanceof GavinsOverpoweredPickaxeItem)) return;
        if (!(event.getLevel() instanceof ServerLevel sl)) return;

        BlockState origState = event.getState();
        // The origin itself must qualify; breaking a non-matching block with this pickaxe breaks
        // nothing around it.
        if (!isPickaxeType(origState)) return;

        BlockPos origin = event.getPos();
        boolean excavation = isExcavationMode(mainHand);
        // Box half-widths: normal mode gives 3x3x3 minus the origin, 26 positions; excavation
        // gives 11 across x, 5 high, 11 across z, 605 minus the origin, 604 positions.
        int range = excavation ? 5 : 1;
        int yRange = excavation ? 2 : 1;
        // Read from the held stack, so this is whatever level applyEnchants put there, or 0 if the
        // stack has none.
        int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, mainHand);

        // The origin block is broken by the event itself; only its neighbours are handled here
        for (int dx = -range; dx <= range; dx++) {
            for (int dy = -yRange; dy <= yRange; dy++) {
                for (int dz = -range; dz <= range; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    BlockPos targetPos = origin.m_7918_(dx, dy, dz);
                    BlockState targetState = sl.m_8055_(targetPos);
                    // Air and blocks that are not pickaxe-type are left standing even inside the
                    // box.
                    if (targetState.m_60795_() || !isPickaxeType(targetState)) continue;
                    if (targetState.m_60800_(sl, targetPos) < 0) continue;

                    // Drops are computed before the block is removed, while its state and block
                    // entity are still in the level, so container-like blocks drop with their
                    // contents in mind.
                    List<ItemStack> drops = Block.m_49874_(targetState, sl, targetPos,
                            sl.m_7702_(targetPos), player, mainHand);
                    // The false argument stops the level spawning its own drops; the list computed
                    // above is the only source of items.
                    boolean broken = sl.m_46953_(targetPos, false, player);

                    // Drops spawn only when removal succeeded, so a refused break yields no items.
                    if (broken) {
                        for (ItemStack drop : drops) {
                            // Adds the level to each stack's count, e.g. a single drop with level
                            // 100 becomes 101 items, and a stack of 2 becomes 102.
                            if (fortune > 0) {
                                drop.m_41769_(fortune);
                            }
                            Block.m_49840_(sl, targetPos, drop);
                        }
                    }
                }
            }
        }
    }
}
