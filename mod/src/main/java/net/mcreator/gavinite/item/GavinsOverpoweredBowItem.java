/*
 * Turns a bow into an eight-arrow burst weapon whose arrows become lightning strikes or explosions
 * when they hit. Right click fires the burst and copies the stack's "BowMode" and "TntPower" tag
 * values into each arrow's persistent data. Because the values are copied at that moment, later
 * changes do not alter arrows already in flight. The nested Events class toggles the mode on left
 * click and handles arrow impacts. getMode and getPower read the same two keys with defaults
 * "explosion" and 10, and those defaults are shared by the tooltip, the firing code and the power
 * cycle.
 */
package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class GavinsOverpoweredBowItem extends BowItem {

    // Green + white cycle for scrolling text
    private static final ChatFormatting[] GREEN_WHITE = {
            ChatFormatting.WHITE, ChatFormatting.WHITE,
            ChatFormatting.GREEN, ChatFormatting.DARK_GREEN,
            ChatFormatting.GREEN, ChatFormatting.WHITE, ChatFormatting.WHITE
    };

    /**
     * Sideways offset added to the unit aim vector before renormalising; 0.15 tilts each arrow
     * about 8.5 degrees (atan 0.15) off the centre line.
     */
    private static final float SPREAD_RADIUS = 0.15f;

    public GavinsOverpoweredBowItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41503_(Integer.MAX_VALUE));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return ImmutableMultimap.of(); // No displayed damage
    }


    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The value advances every 100 ms, so each redraw of the tooltip shifts the colour pattern
        // one character along the label.
        long tick = System.currentTimeMillis() / 100;
        String label = "+ \u221e Mass Destruction";
        MutableComponent rainbow = Component.m_237113_("");
        for (int i = 0; i < label.length(); i++) {
            // Example: with tick ending in 0 and i = 3, the index is 3 % 7 = 3, DARK_GREEN; the
            // next 100 ms step moves that colour to the previous character.
            ChatFormatting color = GREEN_WHITE[(int)((tick + i) % GREEN_WHITE.length)];
            rainbow = rainbow.m_6881_().m_7220_(
                    Component.m_237113_(String.valueOf(label.charAt(i)))
                            .m_130948_(Style.f_131099_.m_131140_(color).m_131136_(true))
            );
        }
        tooltip.add(rainbow);

        String mode = getMode(stack);
        int power = getPower(stack);
        // Any stored mode other than "lightning", including an unexpected string, is shown as
        // Explosion.
        tooltip.add(Component.m_237113_("Mode: " + (mode.equals("lightning") ? "Lightning" : "Explosion") + " | Power: " + power)
                .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.YELLOW).m_131136_(true)));
        tooltip.add(Component.m_237113_("Right Click: 8-Arrow Burst | Sneak+Left Click: Toggle Mode | Sneak+Right Click: Cycle Power")
                .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
        public boolean m_5812_(ItemStack stack) {
            return true;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 1;
    }

    @Override
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
        // Disabled: arrows are fired on right click instead
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Off-hand use returns early, so neither the burst nor the power cycle runs from that
        // hand.
        if (hand != InteractionHand.MAIN_HAND) return InteractionResultHolder.m_19098_(stack);

        if (!world.f_46443_) {
            if (player.m_6047_()) {
                CompoundTag tag = stack.m_41784_();
                int power = tag.m_128441_("TntPower") ? tag.m_128451_("TntPower") : 10;
                // A stack with no tag counts as 10, so the first cycle gives 10 % 10 + 1 = 1; 3
                // becomes 4, and 10 wraps back to 1.
                power = power % 10 + 1; // Cycle 1 -> 10, then back to 1
                tag.m_128405_("TntPower", power);
                player.m_5661_(Component.m_237113_("Explosion Power: " + power).m_130940_(ChatFormatting.GOLD), true);
                // Returning here keeps the power-cycle click from also firing a burst.
                return InteractionResultHolder.m_19092_(stack, world.m_5776_());
            }

            // Mode and power are read once, so all eight arrows of one burst carry the same
            // values.
            boolean isLightning = getMode(stack).equals("lightning");
            int power = getPower(stack);

            Vec3 aim = player.m_20154_();
            // When the aim is almost straight up or down, crossing it with the world up vector
            // would give a near-zero vector that cannot be normalised, so the X axis is used
            // instead.
            Vec3 up = Math.abs(aim.f_82480_) > 0.999 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0);
            Vec3 right = aim.m_82537_(up).m_82541_();
            // right and realUp are perpendicular to the aim and to each other, giving a flat frame
            // in which the ring of offsets is laid out.
            Vec3 realUp = right.m_82537_(aim).m_82541_();

            for (int i = 0; i < 8; i++) {
                // Eight steps of pi/4 place one arrow every 45 degrees around the aim direction.
                double angle = i * (Math.PI / 4);
                Vec3 offset = aim
                        .m_82549_(right.m_82490_(Math.cos(angle) * SPREAD_RADIUS))
                        .m_82549_(realUp.m_82490_(Math.sin(angle) * SPREAD_RADIUS))
                        .m_82541_();

                Arrow arrow = new Arrow(world, player);
                arrow.m_6686_(offset.f_82479_, offset.f_82480_, offset.f_82481_, 5.0F, 0.0F);
                arrow.m_36767_((byte) 127);
                // Pickup is disallowed, so arrows that land cannot be collected.
                arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
                // These flags are what onArrowHit checks later; arrows without ChaosArrow are left
                // to normal handling.
                CompoundTag tag = arrow.getPersistentData();
                tag.m_128379_("ChaosArrow", true);
                tag.m_128379_("IsLightning", isLightning);
                tag.m_128405_("TntPower", power);
                world.m_7967_(arrow);
            }
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    public static String getMode(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return (tag != null && tag.m_128441_("BowMode")) ? tag.m_128461_("BowMode") : "explosion";
    }

    public static int getPower(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return (tag != null && tag.m_128441_("TntPower")) ? tag.m_128451_("TntPower") : 10;
    }

    @Mod.EventBusSubscriber
    public static class Events {
        /**
         * Last toggle time per player UUID; both left-click events share it, so a single click
         * that raises both events toggles only once.
         */
        private static final Map<UUID, Long> modeSwitchCooldown = new HashMap<>();
        private static final long COOLDOWN_MS = 500;

        @SubscribeEvent
        public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
            handleModeToggle(event.getEntity());
        }

        @SubscribeEvent
        public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
            handleModeToggle(event.getEntity());
        }

        private static void handleModeToggle(Player player) {
            if (player.m_9236_().m_5776_()) return;
            if (!player.m_6047_()) return;

            ItemStack stack = player.m_21205_();
            if (!(stack.m_41720_() instanceof GavinsOverpoweredBowItem)) return;

            UUID uuid = player.m_20148_();
            long now = System.currentTimeMillis();
            // A player with no entry counts as 0, so the first toggle always passes; a second
            // toggle 300 ms later fails because 0.3 s is less than the 500 ms gap.
            if (modeSwitchCooldown.getOrDefault(uuid, 0L) + COOLDOWN_MS > now) return;

            modeSwitchCooldown.put(uuid, now);

            CompoundTag tag = stack.m_41784_();
            // The same "explosion" default as getMode, so the first toggle on a fresh stack
            // switches to lightning.
            String current = tag.m_128441_("BowMode") ? tag.m_128461_("BowMode") : "explosion";
            String next = current.equals("explosion") ? "lightning" : "explosion";
            tag.m_128359_("BowMode", next);
            player.m_5661_(Component.m_237113_("Mode: " + next).m_130940_(ChatFormatting.GREEN), true);
        }

        @SubscribeEvent
        public static void onArrowHit(ProjectileImpactEvent event) {
            if (!(event.getProjectile() instanceof AbstractArrow arrow)) return;

            CompoundTag tag = arrow.getPersistentData();
            // Only arrows fired by this bow carry the flag; other arrows pass through untouched.
            if (!tag.m_128471_("ChaosArrow")) return;

            var world = arrow.m_9236_();
            if (world.f_46443_) return;

            double x = arrow.m_20185_(), y = arrow.m_20186_(), z = arrow.m_20189_();

            if (tag.m_128471_("IsLightning")) {
                Random rand = new Random();
                for (int i = 0; i < 4; i++) {
                    LightningBolt bolt = new LightningBolt(EntityType.f_20465_, world);
                    // The first bolt strikes the exact impact point, and the other three land at
                    // random whole-block offsets from -3 to 3 on X and Z.
                    bolt.m_6027_(x + (i == 0 ? 0 : rand.nextInt(7) - 3), y, z + (i == 0 ? 0 : rand.nextInt(7) - 3));
                    world.m_7967_(bolt);
                }
            } else {
                int power = tag.m_128451_("TntPower");
                // The strength scales with the stored power: power 10 gives 50.0, and power 1
                // gives 5.0.
                world.m_255391_(null, x, y, z, power * 5.0f, true, Level.ExplosionInteraction.TNT);
            }

            // The arrow is removed after its effect fires, so one arrow triggers its effect only
            // once.
            arrow.m_146870_();
        }
    }
}
