package net.mcreator.gavinite.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Built on PickaxeItem, but its held use spawns fireballs, two per call of m_5929_.
 */
public class GavinsMinigunItem extends PickaxeItem {
	public GavinsMinigunItem() {
		super(new Tier() {
			public int m_6609_() {
				return 100;
			}

			public float m_6624_() {
				return 4F;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1, -3f, new Item.Properties());
	}

	// ✨ Color shifting
	private static final ChatFormatting[] COLOR_SHIFT = {
			ChatFormatting.RED,
			ChatFormatting.DARK_RED,   // shadow red
			ChatFormatting.BLUE,
			ChatFormatting.DARK_BLUE,  // shadow blue
			ChatFormatting.BLUE,
			ChatFormatting.RED,
	};

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000; // hold as long as you want
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		player.m_6672_(hand); // start charging/using
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack stack, int count) {
		if (world.f_46443_) return;

		if (entity instanceof Player player) {
			RandomSource random = world.m_213780_();

			// Each fireball gets its own random jitter. More fireballs per call raise the fire
			// rate by the same factor.
			for (int i = 0; i < 2; i++) {
				// Spread with random offset
				Vec3 look = player.m_20154_();
				double spread = 0.05; // increase this for wider bullet pattern
				// Each axis shifts by (r - 0.5) * spread, within ±0.025, and is then normalised.
				// For example, look (0, 0, 1) with shifts 0.02, -0.01, 0 gives about (0.0200,
				// -0.0100, 0.9998).
				Vec3 direction = new Vec3(
						look.f_82479_ + (random.m_188500_() - 0.5) * spread,
						look.f_82480_ + (random.m_188500_() - 0.5) * spread,
						look.f_82481_ + (random.m_188500_() - 0.5) * spread
				).m_82541_();

				double speed = 15.0;
				// The spawn point is 1.5 units along the aimed direction from the player, with Y
				// lowered by 0.2, so the fireball does not start inside the shooter.
				double spawnX = player.m_20185_() + direction.f_82479_ * 1.5;
				double spawnY = player.m_20188_() - 0.2 + direction.f_82480_ * 1.5;
				double spawnZ = player.m_20189_() + direction.f_82481_ * 1.5;

				// The direction passed here is overridden below by an explicit position and
				// velocity.
				var fireball = new SmallFireball(world, player,
						direction.f_82479_, direction.f_82480_, direction.f_82481_) {

					@Override
					protected void m_6532_(HitResult result) {
						// A hit on the shooter returns early without discarding, so the fireball
						// keeps flying.
						if (result.m_6662_() == HitResult.Type.ENTITY &&
								((EntityHitResult) result).m_82443_() == player) {
							return; // ignore the shooter
						}

						// The explosion has no source entity and strength 5. The fireball is
						// discarded only in this branch, so it explodes once.
						if (!this.m_9236_().m_5776_()) {
							Vec3 pos = result.m_82450_();
							this.m_9236_().m_254877_(
									null, null, null,
									pos.f_82479_, pos.f_82480_, pos.f_82481_,
									5.0f, false,
									Level.ExplosionInteraction.BLOCK
							);
							this.m_146870_(); // discard the fireball
						}
					}


					@Override
					protected float m_6884_() {
						return 1f;
					}
				};

				fireball.m_6034_(spawnX, spawnY, spawnZ);
				// Velocity is the unit direction scaled to a magnitude of 15.
				fireball.m_20256_(direction.m_82490_(speed));
				fireball.m_20242_(true);
				fireball.f_19812_ = true;

				world.m_7967_(fireball);
			}
		}
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		// The colour step advances every 100 ms. Character i uses (time + i) % 6, so colours
		// ripple along the text. For example, time 123457 gives index 1 for character 0 and index
		// 2 for character 1. The colours change only when the tooltip is rebuilt.
		long time = System.currentTimeMillis() / 100; // speed of shift
		String text = "+ ∞ Gun";

		Component animated = Component.m_237113_("");
		for (int i = 0; i < text.length(); i++) {
			int colorIndex = (int)((time + i) % COLOR_SHIFT.length);
			ChatFormatting color = COLOR_SHIFT[colorIndex];
			animated = animated.m_6881_().m_7220_(
					Component.m_237113_(String.valueOf(text.charAt(i)))
							.m_130948_(Style.f_131099_.m_131140_(color).m_131136_(true))
			);
		}
		tooltip.add(animated);
	}

}
