package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.gavinite.GaviniteMod;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Damage comes from the event handlers in Events, not from attribute modifiers.
 */
public class GavinsOverpoweredSwordItem extends SwordItem {
    private static final ChatFormatting[] RAINBOW = {
            ChatFormatting.RED, ChatFormatting.GOLD, ChatFormatting.YELLOW,
            ChatFormatting.GREEN, ChatFormatting.AQUA, ChatFormatting.BLUE,
            ChatFormatting.LIGHT_PURPLE
    };

    public GavinsOverpoweredSwordItem() {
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
                return Ingredient.m_43929_(new ItemLike[]{Items.f_42686_});
            }
        }, 0, -2.4F, new Properties().m_41487_(1).m_41486_());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Empty for every slot, so this item adds no attribute modifiers at all.
        return ImmutableMultimap.of();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        String text = "+ ∞ Attack Damage";
        long cycle = System.currentTimeMillis() / 100;
        Component animated = Component.m_237113_("");
        for (int i = 0; i < text.length(); i++) {
            int color = (int) ((cycle + i) % RAINBOW.length);
            animated = animated.m_6881_().m_7220_(
                    Component.m_237113_(String.valueOf(text.charAt(i)))
                            .m_130948_(Style.f_131099_.m_131140_(RAINBOW[color]).m_131136_(true))
            );
        }
        list.add(animated);
        super.m_7373_(stack, world, list, flag);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    // Kills the entity through its private death method; removes it outright if that fails
    private static void forceKill(LivingEntity entity) {
        try {
            entity.m_21153_(0);
            entity.f_19802_ = 0;
            entity.m_20331_(false);
            // Looked up by the name "die". If no method has that name at runtime, the exception
            // lands in the catch and the entity is removed instead.
            Method die = LivingEntity.class.getDeclaredMethod("die", DamageSource.class);
            die.setAccessible(true);
            die.invoke(entity, entity.m_9236_().m_269111_().m_287172_());
        } catch (Exception e) {
            entity.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @Mod.EventBusSubscriber
    public static class Events {
        @SubscribeEvent
        public static void onChaosSwordHit(LivingHurtEvent event) {
            // Handles only hits whose m_7639_ is a player holding this sword in the main hand.
            if (!(event.getSource().m_7639_() instanceof Player player)) return;
            if (!(player.m_21205_().m_41720_() instanceof GavinsOverpoweredSwordItem)) return;

            LivingEntity target = event.getEntity();

            // Cancelling discards the event's own damage. Health is changed directly below
            // instead.
            event.setCanceled(true);

            target.m_21195_(MobEffects.f_19606_);
            target.m_7911_(0.0f);
            // Takes about 2.147e9 off health. Any target with less health than that ends at or
            // below 0 and is killed on the next line.
            target.m_21153_(target.m_21223_() - 2.1474836E09F);

            if (target.m_21223_() <= 0) {
                target.m_6074_();
            }

            target.f_19802_ = 0;
            target.f_20916_ = 0;

            // Math.min caps the heal at m_21233_, so health never goes above it.
            player.m_21153_(Math.min(player.m_21233_(), player.m_21223_() + 2.1474836E09F));

            // The target's box is grown by 10 on every side. Every living entity in it, apart from
            // the attacker and the target, loses the same amount of health.
            target.m_9236_().m_45976_(LivingEntity.class, target.m_20191_().m_82400_(10)).stream()
                    .filter(e -> e != player && e != target)
                    .forEach(e -> {
                        e.m_7911_(0.0f);
                        e.m_21153_(e.m_21223_() - 2.1474836E09F);
                        if (e.m_21223_() <= 0) e.m_6074_();
                    });

            // One of five outcomes per hit, each equally likely. Every effect uses amplifier
            // Integer.MAX_VALUE.
            switch (new Random().nextInt(5)) {
                case 0 -> target.m_20254_(30);
                case 1 ->
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, Integer.MAX_VALUE));
                case 2 -> target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, Integer.MAX_VALUE));
                case 3 -> target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, Integer.MAX_VALUE));
                case 4 -> target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, Integer.MAX_VALUE));
            }
        }

        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Runs once per tick, in the END phase only.
            if (event.phase != TickEvent.Phase.END) return;
            Player player = event.player;
            if (!(player.m_21205_().m_41720_() instanceof GavinsOverpoweredSwordItem)) return;

            // Lasts 40 ticks and is reapplied every tick while held, so the effects end about 2
            // seconds after the sword leaves the main hand.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, Integer.MAX_VALUE, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, Integer.MAX_VALUE, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 40, Integer.MAX_VALUE, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, Integer.MAX_VALUE, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, Integer.MAX_VALUE, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 40, Integer.MAX_VALUE, false, false));
        }

        @SubscribeEvent
        public static void onHurt(LivingHurtEvent event) {
            if (!(event.getSource().m_7640_() instanceof Player player)) return;
            ItemStack held = player.m_21205_();
            if (!(held.m_41720_() instanceof GavinsOverpoweredSwordItem)) return;

            LivingEntity target = event.getEntity();

            // Runs one tick later. forceKill is called only if m_6084_ still returns true by then.
            GaviniteMod.queueServerWork(1, () -> {
                if (target.m_6084_()) {
                    forceKill(target);
                }
            });
        }
    }
}
