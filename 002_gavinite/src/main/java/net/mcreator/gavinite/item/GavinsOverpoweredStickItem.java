package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

/**
 * This is not a tool subclass. Mining speed, drop eligibility and tool actions all come from the
 * overrides below.
 */
public class GavinsOverpoweredStickItem extends TieredItem {
    /**
     * Seven colours, indexed by (cycle + i) % 7 in the tooltip. The gold band moves one character
     * every 100 ms.
     */
    private static final ChatFormatting[] ORANGE_WHITE = {
            ChatFormatting.WHITE, ChatFormatting.WHITE,
            ChatFormatting.GOLD, ChatFormatting.YELLOW, ChatFormatting.GOLD,
            ChatFormatting.WHITE, ChatFormatting.WHITE
    };

    /**
     * Stacks up to 64, unlike the pickaxe and sword, which use 1.
     */
    public GavinsOverpoweredStickItem() {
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
                return 4;
            }

            public int m_6601_() {
                return 128000;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, new Properties().m_41487_(64).m_41486_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        long cycle = System.currentTimeMillis() / 100;
        String text = "+ ∞ Stick Power";
        Component animated = Component.m_237113_("");
        for (int i = 0; i < text.length(); i++) {
            int color = (int) ((cycle + i) % ORANGE_WHITE.length);
            animated = animated.m_6881_().m_7220_(
                    Component.m_237113_(String.valueOf(text.charAt(i)))
                            .m_130948_(Style.f_131099_.m_131140_(ORANGE_WHITE[color]).m_131136_(true))
            );
        }
        tooltip.add(animated);

        tooltip.add(Component.m_237113_("Right Click: Launch Chaos Explosion")
                .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));

        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Only the main hand gets these modifiers. Other slots fall back to super.
        if (slot == EquipmentSlot.MAINHAND) {
            // Fixed UUIDs identify these modifiers. Changing a UUID makes it a different modifier.
            return ImmutableMultimap.of(
                    Attributes.f_22281_,
                    new AttributeModifier(
                            UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"),
                            "Weapon modifier",
                            Float.MAX_VALUE,
                            AttributeModifier.Operation.ADDITION
                    ),
                    Attributes.f_22283_,
                    new AttributeModifier(
                            UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"),
                            "Weapon modifier",
                            96.0,
                            AttributeModifier.Operation.ADDITION
                    )
            );
        }
        return super.getAttributeModifiers(slot, stack);
    }

    /**
     * Float.MAX_VALUE for every block state, whether or not isCorrectToolForDrops allows drops.
     */
    public float m_8102_(ItemStack stack, BlockState state) {
        return Float.MAX_VALUE;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // Drops depend only on these four tags, not on the speed above.
        return state.m_204336_(BlockTags.f_144280_) ||
               state.m_204336_(BlockTags.f_144281_) ||
               state.m_204336_(BlockTags.f_144282_) ||
               state.m_204336_(BlockTags.f_144283_);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction action) {
        // True for any action in the five default sets, so the stick answers as an axe, hoe,
        // shovel, pickaxe and sword.
        return ToolActions.DEFAULT_AXE_ACTIONS.contains(action) ||
               ToolActions.DEFAULT_HOE_ACTIONS.contains(action) ||
               ToolActions.DEFAULT_SHOVEL_ACTIONS.contains(action) ||
               ToolActions.DEFAULT_PICKAXE_ACTIONS.contains(action) ||
               ToolActions.DEFAULT_SWORD_ACTIONS.contains(action);
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        return super.m_7579_(itemstack, entity, sourceentity);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // The centre is m_146892_() plus twice m_20154_() on each axis. Example: (10, 64, 5) with
        // (0, 0, 1) gives (10, 64, 7).
        if (!world.f_46443_ && world instanceof ServerLevel sl) {
            double x = player.m_146892_().f_82479_ + player.m_20154_().f_82479_ * 2;
            double y = player.m_146892_().f_82480_ + player.m_20154_().f_82480_ * 2;
            double z = player.m_146892_().f_82481_ + player.m_20154_().f_82481_ * 2;
            sl.m_255391_(null, x, y, z, 100.0f, true, Level.ExplosionInteraction.TNT);
        }
        // The held stack is returned unchanged, so nothing is consumed.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), world.m_5776_());
    }
}
