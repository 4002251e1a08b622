package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.lang.reflect.Field;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Base type for the four pieces. They share one inline material, and the static Events handlers
 * drive their behaviour.
 */
public abstract class GavinsOverpoweredArmorItem extends ArmorItem {

	private static final ChatFormatting[] RED_BLUE = new ChatFormatting[] {
			ChatFormatting.WHITE,ChatFormatting.RED, ChatFormatting.DARK_RED, ChatFormatting.RED, ChatFormatting.WHITE,
			ChatFormatting.BLUE, ChatFormatting.DARK_BLUE, ChatFormatting.BLUE, ChatFormatting.WHITE
	};

	public GavinsOverpoweredArmorItem(ArmorItem.Type slot, Item.Properties props) {
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type slot) { return Integer.MAX_VALUE; }
			public int m_7366_(ArmorItem.Type slot) { return Integer.MAX_VALUE; }
			public int m_6646_() { return Integer.MAX_VALUE; }
			public SoundEvent m_7344_() { return SoundEvents.f_271165_; }
			public Ingredient m_6230_() { return Ingredient.m_151265_(); }
			public String m_6082_() { return "gavins_overpowered_armor"; }
			public float m_6651_() { return Float.MAX_VALUE; }
			public float m_6649_() { return Float.MAX_VALUE; }
		}, slot, props);
	}

	@Override
	public boolean m_41465_() {
		return false;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		// Empty for every slot, so these pieces contribute no attribute modifiers.
		return ImmutableMultimap.of();
	}

	@Override
	public boolean m_5812_(ItemStack stack) {
		return true;
	}

	/**
	 * Same ripple scheme as the minigun tooltip, but cycling nine colours every 100 ms.
	 */
	protected void addShiftingTooltip(List<Component> tooltip, String text) {
		long time = System.currentTimeMillis() / 100;
		Component animated = Component.m_237113_("");
		for (int i = 0; i < text.length(); i++) {
			int colorIndex = (int) ((time + i) % RED_BLUE.length);
			ChatFormatting color = RED_BLUE[colorIndex];
			animated = animated.m_6881_().m_7220_(
					Component.m_237113_(String.valueOf(text.charAt(i)))
							.m_130948_(Style.f_131099_.m_131140_(color).m_131136_(true))
			);
		}
		tooltip.add(animated);
	}

	/**
	 * Counts worn stacks whose item is any piece of this armor. The pieces need not form a
	 * matching set.
	 */
	private static int countArmorPieces(Player player) {
		int count = 0;
		for (ItemStack armor : player.m_6168_()) {
			if (armor.m_41720_() instanceof GavinsOverpoweredArmorItem) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Tries two field names in turn. If both lookups fail, the speed is left unchanged without any
	 * error.
	 */
	private static void setFlyingSpeed(Player player, float speed) {
		try {
			Field f = Abilities.class.getDeclaredField("flyingSpeed");
			f.setAccessible(true);
			f.set(player.m_150110_(), speed);
		} catch (Exception e) {
			try {
				Field f = Abilities.class.getDeclaredField("f_31708_");
				f.setAccessible(true);
				f.set(player.m_150110_(), speed);
			} catch (Exception ex) {
			}
		}
	}

	@Mod.EventBusSubscriber
	public static class Events {
		@SubscribeEvent
		public static void onPlayerHurt(LivingHurtEvent event) {
			// One worn piece is enough to cancel damage. This cancels any source whose m_7639_ is
			// not the player, including null, while the tick effects need all four pieces.
			if (!(event.getEntity() instanceof Player player)) return;
			int count = countArmorPieces(player);
			if (count == 0) return;

			if (event.getEntity() == player && event.getSource().m_7639_() != player) {
				event.setCanceled(true);
			}
		}

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Runs only in the END phase, so it acts once per tick rather than twice.
			if (event.phase != TickEvent.Phase.END) return;
			Player player = event.player;
			int count = countArmorPieces(player);
			// Full set only. The 60-tick effects are reapplied every tick, so they stay active and
			// lapse 60 ticks after a piece is removed.
			if (count == 4) {
				player.m_150110_().f_35936_ = true;
				setFlyingSpeed(player, 0.25F);
				// m_6885_ follows every ability change, in both branches.
				player.m_6885_();

				player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 255, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, Integer.MAX_VALUE, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 255, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, 255, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 60, 255, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 60, 255, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 60, 255, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 60, 255, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 60, 255, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60, 20, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 40, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, 5, false, false));
			} else if (!player.m_7500_() && !player.m_5833_() && player.m_150110_().f_35936_) {
				player.m_150110_().f_35936_ = false;
				player.m_150110_().f_35935_ = false;
				// Restores 0.1, the value used in place of the full set's 0.25.
				setFlyingSpeed(player, 0.1F);
				player.m_6885_();
			}
		}
	}

	// ==================== ARMOR PIECES ===================================

	public static class Helmet extends GavinsOverpoweredArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level, List<Component> tooltip, TooltipFlag flag) {
			// Order of lines: the shifting line first, then the grey label, then the lines added
			// by the superclass.
			addShiftingTooltip(tooltip, "+ ∞ Protection");
			tooltip.add(Component.m_237113_("Helmet").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));
			super.m_7373_(stack, level, tooltip, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "gavinite:textures/models/armor/gavinsoverpoweredarmor_layer_1.png";
		}
	}

	public static class Chestplate extends GavinsOverpoweredArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void m_7373_(ItemStack stack, @Nullable net.minecraft.world.level.Level level, List<Component> tooltip, TooltipFlag flag) {
			addShiftingTooltip(tooltip, "+ ∞ Protection");
			tooltip.add(Component.m_237113_("Chestplate").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));
			super.m_7373_(stack, level, tooltip, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "gavinite:textures/models/armor/gavinsoverpoweredarmor_layer_1.png";
		}
	}

	public static class Leggings extends GavinsOverpoweredArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings alone use the layer_2 texture. Leggings and boots add no tooltip lines.
			return "gavinite:textures/models/armor/gavinsoverpoweredarmor_layer_2.png";
		}
	}

	public static class Boots extends GavinsOverpoweredArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "gavinite:textures/models/armor/gavinsoverpoweredarmor_layer_1.png";
		}
	}
}
