/*
 * Defines a single shovel item whose anonymous tier returns extreme constants and which carries no
 * attribute modifiers in any slot. When a player breaks a block with it on a ServerLevel, m_6813_
 * also removes every block inside the 5x5x5 cube around that block whose type is one of the
 * thirteen constants in isDirtType, and spills each one's computed drops at its position. The
 * nested Events class, registered through its annotation, applies three hidden effects on every
 * player tick while this item is in the player's m_21205_ stack. The tooltip adds one line whose
 * per-character colors shift with the wall clock.
 */
package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class GavinsOverpoweredShovelItem extends ShovelItem {

	/**
	 * The nine colors mirror around DARK_BLUE, so as the offset advances the blue band slides
	 * across the text and wraps back to white.
	 */
	private static final ChatFormatting[] WHITE_BLUE = {ChatFormatting.WHITE, ChatFormatting.WHITE, ChatFormatting.AQUA,
			ChatFormatting.BLUE, ChatFormatting.DARK_BLUE, ChatFormatting.BLUE,
			ChatFormatting.AQUA, ChatFormatting.WHITE, ChatFormatting.WHITE};

	/**
	 * The 0 and -3f passed to ShovelItem never reach the player, because getAttributeModifiers
	 * below returns an empty map.
	 */
	public GavinsOverpoweredShovelItem() {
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
		}, 0, -3f, new Item.Properties().m_41487_(1).m_41486_());
	}

	/* ================= ATTRIBUTES (NONE) ================= */

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(
			EquipmentSlot slot, ItemStack stack) {
		return ImmutableMultimap.of();
	}

	/* ================= TOOLTIP ================= */

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level,
					   List<Component> tooltip, TooltipFlag flag) {

		String text = "+ ∞ Shoveling Potential";
		// The clock is in tenths of a second, so colors shift every 100 ms. At time 1000,
		// character 0 takes index 1000 % 9 = 1 (WHITE) and character 1 takes index 2 (AQUA).
		long time = System.currentTimeMillis() / 100;

		Component line = Component.m_237113_("");

		for (int i = 0; i < text.length(); i++) {
			// Each character is its own component with its own color, appended to the growing
			// line.
			line = line.m_6881_().m_7220_(
					Component.m_237113_(String.valueOf(text.charAt(i)))
							.m_130948_(Style.f_131099_
									.m_131140_(WHITE_BLUE[(int) ((time + i) % WHITE_BLUE.length)])
									.m_131136_(true))
			);
		}

		tooltip.add(line);
		// The super call runs after the add, so the animated line sits above whatever the base
		// class appends.
		super.m_7373_(stack, level, tooltip, flag);
	}

	/* ================= ENCHANT GLOW ================= */

	@Override
	public boolean m_5812_(ItemStack stack) {
		return true;
	}

	/* ================= DIRT BLOCK CHECK ================= */

	private static boolean isDirtType(BlockState state) {
		Block b = state.m_60734_();
		return b == Blocks.f_50493_
			|| b == Blocks.f_50440_
			|| b == Blocks.f_50546_
			|| b == Blocks.f_152549_
			|| b == Blocks.f_50599_
			|| b == Blocks.f_50195_
			|| b == Blocks.f_220864_
			|| b == Blocks.f_220834_
			|| b == Blocks.f_49992_
			|| b == Blocks.f_49993_
			|| b == Blocks.f_49994_
			|| b == Blocks.f_50135_
			|| b == Blocks.f_50136_;
	}

	/* ================= POWER ================= */

	@Override
	public boolean m_6813_(ItemStack stack, Level world,
						BlockState brokenState, BlockPos origin,
						LivingEntity miner) {

		// Extra digging is skipped unless f_46443_ is false, the level is a ServerLevel and the
		// miner is a Player. Each early exit still returns true and skips the super call.
		if (world.f_46443_) return true;

		if (!(world instanceof ServerLevel serverLevel)) return true;
		if (!(miner instanceof Player player)) return true;

		// Vanilla behavior
		super.m_6813_(stack, world, brokenState, origin, miner);

		// Offsets -2..2 on each axis give 125 positions. Skipping the origin leaves 124
		// candidates.
		for (int x = -2; x <= 2; x++) {
			for (int y = -2; y <= 2; y++) {
				for (int z = -2; z <= 2; z++) {

					if (x == 0 && y == 0 && z == 0) continue;

					BlockPos pos = origin.m_7918_(x, y, z);
					BlockState state = serverLevel.m_8055_(pos);

					if (state.m_60795_()) continue;
					// Drops are computed before m_46953_ removes the block, while the state and
					// the m_7702_ result at pos still belong to the unbroken block.
					if (!isDirtType(state)) continue;

					// Generate drops based on shovel
					List<ItemStack> drops =
							Block.m_49874_(
									state,
									serverLevel,
									pos,
									serverLevel.m_7702_(pos),
									player,
									stack
							);

					// Break block without dropping
					boolean destroyed =
							serverLevel.m_46953_(pos, false, player);

					// Drop the collected items only if the block was broken
					if (destroyed) {
						// Here world and serverLevel are the same object. Each stack is spawned at
						// the removed block's position.
						drops.forEach(drop ->
								Block.m_49840_(world, pos, drop)
						);
					}
				}
			}
		}

		return true;
	}

	/* ================= WHILE HELD ================= */

	@Mod.EventBusSubscriber
	public static class Events {

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player ticks fire in two phases. Filtering to END applies the effects once per tick.
			if (event.phase != TickEvent.Phase.END) return;

			Player player = event.player;
			if (!(player.m_21205_().m_41720_() instanceof GavinsOverpoweredShovelItem)) return;

			// Each effect lasts 40 ticks and is reapplied every tick, so it never lapses while the
			// item is held and ends within 40 ticks of switching away. Both false flags keep it
			// ambient-free and hidden.
			player.m_7292_(new MobEffectInstance(
					MobEffects.f_19598_, 40, 20, false, false)
			);
			player.m_7292_(new MobEffectInstance(
					MobEffects.f_19606_, 40, Integer.MAX_VALUE, false, false)
			);
			player.m_7292_(new MobEffectInstance(
					MobEffects.f_19605_, 40, Integer.MAX_VALUE, false, false)
			);
		}
	}
}
