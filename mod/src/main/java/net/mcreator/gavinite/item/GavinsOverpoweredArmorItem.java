/*
 * Gives the wearer of a complete set of these four armor pieces flight and a bundle of
 * long-running effects, and cancels most damage to a player wearing any piece. Each piece builds
 * its tooltip with a line whose letters are colored by the current time. The static Events
 * handlers read the equipped armor through countArmorPieces on each hurt event and each player
 * tick. setFlyingSpeed writes the speed into the player's Abilities by reflection, because the
 * tick handler must change it both when the set is completed and when it is broken.
 */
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

public abstract class GavinsOverpoweredArmorItem extends ArmorItem {

	/**
	 * Color cycle for addShiftingTooltip: nine entries, indexed modulo 9, so a letter returns to
	 * the same color every 900 ms.
	 */
	private static final ChatFormatting[] RED_BLUE = {ChatFormatting.WHITE, ChatFormatting.RED, ChatFormatting.DARK_RED, ChatFormatting.RED, ChatFormatting.WHITE, ChatFormatting.BLUE, ChatFormatting.DARK_BLUE, ChatFormatting.BLUE, ChatFormatting.WHITE};

	public GavinsOverpoweredArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// Every piece shares one anonymous material: each numeric method returns the maximum int
		// or float, and m_6082_ gives the name "gavins_overpowered_armor".
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type)	{return Integer.MAX_VALUE;}
			public int m_7366_(ArmorItem.Type type) { return Integer.MAX_VALUE; }
			public int m_6646_() { return Integer.MAX_VALUE; }
			public SoundEvent m_7344_() { return SoundEvents.f_271165_; }
			public Ingredient m_6230_() { return Ingredient.m_151265_(); }
			public String m_6082_() { return "gavins_overpowered_armor"; }
			public float m_6651_() { return Float.MAX_VALUE; }
			public float m_6649_() { return Float.MAX_VALUE; }
		}, type, properties);
	}

	@Override
	public boolean m_41465_() { return false; }

	/**
	 * Returns an empty immutable map for every slot and stack, so this override adds no attribute
	 * modifiers to the wearer.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		return ImmutableMultimap.of();
	}

	@Override
	public boolean m_5812_(ItemStack stack) { return true; }

	/**
	 * Builds one tooltip line by appending each character of text as its own literal, styled by
	 * m_131140_ with a color from RED_BLUE and by m_131136_(true). The color index is (tenths of a
	 * second + character position) mod 9, so the pattern moves one step every 100 ms. Example:
	 * time 1000 gives 1000 % 9 = 1, so character 0 is RED, character 1 DARK_RED and character 3
	 * WHITE. An empty text still adds an empty line.
	 */
	protected void addShiftingTooltip(List<Component> tooltip, String text) {
		long time = System.currentTimeMillis() / 100;
		Component base = Component.m_237113_("");
		for (int i = 0; i < text.length(); i++) {
			base = base.m_6881_().m_7220_(Component.m_237113_(String.valueOf(text.charAt(i)))
				.m_130948_(Style.f_131099_
					.m_131140_(RED_BLUE[(int)((time + i) % RED_BLUE.length)])
					.m_131136_(true)));
		}
		tooltip.add(base);
	}

	/**
	 * Counts the stacks from m_6168_ whose item is any subclass of this class, so mixing Helmet,
	 * Boots and the others all adds to the count that the tick handler compares with 4.
	 */
	private static int countArmorPieces(Player player) {
		int count = 0;
		for (ItemStack stack : player.m_6168_()) {
			if (stack.m_41720_() instanceof GavinsOverpoweredArmorItem) count++;
		}
		return count;
	}

	/**
	 * Looks up the field by the name flyingSpeed first and, if any exception is thrown, by
	 * f_31708_. If both lookups fail the exception is swallowed and the speed is left unchanged.
	 */
	private static void setFlyingSpeed(Player player, float speed) {
		try {
			Field f = Abilities.class.getDeclaredField("flyingSpeed");
			f.setAccessible(true);
			f.set(player.m_150110_(), speed);
		} catch (Exception ex) {
			try {
				Field f = Abilities.class.getDeclaredField("f_31708_");
				f.setAccessible(true);
				f.set(player.m_150110_(), speed);
			} catch (Exception ignored) {}
		}
	}

	@Mod.EventBusSubscriber
	public static class Events {
		@SubscribeEvent
		public static void onPlayerHurt(LivingHurtEvent event) {
			if (!(event.getEntity() instanceof Player player)) return;
			int pieces = countArmorPieces(player);
			// A single worn piece is enough to reach the cancel below; the full set is not needed.
			if (pieces == 0) return;
			if (event.getEntity() == player) {
				// Damage whose source's m_7639_ is the wearer still goes through; every other hurt
				// event is cancelled.
				if (event.getSource().m_7639_() != player) {
					event.setCanceled(true);
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both the START and END phases, so this check makes the
			// body run once per tick.
			if (event.phase != TickEvent.Phase.END) return;
			Player player = event.player;
			int pieces = countArmorPieces(player);

			// Only all four slots trigger the bonus: f_35936_ is set and the speed raised to 0.25
			// every tick, then m_6885_ is called.
			if (pieces == 4) {
				player.m_150110_().f_35936_ = true;
				setFlyingSpeed(player, 0.25f);
				player.m_6885_();

				// Each effect is re-added every tick with a 60-tick duration, so it never runs out
				// while the set is worn and lasts up to 60 more ticks after it is removed.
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
			} else if (!player.m_7500_() && !player.m_5833_()) {
				// The flag check makes the reset run once, on the first tick after the set is
				// broken, rather than every tick; f_35935_ is cleared and the speed set back to
				// 0.1.
				if (player.m_150110_().f_35936_) {
					player.m_150110_().f_35936_ = false;
					player.m_150110_().f_35935_ = false;
					setFlyingSpeed(player, 0.1f);
					player.m_6885_();
				}
			}
		}
	}

	/**
	 * Each slot subclass passes its ArmorItem.Type and fresh properties, puts the time-colored
	 * protection line above a gray italic slot name, and then lets super add its own lines.
	 */
	public static class Helmet extends GavinsOverpoweredArmorItem {
		public Helmet() { super(ArmorItem.Type.HELMET, new Item.Properties()); }

		@Override
		public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
			addShiftingTooltip(tooltip, "+ ∞ Protection");
			tooltip.add(Component.m_237113_("Helmet").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));
			super.m_7373_(stack, world, tooltip, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "gavinite:textures/models/armor/gavinsoverpoweredarmor_layer_1.png";
		}
	}

	public static class Chestplate extends GavinsOverpoweredArmorItem {
		public Chestplate() { super(ArmorItem.Type.CHESTPLATE, new Item.Properties()); }

		@Override
		public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
			addShiftingTooltip(tooltip, "+ ∞ Protection");
			tooltip.add(Component.m_237113_("Chestplate").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));
			super.m_7373_(stack, world, tooltip, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "gavinite:textures/models/armor/gavinsoverpoweredarmor_layer_1.png";
		}
	}

	public static class Leggings extends GavinsOverpoweredArmorItem {
		public Leggings() { super(ArmorItem.Type.LEGGINGS, new Item.Properties()); }

		@Override
		public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
			addShiftingTooltip(tooltip, "+ ∞ Protection");
			tooltip.add(Component.m_237113_("Leggings").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));
			super.m_7373_(stack, world, tooltip, flag);
		}

		/**
		 * Leggings are the only piece that returns the layer_2 texture; the other three return
		 * layer_1.
		 */
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "gavinite:textures/models/armor/gavinsoverpoweredarmor_layer_2.png";
		}
	}

	public static class Boots extends GavinsOverpoweredArmorItem {
		public Boots() { super(ArmorItem.Type.BOOTS, new Item.Properties()); }

		@Override
		public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
			addShiftingTooltip(tooltip, "+ ∞ Protection");
			tooltip.add(Component.m_237113_("Boots").m_130948_(Style.f_131099_.m_131140_(ChatFormatting.DARK_GRAY).m_131155_(true)));
			super.m_7373_(stack, world, tooltip, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "gavinite:textures/models/armor/gavinsoverpoweredarmor_layer_1.png";
		}
	}
}
