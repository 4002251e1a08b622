/*
 * Provides an axe that erases the nearest entity it is aimed at from up to 200 blocks away and
 * makes every hit from its holder reduce the target's health to zero. Use of the item casts a ray
 * that stops at the first block, and getEntityHit then picks the closest entity whose slightly
 * widened box crosses that ray. The static Events handlers replace the holder's ordinary hits with
 * a direct health drop, cancel shield blocks against the holder, and add a 64-item drop when a
 * block tagged f_13106_ is broken. Tooltip lines get their colors from the current time.
 */
package net.mcreator.gavinite.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class GavinsOverpoweredAxeItem extends AxeItem {

	/**
	 * Both tables have seven entries, so each tooltip line repeats its color pattern every 700 ms;
	 * PURPLE_WHITE colors the first line and ERASER_SHIFT the second.
	 */
	private static final ChatFormatting[] PURPLE_WHITE = {ChatFormatting.WHITE, ChatFormatting.WHITE, ChatFormatting.LIGHT_PURPLE, ChatFormatting.DARK_PURPLE, ChatFormatting.LIGHT_PURPLE, ChatFormatting.WHITE, ChatFormatting.WHITE};
	private static final ChatFormatting[] ERASER_SHIFT = {ChatFormatting.WHITE, ChatFormatting.LIGHT_PURPLE, ChatFormatting.DARK_PURPLE, ChatFormatting.LIGHT_PURPLE, ChatFormatting.WHITE, ChatFormatting.LIGHT_PURPLE, ChatFormatting.DARK_PURPLE};

	public GavinsOverpoweredAxeItem() {
		// The tier returns the maximum int or float for three values, and fixed values for the
		// rest.
		super(new Tier() {
			public int m_6609_() { return Integer.MAX_VALUE; }
			public float m_6624_() { return Float.MAX_VALUE; }
			public float m_6631_() { return Float.MAX_VALUE; }
			public int m_6604_() { return 4; }
			public int m_6601_() { return 128000; }
			public Ingredient m_6282_() { return Ingredient.m_151265_(); }
		}, 1f, 96f, new Item.Properties().m_41486_());
	}

	/**
	 * The returned map is empty for every slot, so this override adds no attribute modifiers.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		return ImmutableMultimap.of();
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		// Tenths of a second plus each character's index selects its color. Example: time 700
		// gives 700 % 7 = 0, so the first character of each line is WHITE and the third is
		// LIGHT_PURPLE in the first line and DARK_PURPLE in the second.
		long time = System.currentTimeMillis() / 100;

		String line1 = "+ ∞ Chopping Potential";
		Component choppingComp = Component.m_237113_("");
		for (int i = 0; i < line1.length(); i++) {
			choppingComp = choppingComp.m_6881_().m_7220_(Component.m_237113_(String.valueOf(line1.charAt(i)))
				.m_130948_(Style.f_131099_
					.m_131140_(PURPLE_WHITE[(int)((time + i) % PURPLE_WHITE.length)])
					.m_131136_(true)));
		}
		tooltip.add(choppingComp);

		String line2 = "+ Entity Eraser (200 blocks)";
		Component eraserComp = Component.m_237113_("");
		for (int i = 0; i < line2.length(); i++) {
			eraserComp = eraserComp.m_6881_().m_7220_(Component.m_237113_(String.valueOf(line2.charAt(i)))
				.m_130948_(Style.f_131099_
					.m_131140_(ERASER_SHIFT[(int)((time + i) % ERASER_SHIFT.length)])
					.m_131136_(true)));
		}
		tooltip.add(eraserComp);

		super.m_7373_(stack, world, tooltip, flag);
	}

	@Override
	public boolean m_5812_(ItemStack stack) { return true; }

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		// The ray and the erase run only when f_46443_ is false; otherwise only the result below
		// is returned.
		if (!world.f_46443_) {
			double reach = 200.0;
			Vec3 start = player.m_146892_();
			Vec3 direction = player.m_20154_();
			Vec3 end = start.m_82549_(direction.m_82490_(reach));

			HitResult blockHit = world.m_45547_(new ClipContext(start, end, 
					ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

			// The entity search is cut off at the first block the ray meets. Example: a block hit
			// 30 blocks away limits erasing to entities nearer than 30, so nothing behind a wall
			// is reached.
			double maxDist = reach;
			if (blockHit.m_6662_() != HitResult.Type.MISS) {
				maxDist = blockHit.m_82450_().m_82554_(start);
			}

			EntityHitResult entityHit = getEntityHit(player, start, direction, maxDist);
			if (entityHit != null) {
				Entity target = entityHit.m_82443_();
				// Only a target that is a Player with m_7500_ true is refused, with a red message
				// and the m_19090_ result; any other entity is removed with reason KILLED.
				if (target instanceof Player targetPlayer) {
					if (targetPlayer.m_7500_()) {
						player.m_5661_(Component.m_237113_("Cannot erase creative player.").m_130940_(ChatFormatting.RED), true);
						return InteractionResultHolder.m_19090_(player.m_21120_(hand));
					}
				}
				target.m_142687_(Entity.RemovalReason.KILLED);
				player.m_5661_(Component.m_237113_("Entity erased.").m_130940_(ChatFormatting.LIGHT_PURPLE), true);
			}
		}
		// Reached both when nothing was hit and after an erase; the second argument comes from
		// world.m_5776_().
		return InteractionResultHolder.m_19092_(player.m_21120_(hand), world.m_5776_());
	}

	/**
	 * Candidates come from m_45933_ over a box built from the player's box, the direction scaled
	 * by maxDist, and a margin of 1, with the player excluded. Candidates for which m_6087_ is
	 * false are skipped. Each remaining box is widened by 0.3 and tested against the segment from
	 * start to end. Because closestDist starts at maxDist and the test is strict, a hit at exactly
	 * maxDist is dropped, and of two equally near entities the first one listed is kept. Returns
	 * null when nothing qualifies.
	 */
	private EntityHitResult getEntityHit(Player player, Vec3 start, Vec3 direction, double maxDist) {
		Level world = player.m_9236_();
		Vec3 end = start.m_82549_(direction.m_82490_(maxDist));
		Entity closest = null;
		double closestDist = maxDist;

		for (Entity entity : world.m_45933_(player, player.m_20191_().m_82369_(direction.m_82490_(maxDist)).m_82400_(1))) {
			if (!entity.m_6087_()) continue;
			AABB box = entity.m_20191_().m_82400_(0.3);
			Optional<Vec3> hit = box.m_82371_(start, end);
			if (hit.isPresent()) {
				double dist = start.m_82554_(hit.get());
				if (dist < closestDist) {
					closest = entity;
					closestDist = dist;
				}
			}
		}
		return closest == null ? null : new EntityHitResult(closest);
	}

	@Mod.EventBusSubscriber
	public static class Events {
		/**
		 * Runs only when the damage source's m_7639_ is a player whose m_21205_ stack holds this
		 * axe.
		 */
		@SubscribeEvent
		public static void onPhasingStrike(LivingHurtEvent event) {
			if (!(event.getSource().m_7639_() instanceof Player player)) return;
			if (!(player.m_21205_().m_41720_() instanceof GavinsOverpoweredAxeItem)) return;
			LivingEntity target = event.getEntity();
			// The normal damage is cancelled and replaced by the steps below, which remove
			// f_19606_ from the target, call m_7911_(0) and then set its health directly.
			event.setCanceled(true);
			target.m_21195_(MobEffects.f_19606_);
			target.m_7911_(0);
			// 2_147_483_648f is 2^31, one past Integer.MAX_VALUE, and exactly representable as a
			// float. Example: health 20 becomes about -2.147e9, which always leads to m_6667_ for
			// any finite starting health. m_6667_ (die) runs the death directly: m_6074_ would go
			// through a hurt, which one whose health is gone does not take.
			target.m_21153_(target.m_21223_() - 2_147_483_648f);
			if (target.m_21223_() <= 0) {
				target.m_6667_(event.getSource());
			}
			// Both counters are set back to 0 after the strike.
			target.f_19802_ = 0;
			target.f_20916_ = 0;
		}

		/**
		 * Cancels the block whenever the attacker holds this axe, so a shield does not stop its
		 * hits.
		 */
		@SubscribeEvent
		public static void onShieldBlock(ShieldBlockEvent event) {
			if (!(event.getDamageSource().m_7639_() instanceof Player player)) return;
			if (!(player.m_21205_().m_41720_() instanceof GavinsOverpoweredAxeItem)) return;
			event.setCanceled(true);
		}

		/**
		 * The event is not cancelled, so the block still breaks as usual and the 64 extra items
		 * come on top of that.
		 */
		@SubscribeEvent
		public static void onBlockBreak(BlockEvent.BreakEvent event) {
			Player player = event.getPlayer();
			if (player == null) return;
			if (!(player.m_21205_().m_41720_() instanceof GavinsOverpoweredAxeItem)) return;
			BlockState state = event.getState();
			BlockPos pos = event.getPos();
			Level world = player.m_9236_();
			if (state.m_204336_(BlockTags.f_13106_)) {
				Item logItem = state.m_60734_().m_5456_();
				// Blocks whose m_5456_ is Items.f_41852_ get neither the extra drop nor a message.
				if (logItem != Items.f_41852_) {
					// The stack is spawned only when m_5776_ is false, but the chat message below
					// is sent in every case.
					if (!world.m_5776_()) {
						Block.m_49840_(world, pos, new ItemStack(logItem, 64));
					}
					String logName = getLogName(state.m_60734_());
					player.m_5661_(Component.m_237113_("§a+64 " + logName).m_130940_(ChatFormatting.GREEN), true);
				}
			}
		}

		/**
		 * Turns the block's registry path into a title: it splits the path on underscores,
		 * upper-cases each piece's first letter and joins the pieces with spaces. Example:
		 * "dark_oak_log" gives "Dark Oak Log". Empty pieces from doubled underscores are skipped,
		 * and the trailing space is trimmed. A block with no registry key gives "Log".
		 */
		private static String getLogName(Block logBlock) {
			ResourceLocation key = ForgeRegistries.BLOCKS.getKey(logBlock);
			if (key != null) {
				String path = key.m_135815_();
				String[] words = path.split("_");
				StringBuilder sb = new StringBuilder();
				for (String word : words) {
					if (!word.isEmpty()) {
						sb.append(Character.toUpperCase(word.charAt(0)));
						sb.append(word.substring(1));
						sb.append(" ");
					}
				}
				return sb.toString().trim();
			}
			return "Log";
		}
	}
}
