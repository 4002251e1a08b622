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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sword that strikes lightning on use. Its handlers cancel hits, drain health of the target and of
 * everything within 10 blocks, and force-kill the target one tick later.
 */
public class GavinsOverpoweredSwordItem extends SwordItem {

	/**
	 * Seven-color rainbow cycled per character. At time 1400, character 0 is RED (1400 % 7 = 0).
	 */
	private static final ChatFormatting[] RAINBOW = {ChatFormatting.RED, ChatFormatting.GOLD,
			ChatFormatting.YELLOW, ChatFormatting.GREEN, ChatFormatting.AQUA, ChatFormatting.BLUE,
			ChatFormatting.LIGHT_PURPLE};

	private static final double LIGHTNING_RANGE = 100.0;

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
				return Ingredient.m_43929_(Items.f_42686_);
			}
		}, 0, -2.4f, new Item.Properties().m_41487_(1).m_41486_());
	}

	/* ================= ATTRIBUTES ================= */

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(
			EquipmentSlot slot, ItemStack stack) {
		// No modifiers in any slot, so the 0 and -2.4f given to the superclass are not applied
		// through this method.
		return ImmutableMultimap.of();
	}

	/* ================= TOOLTIP ================= */

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level,
					   List<Component> tooltip, TooltipFlag flag) {

		String text = "+ ∞ Attack Damage";
		long time = System.currentTimeMillis() / 100;

		Component line = Component.m_237113_("");

		for (int i = 0; i < text.length(); i++) {
			line = line.m_6881_().m_7220_(
					Component.m_237113_(String.valueOf(text.charAt(i)))
							.m_130948_(Style.f_131099_
									.m_131140_(RAINBOW[(int) ((time + i) % RAINBOW.length)])
									.m_131136_(true))
			);
		}

		tooltip.add(line);

		tooltip.add(
				Component.m_237113_("Right Click: ")
						.m_130940_(ChatFormatting.GRAY)
						.m_7220_(
								Component.m_237113_("Strike Lightning")
										.m_130948_(Style.f_131099_
												.m_131140_(ChatFormatting.YELLOW)
												.m_131136_(true)
										)
						)
		);

		super.m_7373_(stack, level, tooltip, flag);
	}

	/* ================= ENCHANT GLOW ================= */

	@Override
	public boolean m_5812_(ItemStack stack) {
		return true;
	}

	/* ================= RIGHT CLICK ACTION ================= */

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(
			Level level, Player player, InteractionHand hand) {

		ItemStack stack = player.m_21120_(hand);

		if (!level.m_5776_()) {

			Vec3 eyePos = player.m_20299_(1.0F);
			Vec3 lookVec = player.m_20154_();
			// The ray runs LIGHTNING_RANGE (100) along the look vector. If it hits nothing, the
			// strike lands at its far end.
			Vec3 endPos = eyePos.m_82549_(lookVec.m_82490_(LIGHTNING_RANGE));

			BlockHitResult blockHit = level.m_45547_(
					new ClipContext(
							eyePos,
							endPos,
							ClipContext.Block.OUTLINE,
							ClipContext.Fluid.NONE,
							player
					)
			);

			Vec3 strikePos;
			// On a hit, the strike position comes from the hit block and the hit face, not the
			// ray's end.
			if (blockHit.m_6662_() != HitResult.Type.MISS) {
				strikePos = Vec3.m_82539_(
						blockHit.m_82425_().m_121945_(blockHit.m_82434_())
				);
			} else {
				strikePos = endPos;
			}

			// Main bolt at the strike position
			LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
			// Entity creation can return null. In that case no bolt is spawned.
			if (bolt != null) {
				bolt.m_6027_(strikePos.f_82479_, strikePos.f_82480_, strikePos.f_82481_);
				bolt.m_20874_(false);
				level.m_7967_(bolt);
			}

			// Four extra bolts scattered around the strike position
			for (int i = 0; i < 4; i++) {
				LightningBolt extraBolt =
						EntityType.f_20465_.m_20615_(level);
				if (extraBolt != null) {
					// Offsets fall in [-2, 2). A random 0.9 gives (0.9 - 0.5) * 4 = 1.6. Height
					// stays that of the main strike.
					double offsetX = (level.f_46441_.m_188500_() - 0.5) * 4.0;
					double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 4.0;

					extraBolt.m_6027_(
							strikePos.f_82479_ + offsetX,
							strikePos.f_82480_,
							strikePos.f_82481_ + offsetZ
					);
					extraBolt.m_20874_(false);
					level.m_7967_(extraBolt);
				}
			}
		}

		player.m_21011_(hand, true);
		return InteractionResultHolder.m_19090_(stack);
	}

	/**
	 * Zeroes health, then calls die through reflection. On any exception the entity is removed
	 * instead.
	 */
	private static void forceKill(LivingEntity entity) {
		try {
			// Set HP to zero for safety
			entity.m_21153_(0);
			entity.f_19802_ = 0;
			entity.m_20331_(false);

			// Call die() via reflection, under the game's name m_6667_, with a damage source from
			// the entity's level
			Method die =
					LivingEntity.class.getDeclaredMethod("m_6667_", DamageSource.class);
			die.setAccessible(true);
			die.invoke(entity, entity.m_9236_().m_269111_().m_287172_());

		} catch (Exception e) {
			// Fallback: force-remove entity so it always dies
			entity.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	@Mod.EventBusSubscriber
	public static class Events {

		@SubscribeEvent
		public static void onChaosSwordHit(LivingHurtEvent event) {
			// Acts only when the damage source resolves to a player whose checked item is this
			// sword.
			if (!(event.getSource().m_7639_() instanceof Player player)) return;
			if (!(player.m_21205_().m_41720_() instanceof GavinsOverpoweredSwordItem)) return;

			// Canceling drops the hit's own damage. Everything below is applied directly instead.
			LivingEntity target = event.getEntity();

			// CANCEL the hit completely
			event.setCanceled(true);

			// Remove the target's protective effect and absorption
			target.m_21195_(MobEffects.f_19606_);
			target.m_7911_(0);

			// Reduce target health by a huge amount
			target.m_21153_(target.m_21223_() - 2.1474836E9F);

			// Force death if health <= 0; m_6667_ (die) directly, as a kill's hurt is refused once
			// health is gone
			if (target.m_21223_() <= 0) target.m_6667_(event.getSource());

			// Reset hurt timers
			target.f_19802_ = 0;
			target.f_20916_ = 0;

			// Heal player safely
			player.m_21153_(Math.min(player.m_21233_(), player.m_21223_() + 2.1474836E9F));

			// Also hit nearby entities
			target.m_9236_().m_45976_(LivingEntity.class, target.m_20191_().m_82400_(10.0))
					.stream()
					.filter(e -> e != player && e != target)
					.forEach(e -> {
						// The box is the target's bounds grown by 10 on every side, with the
						// attacker and the target excluded. The effect removal done on the target
						// is not repeated here.
						e.m_7911_(0);
						// Same large subtraction as on the target. Any health below about 2.1e9
						// ends negative, so the death check follows.
						e.m_21153_(e.m_21223_() - 2.1474836E9F);
						if (e.m_21223_() <= 0) e.m_6667_(event.getSource());
					});

			// One of five outcomes per hit, each equally likely. Every effect uses amplifier
			// Integer.MAX_VALUE except levitation, which lifts by amplifier + 1 and so uses
			// Byte.MAX_VALUE, where that sum does not wrap negative.
			switch (new Random().nextInt(5)) {
				case 0 -> target.m_20254_(30);
				case 1 -> target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, Integer.MAX_VALUE));
				case 2 -> target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, Integer.MAX_VALUE));
				case 3 -> target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, Byte.MAX_VALUE));
				case 4 -> target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, Integer.MAX_VALUE));
			}
		}

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase != TickEvent.Phase.END) return;

			// Six hidden effects, 40 ticks each, renewed every tick. They lapse within 40 ticks
			// after the check below fails.
			Player player = event.player;
			if (!(player.m_21205_().m_41720_() instanceof GavinsOverpoweredSwordItem)) return;

			// Short, hidden effects refreshed every tick while the sword is held. Strength, speed
			// and saturation scale by amplifier + 1, so they use Byte.MAX_VALUE, which does not wrap.
			player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, Byte.MAX_VALUE, false, false));

			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, Byte.MAX_VALUE, false, false));

			player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 40, Integer.MAX_VALUE, false, false));

			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, Integer.MAX_VALUE, false, false));

			player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, Integer.MAX_VALUE, false, false));

			player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 40, Byte.MAX_VALUE, false, false));
		}

		@SubscribeEvent(receiveCanceled = true)
		public static void onHurt(LivingHurtEvent event) {
			// Listens to the same event as onChaosSwordHit, canceled events included, so the kill
			// is queued whatever handler ran first.
			if (event.getSource().m_7640_() instanceof Player player) {
				ItemStack held = player.m_21205_();
				if (!(held.m_41720_() instanceof GavinsOverpoweredSwordItem)) return;

				LivingEntity target = event.getEntity();

				// Queue server work to force-kill 1 tick later
				GaviniteMod.queueServerWork(1, () -> {
					// The target may have died or been removed during the one-tick wait. The alive
					// check keeps forceKill from running on it again.
					if (target.m_6084_()) { // check it is still alive
						forceKill(target);
					}
				});
			}
		}
	}
}
