/*
 * Defines a stackable tiered item that acts as every tool at once. It reports maximum speed on any
 * block, counts as the right tool for blocks in four block tags, and allows every action in
 * Forge's default axe, hoe, shovel, pickaxe and sword sets. On a hit, it passes 0 to the target's
 * m_21153_. A right click on the server fires a large fireball with explosion power 100 along the
 * player's look vector. The main hand gets no attribute modifiers, and the tooltip adds one
 * clock-animated line and one fixed hint line.
 */
package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class GavinsOverpoweredStickItem extends TieredItem {

	/**
	 * The seven entries are symmetric, so the gold band passes through the text and returns to
	 * white.
	 */
	private static final ChatFormatting[] ORANGE_WHITE = {
			ChatFormatting.WHITE,
			ChatFormatting.WHITE,
			ChatFormatting.GOLD,
			ChatFormatting.YELLOW,
			ChatFormatting.GOLD,
			ChatFormatting.WHITE,
			ChatFormatting.WHITE
	};

	public GavinsOverpoweredStickItem() {
		super(new Tier() {

			@Override
			public int m_6609_() {
				return Integer.MAX_VALUE;
			}

			@Override
			public float m_6624_() {
				return Float.MAX_VALUE;
			}

			@Override
			public float m_6631_() {
				return Float.MAX_VALUE;
			}

			@Override
			public int m_6604_() {
				return 4;
			}

			@Override
			public int m_6601_() {
				return 128000;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, new Item.Properties().m_41487_(64).m_41486_());
	}

	/* ================= TOOLTIP ================= */

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level,
						List<Component> tooltip, TooltipFlag flag) {

		// At time 1000, character 0 gets 1000 % 7 = 6 (WHITE), character 2 gets index 1 (WHITE)
		// and character 3 gets index 2 (GOLD).
		long time = System.currentTimeMillis() / 100;
		String text = "+ ∞ Stick Power";

		Component line = Component.m_237113_("");

		for (int i = 0; i < text.length(); i++) {
			line = line.m_6881_().m_7220_(
					Component.m_237113_(String.valueOf(text.charAt(i)))
							.m_130948_(Style.f_131099_
									.m_131140_(ORANGE_WHITE[(int) ((time + i) % ORANGE_WHITE.length)])
									.m_131136_(true))
			);
		}

		tooltip.add(line);

		// No super call follows, so these two lines are all this method adds.
		tooltip.add(
				Component.m_237113_("Right Click: Launch Chaos Fireball")
						.m_130948_(Style.f_131099_
								.m_131140_(ChatFormatting.DARK_GRAY)
								.m_131155_(true)
						)
		);
	}

	/* ================= ENCHANT GLOW ================= */

	@Override
	public boolean m_5812_(ItemStack stack) {
		return true;
	}

	/* ================= ATTRIBUTES ================= */

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(
			EquipmentSlot slot, ItemStack stack) {

		// Only the main hand gets an empty map. Every other slot falls back to whatever TieredItem
		// supplies.
		if (slot == EquipmentSlot.MAINHAND) {
			return ImmutableMultimap.of();
		}

		return super.getAttributeModifiers(slot, stack);
	}

	/* ================= TOOL POWER ================= */

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		// Returns the same maximal value for every block state, whatever its type.
		return Float.MAX_VALUE;
	}

	@Override
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
		// True when the state is in any one of the four tags, and false for blocks outside all of
		// them.
		return state.m_204336_(BlockTags.f_144280_)
				|| state.m_204336_(BlockTags.f_144281_)
				|| state.m_204336_(BlockTags.f_144282_)
				|| state.m_204336_(BlockTags.f_144283_);
	}

	/* ================= TOOL ACTIONS ================= */

	@Override
	public boolean canPerformAction(ItemStack stack, ToolAction action) {
		// Any action in the union of the five default sets is allowed.
		return ToolActions.DEFAULT_AXE_ACTIONS.contains(action)
				|| ToolActions.DEFAULT_HOE_ACTIONS.contains(action)
				|| ToolActions.DEFAULT_SHOVEL_ACTIONS.contains(action)
				|| ToolActions.DEFAULT_PICKAXE_ACTIONS.contains(action)
				|| ToolActions.DEFAULT_SWORD_ACTIONS.contains(action);
	}

	/* ================= COMBAT ================= */

	@Override
	public boolean m_7579_(ItemStack stack,
						LivingEntity target,
						LivingEntity attacker) {
		target.m_21153_(0);
		return true;
	}

	/* ================= RIGHT CLICK ================= */

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(
			Level world, Player player, InteractionHand hand) {

		// The fireball is spawned only when f_46443_ is false, yet the holder below is still
		// returned on both sides.
		if (!world.f_46443_) {
			Vec3 look = player.m_20154_();
			// Spawning 2 blocks ahead keeps the fireball off the player. For a look vector of
			// (0,0,1) from (10,65,10), the spawn point is (10,65,12).
			Vec3 spawnPos = player.m_146892_().m_82549_(look.m_82490_(2.0));

			LargeFireball fireball = new LargeFireball(
					world,
					player,
					look.f_82479_,
					look.f_82480_,
					look.f_82481_,
					100 // explosion power
			);

			fireball.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
			// The velocity is the look vector scaled by 5, giving (0,0,5) in the example above. It
			// is set after the constructor, which receives the unscaled look vector.
			fireball.m_20256_(look.m_82490_(5.0));

			world.m_7967_(fireball);
		}

		// The stack in the used hand is returned unchanged, and world.m_5776_() is passed as the
		// second argument.
		return InteractionResultHolder.m_19092_(player.m_21120_(hand), world.m_5776_());
	}
}
