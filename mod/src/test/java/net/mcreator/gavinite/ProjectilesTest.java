/*
 * Uses the ranged items from the test player's main hand and reads back what the level spawns.
 * This covers the bow's ring of eight arrows, its sneak controls for power and mode, and what its
 * arrows do where they hit. It also covers the minigun's turning ring of fireballs and the sphere
 * and single fireball from the other two items. The expected vectors take the player to be looking
 * along +z from its eye, as the (0, 0, 20) and (0, 0, 5) velocities show.
 */
package net.mcreator.gavinite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.gavinite.init.GaviniteModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ProjectilesTest {
	/**
	 * Tolerance for lengths and coordinates. Angle checks use 1e-6 degrees, since acos loses
	 * precision near 0.
	 */
	private static final double EPSILON = 1e-9;
	private final TestWorld world = new TestWorld();
	private final ServerPlayer player = world.player;

	/**
	 * Keeps the level's spawn order. The minigun test takes subList by entity index, which lines
	 * up only while every entity in the level is a fireball.
	 */
	private <T extends Entity> List<T> all(Class<T> type) {
		return world.level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	/**
	 * Puts the item in the main hand through world.hold and calls its m_7203_ there, keeping only
	 * the InteractionResult.
	 */
	private InteractionResult use(RegistryObject<Item> item) {
		return world.hold(item).m_41720_().m_7203_(world.level, player, InteractionHand.MAIN_HAND).getResult();
	}

	/**
	 * Reads the newest chat message; it throws if none has been sent.
	 */
	private String lastMessage() {
		List<Component> messages = player.getMessages();
		return messages.get(messages.size() - 1).getString();
	}

	/**
	 * Builds a wall 9 wide (x −4..4) and 10 tall (y 61..70) at the given z. That is wide enough to
	 * catch each arrow of the ring, which has spread about 1.5 sideways by z 10.
	 */
	private void wall(int z) {
		for (int x = -4; x <= 4; x++)
			for (int y = 61; y <= 70; y++)
				world.set(x, y, z, Blocks.f_50069_);
	}

	/**
	 * Gives the angle in degrees from the dot product of the normalised vectors. The min(1, …)
	 * stops rounding on parallel vectors from pushing acos to NaN.
	 */
	private static double angle(Vec3 a, Vec3 b) {
		Vec3 u = a.m_82541_(), v = b.m_82541_();
		return Math.toDegrees(Math.acos(Math.min(1, u.f_82479_ * v.f_82479_ + u.f_82480_ * v.f_82480_ + u.f_82481_ * v.f_82481_)));
	}

	@Test
	void bowFiresARingOfEightChaosArrowsFromTheMainHandOnly() {
		// Each of the 8 arrows moves at speed 5, tilted from the look by atan(0.15), about 8.53
		// degrees, which is 0.15 sideways per unit forward. Each has pierce 127, no pickup, and
		// the chaos tags with TntPower 10.
		use(GaviniteModItems.GAVINS_OVERPOWERED_BOW);
		List<Arrow> arrows = all(Arrow.class);
		assertEquals(8, arrows.size());
		for (Arrow arrow : arrows) {
			assertEquals(5, arrow.getDeltaMovement().length(), EPSILON);
			assertEquals(Math.toDegrees(Math.atan(0.15)), angle(arrow.getDeltaMovement(), player.m_20154_()), 1e-6);
			assertEquals(127, arrow.getPierceLevel());
			assertEquals(AbstractArrow.Pickup.DISALLOWED, arrow.f_36705_);
			CompoundTag tag = arrow.getPersistentData();
			assertTrue(tag.m_128471_("ChaosArrow"));
			assertFalse(tag.m_128471_("IsLightning"));
			assertEquals(10, tag.m_128451_("TntPower"));
		}
		// A fresh world keeps the first world's arrows out of the count. Used from the off hand,
		// the bow passes and spawns nothing.
		TestWorld other = new TestWorld();
		ItemStack bow = new ItemStack(GaviniteModItems.GAVINS_OVERPOWERED_BOW.get());
		other.player.setItemInHand(InteractionHand.OFF_HAND, bow);
		assertEquals(InteractionResult.PASS, bow.m_41720_().m_7203_(other.level, other.player, InteractionHand.OFF_HAND).getResult());
		assertTrue(other.level.getEntities().isEmpty());
	}

	@Test
	void bowSneakUseCyclesPowerAndWrapsAfterTen() {
		// Sneak-use only changes power and spawns nothing. Eleven uses show 1 through 10, then
		// wrap back to 1.
		player.setShiftKeyDown(true);
		ItemStack bow = world.hold(GaviniteModItems.GAVINS_OVERPOWERED_BOW);
		List<String> messages = new ArrayList<>();
		for (int i = 0; i < 11; i++) {
			bow.m_41720_().m_7203_(world.level, player, InteractionHand.MAIN_HAND);
			messages.add(lastMessage());
		}
		assertEquals(List.of("Explosion Power: 1", "Explosion Power: 2", "Explosion Power: 3", "Explosion Power: 4", "Explosion Power: 5",
				"Explosion Power: 6", "Explosion Power: 7", "Explosion Power: 8", "Explosion Power: 9", "Explosion Power: 10",
				"Explosion Power: 1"), messages);
		assertTrue(world.level.getEntities().isEmpty());
	}

	@Test
	void bowSneakLeftClickTogglesModeOncePerCooldown() {
		ItemStack bow = world.hold(GaviniteModItems.GAVINS_OVERPOWERED_BOW);
		// A left click without sneaking does nothing. Sneaking, the first click switches to
		// lightning, and a block click straight after falls inside the cooldown, so the mode and
		// the single message stay.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
		assertTrue(player.getMessages().isEmpty());
		player.setShiftKeyDown(true);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
		assertEquals("Mode: lightning", lastMessage());
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, new net.minecraft.core.BlockPos(0, 63, 0)));
		assertEquals("lightning", bow.m_41783_().m_128461_("BowMode"));
		assertEquals(1, player.getMessages().size());

		// Another player with their own bow is not held back by the first player's cooldown; their
		// first click switches their bow.
		ServerPlayer second = world.player(0, 64, 0);
		second.setShiftKeyDown(true);
		ItemStack secondBow = new ItemStack(GaviniteModItems.GAVINS_OVERPOWERED_BOW.get());
		second.setItemInHand(InteractionHand.MAIN_HAND, secondBow);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(second, new net.minecraft.core.BlockPos(0, 63, 0)));
		assertEquals("lightning", secondBow.m_41783_().m_128461_("BowMode"));
	}

	@Test
	void chaosArrowsExplodeOrStrikeWhereTheyHit() {
		// Two sneak uses set power 2, as the tooltip confirms later. The plain use then fires the
		// ring at the wall on z 10.
		wall(10);
		player.setShiftKeyDown(true);
		ItemStack bow = world.hold(GaviniteModItems.GAVINS_OVERPOWERED_BOW);
		bow.m_41720_().m_7203_(world.level, player, InteractionHand.MAIN_HAND);
		bow.m_41720_().m_7203_(world.level, player, InteractionHand.MAIN_HAND);
		player.setShiftKeyDown(false);
		bow.m_41720_().m_7203_(world.level, player, InteractionHand.MAIN_HAND);
		// Within 3 ticks each arrow has hit, giving 8 TNT-interaction blasts of power 10f on the
		// wall's z, and no arrow remains.
		world.server.tick(3);
		assertEquals(8, world.level.getExplosions().size());
		for (Explosion blast : world.level.getExplosions()) {
			assertEquals(10f, blast.power());
			assertEquals(Level.ExplosionInteraction.TNT, blast.interaction());
			assertEquals(10, blast.z(), EPSILON);
		}
		assertTrue(all(Arrow.class).isEmpty());

		player.setShiftKeyDown(true);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
		player.setShiftKeyDown(false);
		List<Component> tooltip = new ArrayList<>();
		bow.m_41720_().m_7373_(bow, world.level, tooltip, TooltipFlag.NORMAL);
		assertEquals("Mode: Lightning | Power: 2", tooltip.get(1).getString());
		// In lightning mode no new blast comes, and each arrow brings 4 bolts, 32 in all.
		bow.m_41720_().m_7203_(world.level, player, InteractionHand.MAIN_HAND);
		world.server.tick(3);
		assertEquals(8, world.level.getExplosions().size());
		List<LightningBolt> bolts = all(LightningBolt.class);
		assertEquals(32, bolts.size());
		// Bolts come in groups of four. i − i % 4 picks a group's first bolt (0 for i 0..3, 4 for
		// i 4..7), which sits on z 10. The others share its y and lie within 3 of it on x and z.
		for (int i = 0; i < 32; i++) {
			Vec3 impact = bolts.get(i - i % 4).position();
			assertEquals(10, impact.f_82481_, EPSILON);
			Vec3 bolt = bolts.get(i).position();
			assertEquals(impact.f_82480_, bolt.f_82480_);
			assertTrue(Math.abs(bolt.f_82479_ - impact.f_82479_) <= 3 + EPSILON && Math.abs(bolt.f_82481_ - impact.f_82481_) <= 3 + EPSILON);
		}

		// An ordinary arrow without the chaos tags is still there after 5 ticks and adds no bolts
		// or blasts.
		Arrow plain = new Arrow(world.level, player);
		plain.m_6686_(0, 0, 1, 3f, 0f);
		world.level.m_7967_(plain);
		world.server.tick(5);
		assertFalse(plain.isRemoved());
		assertEquals(32, all(LightningBolt.class).size());
		assertEquals(8, world.level.getExplosions().size());
	}

	@Test
	void minigunFiresSixFireballsEveryOtherUseTickTurningThirtyDegrees() {
		// Using the minigun starts continuous use with the bow animation. Over three ticks the
		// volleys are 6, 0, 6, with each fireball 4 ahead of the eye on a circle of radius 2,
		// moving (0, 0, 20) without gravity.
		ItemStack gun = world.hold(GaviniteModItems.GAVINS_MINIGUN);
		use(GaviniteModItems.GAVINS_MINIGUN);
		assertTrue(player.isUsingItem());
		assertEquals(UseAnim.BOW, gun.m_41720_().m_6164_(gun));
		Vec3 eye = player.m_146892_();
		List<Integer> totals = new ArrayList<>();
		List<Vec3> firstOffsets = new ArrayList<>();
		for (int tick = 0; tick < 3; tick++) {
			int before = world.level.getEntities().size();
			world.server.tickServer();
			List<LargeFireball> fired = all(LargeFireball.class).subList(before, world.level.getEntities().size());
			totals.add(fired.size());
			for (LargeFireball fireball : fired) {
				Vec3 offset = fireball.position().subtract(eye);
				assertEquals(4, offset.f_82481_, EPSILON);
				assertEquals(2, Math.hypot(offset.f_82479_, offset.f_82480_), EPSILON);
				assertEquals(new Vec3(0, 0, 20), fireball.getDeltaMovement());
				assertTrue(fireball.isNoGravity());
			}
			// Removes the 4 forward from the first fireball, leaving only its place on the ring.
			if (!fired.isEmpty()) firstOffsets.add(fired.get(0).position().subtract(eye).add(0, 0, -4));
		}
		assertEquals(List.of(6, 0, 6), totals);
		// Two ticks apart the ring has turned 60 degrees, 30 per use tick.
		assertEquals(60, angle(firstOffsets.get(0), firstOffsets.get(1)), 1e-6);

		// A second player's new minigun starts at the first volley's angle, so the turn does not
		// carry over between users. Stopping the first player makes get(before) the second
		// player's first fireball.
		ServerPlayer second = world.player(20, 64, 0);
		ItemStack secondGun = new ItemStack(GaviniteModItems.GAVINS_MINIGUN.get());
		second.setItemInHand(InteractionHand.MAIN_HAND, secondGun);
		secondGun.m_41720_().m_7203_(world.level, second, InteractionHand.MAIN_HAND);
		player.stopUsingItem();
		int before = world.level.getEntities().size();
		world.server.tickServer();
		Vec3 secondFirst = world.level.getEntities().get(before).position().subtract(second.m_146892_()).add(0, 0, -4);
		assertEquals(0, angle(firstOffsets.get(0), secondFirst), 1e-6);
	}

	@Test
	void straightUpAimStillGivesBowAndMinigunTheirRings() {
		// Pitch −90 looks straight up. The arrows keep speed 5 and the atan(0.15) tilt about +y,
		// and the fireball ring lies flat 4 above the eye.
		player.setRot(0, -90);
		use(GaviniteModItems.GAVINS_OVERPOWERED_BOW);
		for (Arrow arrow : all(Arrow.class)) {
			assertEquals(5, arrow.getDeltaMovement().length(), EPSILON);
			assertEquals(Math.toDegrees(Math.atan(0.15)), angle(arrow.getDeltaMovement(), new Vec3(0, 1, 0)), 1e-6);
		}
		use(GaviniteModItems.GAVINS_MINIGUN);
		world.server.tickServer();
		List<LargeFireball> fired = all(LargeFireball.class);
		assertEquals(6, fired.size());
		for (LargeFireball fireball : fired) {
			Vec3 offset = fireball.position().subtract(player.m_146892_());
			assertEquals(4, offset.f_82480_, EPSILON);
			assertEquals(2, Math.hypot(offset.f_82479_, offset.f_82481_), EPSILON);
		}
	}

	@Test
	void hollowPurpleLaunchesASphereOfFireballs() {
		// The 168 fireballs sit 10 from a point 5 ahead of the eye. Each velocity is (0, 0, 12.5)
		// plus 0.02 times the outward offset, which is 0.2 outward at radius 10.
		use(GaviniteModItems.GAVINS_OVERPOWERED_HOLLOW_PURPLE);
		List<LargeFireball> fireballs = all(LargeFireball.class);
		assertEquals(168, fireballs.size());
		Vec3 centre = player.m_146892_().add(0, 0, 5);
		for (LargeFireball fireball : fireballs) {
			Vec3 outward = fireball.position().subtract(centre);
			assertEquals(10, outward.length(), EPSILON);
			Vec3 spread = fireball.getDeltaMovement().subtract(new Vec3(0, 0, 12.5));
			assertEquals(0, spread.subtract(outward.m_82490_(0.02)).length(), EPSILON);
			assertEquals(player, fireball.getOwner());
		}
	}

	@Test
	void stickLaunchesAPowerHundredFireball() {
		// A wall at z 12 takes the hit within 3 ticks. The single fireball starts 2 ahead of the
		// eye and gives exactly one power-100 blast.
		wall(12);
		use(GaviniteModItems.GAVINS_OVERPOWERED_STICK);
		LargeFireball fireball = all(LargeFireball.class).get(0);
		assertEquals(player.m_146892_().add(0, 0, 2), fireball.position());
		assertEquals(new Vec3(0, 0, 5), fireball.getDeltaMovement());
		assertEquals(100, fireball.getExplosionPower());
		world.server.tick(3);
		assertEquals(List.of(100f), world.level.getExplosions().stream().map(Explosion::power).toList());
	}
}
