/*
 * Checks the combat items, armour and mob effect against a TestWorld, driving item use, attacks
 * and server ticks and then asserting on health, removal reasons, effects, lightning bolts and
 * chat messages. JUnit creates a fresh instance for each test by default, so the world and player
 * fields start new every time and no state carries between tests. The helpers spawn plain Mob
 * entities, build block walls, make player-attack damage sources, collect bolts and read the last
 * chat line.
 */
package net.mcreator.gavinite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import net.mcreator.gavinite.init.GaviniteModItems;
import net.mcreator.gavinite.init.GaviniteModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class CombatTest {
	/**
	 * Minimal LivingEntity with no behaviour of its own, so any effect seen on it comes from the
	 * items and effects under test.
	 */
	static class Mob extends LivingEntity {
		Mob(EntityType<Mob> type, Level level) {
			super(type, level);
		}
	}

	/**
	 * One entity type shared by all tests; each Mob is created from it through mob().
	 */
	private static final EntityType<Mob> MOB = EntityType.Builder.<Mob>m_20704_(Mob::new, MobCategory.MISC).m_20699_(0.6f, 1.95f).m_20712_("mob");
	private final TestWorld world = new TestWorld();
	private final ServerPlayer player = world.player;

	/**
	 * Spawns a Mob at height 64 and adds it to the world, so area effects and sight checks in the
	 * items can find it.
	 */
	private Mob mob(double x, double z) {
		Mob mob = MOB.m_20615_(world.level);
		mob.m_6034_(x, 64, z);
		world.level.m_7967_(mob);
		return mob;
	}

	/**
	 * Fills a 7 by 7 block wall across x -3..3 and y 62..68 in the plane z, so rays cast along z
	 * from near the origin hit its face.
	 */
	private void wall(int z) {
		for (int x = -3; x <= 3; x++)
			for (int y = 62; y <= 68; y++)
				world.set(x, y, z, Blocks.f_50069_);
	}

	private DamageSource attack() {
		return world.level.m_269111_().playerAttack(player);
	}

	/**
	 * Collects only the LightningBolt entities of a level, keeping the order the level returns
	 * them in.
	 */
	private List<LightningBolt> bolts(Level level) {
		return level.getEntities().stream().filter(e -> e instanceof LightningBolt).map(e -> (LightningBolt) e).toList();
	}

	/**
	 * Throws if the player has received no message, so call it only after an action that is meant
	 * to send one.
	 */
	private String lastMessage() {
		List<Component> messages = player.getMessages();
		return messages.get(messages.size() - 1).getString();
	}

	/**
	 * Puts the item in the main hand and calls its use method directly with the given level, which
	 * lets a test pass a client level while the player stays in the server world.
	 */
	private void use(RegistryObject<Item> item, Level level) {
		world.hold(item).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	@Test
	void swordUseStrikesFiveBoltsBesideTheFaceItLooksAt() {
		// The wall face lies at z 10, so the first bolt lands in the empty block just in front of
		// it, whose centre is z 9.5.
		wall(10);
		use(GaviniteModItems.GAVINS_OVERPOWERED_SWORD, world.level);
		List<LightningBolt> bolts = bolts(world.level);
		assertEquals(5, bolts.size());
		// The first bolt is at the centre of the hit-side block; the other four are spread around
		// it.
		assertEquals(new Vec3(0.5, 65.5, 9.5), bolts.get(0).position());
		for (LightningBolt bolt : bolts) {
			assertFalse(bolt.isVisualOnly());
			assertEquals(65.5, bolt.m_20186_());
			// All five share the centre bolt's height, and each stays within 2 blocks of it on x
			// and on z.
			assertTrue(Math.abs(bolt.m_20185_() - 0.5) <= 2 && Math.abs(bolt.m_20189_() - 9.5) <= 2);
		}
		assertEquals(InteractionHand.MAIN_HAND, player.getSwingingArm());

		// With no block in sight, a fresh world shows where the ray ends instead.
		TestWorld open = new TestWorld();
		open.hold(GaviniteModItems.GAVINS_OVERPOWERED_SWORD).m_41720_().m_7203_(open.level, open.player, InteractionHand.MAIN_HAND);
		// The first bolt sits exactly 100 blocks along +z from the eye position, the point where
		// the ray stops.
		assertEquals(open.player.m_146892_().add(0, 0, 100), bolts(open.level).get(0).position());
	}

	@Test
	void swordHitKillsTheTargetAndAllAroundItAndHealsThePlayer() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_SWORD);
		player.m_21153_(5);
		// The target stands 3 blocks from the player; beside is 8 blocks from the target and away
		// is 30, so the area kill reaches at least 8 blocks but stops short of 30.
		Mob target = mob(0, 3), beside = mob(8, 3), away = mob(30, 3);
		// An effect and a value of 10 are put on the target so the asserts below can show that the
		// kill removes the effect and leaves absorption at zero.
		target.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1));
		target.m_7911_(10);
		// The damage call returns false even though the target dies, and health is forced to 0
		// whatever the amount passed in.
		assertFalse(target.m_6469_(attack(), 4));
		assertEquals(0, target.m_21223_());
		assertEquals(Entity.RemovalReason.KILLED, target.getRemovalReason());
		assertFalse(target.hasEffect(MobEffects.f_19606_));
		assertEquals(0, target.getAbsorptionAmount());
		assertFalse(beside.m_6084_());
		assertTrue(away.m_6084_());
		// The player started at 5 health and must be back at full after the hit.
		assertEquals(player.m_21233_(), player.m_21223_());
		// Exactly one random outcome is applied to the target: one of these four effects, or 600
		// ticks of fire.
		long outcomes = List.of(MobEffects.f_19615_, MobEffects.f_19610_, MobEffects.f_19620_, MobEffects.f_19614_).stream()
				.filter(target::hasEffect).count() + (target.getRemainingFireTicks() == 600 ? 1 : 0);
		assertEquals(1, outcomes);
	}

	@Test
	void swordHitQueuesAForceKillOfWhatIsStillAliveOneTickLater() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_SWORD);
		// A second player wearing just the helmet, whose armour cancels hurts it did not cause, so
		// the first hit leaves it alive at 20.
		ServerPlayer guarded = world.player(0, 64, 2);
		guarded.setItemSlot(EquipmentSlot.HEAD, new ItemStack(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_HELMET.get()));
		player.attack(guarded);
		assertEquals(20, guarded.m_21223_());
		// Placed 30 blocks away on both x and z, so area effects from the earlier hit do not reach
		// it before the test attacks it directly.
		Mob dead = mob(30, 30);
		player.attack(dead);
		assertFalse(dead.m_6084_());
		// The field is set to 10 on an entity already dead; the last assert checks that the queued
		// kill leaves it untouched.
		dead.f_19802_ = 10;
		// The first tick after the hit is not enough: the queued kill runs on the second tick.
		world.server.tickServer();
		assertTrue(guarded.m_6084_());
		world.server.tickServer();
		assertEquals(Entity.RemovalReason.KILLED, guarded.getRemovalReason());
		assertEquals(10, dead.f_19802_);
	}

	@Test
	void swordHeldGivesItsSixHiddenEffects() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_SWORD);
		world.server.tickServer();
		for (MobEffect effect : List.of(MobEffects.f_19600_, MobEffects.f_19596_, MobEffects.f_19605_, MobEffects.f_19606_,
				MobEffects.f_19607_, MobEffects.f_19618_)) {
			MobEffectInstance instance = player.getEffect(effect);
			// The game scales strength, speed and saturation by amplifier + 1, which must not wrap negative.
			boolean scaled = effect == MobEffects.f_19600_ || effect == MobEffects.f_19596_ || effect == MobEffects.f_19618_;
			// Worked number: 127 + 1 = 128 for the scaled effects, while the others can use
			// Integer.MAX_VALUE because nothing adds to their amplifier.
			assertEquals(scaled ? Byte.MAX_VALUE : Integer.MAX_VALUE, instance.getAmplifier());
			assertFalse(instance.isVisible());
		}
	}

	@Test
	void swordAndAxeDoNothingFromTheOffHandOrOnAClient() {
		// The sword is only in the off hand, so the hit is a plain one: 20 - 4 = 16.
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(GaviniteModItems.GAVINS_OVERPOWERED_SWORD.get()));
		Mob target = mob(0, 3);
		assertTrue(target.m_6469_(attack(), 4));
		assertEquals(16, target.m_21223_());
		// The axe in the off hand also does nothing extra: 16 - 4 = 12, and the call returns true.
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(GaviniteModItems.GAVINS_OVERPOWERED_AXE.get()));
		assertTrue(target.m_6469_(attack(), 4));
		assertEquals(12, target.m_21223_());

		// A level built with true, which the items treat as client side; neither use there may
		// spawn bolts in it or in the server world.
		Level client = new Level(true);
		use(GaviniteModItems.GAVINS_OVERPOWERED_SWORD, client);
		assertTrue(bolts(client).isEmpty() && bolts(world.level).isEmpty());
		use(GaviniteModItems.GAVINS_OVERPOWERED_AXE, client);
		// The axe on the client must neither erase the target nor send a message.
		assertTrue(target.m_6084_() && player.getMessages().isEmpty());
	}

	@Test
	void axeUseErasesTheNearestEntityInSight() {
		// Both mobs are straight ahead on +z; only the nearer one, 20 blocks away, is erased.
		Mob far = mob(0, 30), near = mob(0, 20);
		use(GaviniteModItems.GAVINS_OVERPOWERED_AXE, world.level);
		assertEquals(Entity.RemovalReason.KILLED, near.getRemovalReason());
		assertTrue(far.m_6084_());
		assertEquals("Entity erased.", lastMessage());

		// A wall at z 25 now stands between the player and the mob 30 blocks away, so sight is
		// blocked and the mob survives.
		wall(25);
		use(GaviniteModItems.GAVINS_OVERPOWERED_AXE, world.level);
		assertTrue(far.m_6084_());

		// A creative player at 10 blocks is now the nearest entity in sight; it is refused with a
		// message and not removed.
		ServerPlayer creative = world.player(0, 64, 10);
		creative.setCreative(true);
		use(GaviniteModItems.GAVINS_OVERPOWERED_AXE, world.level);
		assertEquals("Cannot erase creative player.", lastMessage());
		assertFalse(creative.isRemoved());
	}

	@Test
	void axeStrikeKillsThroughHealthAndThroughShields() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_AXE);
		Mob target = mob(0, 3);
		// Even 1 damage drives health to 0 and removes the target as killed.
		assertFalse(target.m_6469_(attack(), 1));
		assertEquals(0, target.m_21223_());
		assertEquals(Entity.RemovalReason.KILLED, target.getRemovalReason());

		// Control case: with an empty hand the blocking mob takes no damage and the call returns
		// false.
		Mob blocking = mob(0, 4);
		blocking.setBlocking(true);
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		assertFalse(blocking.m_6469_(attack(), 5));
		assertEquals(20, blocking.m_21223_());
		// With the axe the same 5-damage hit goes through the block and kills the mob.
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_AXE);
		blocking.m_6469_(attack(), 5);
		assertFalse(blocking.m_6084_());
	}

	@Test
	void stickHitSetsHealthToZero() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_STICK);
		Mob target = mob(0, 2);
		player.attack(target);
		assertEquals(0, target.m_21223_());
	}

	@Test
	void armorCancelsHurtsThatTheWearerDidNotCause() {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_HELMET.get()));
		// Both the direct and the causing entity are mobs, so the helmet cancels the hurt and
		// health stays at 20.
		assertFalse(player.m_6469_(new DamageSource("mob", mob(0, 2), mob(0, 2)), 5));
		assertEquals(20, player.m_21223_());
		// A hurt the wearer caused itself is let through: 20 - 5 = 15.
		assertTrue(player.m_6469_(new DamageSource("self", player, player), 5));
		assertEquals(15, player.m_21223_());
	}

	@Test
	void fullArmorSetGivesFlightAndEffectsUntilAPieceComesOff() {
		List<RegistryObject<Item>> pieces = List.of(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_BOOTS, GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_LEGGINGS,
				GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_CHESTPLATE, GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_HELMET);
		List<EquipmentSlot> slots = List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);
		for (int i = 0; i < 4; i++) {
			ItemStack stack = new ItemStack(pieces.get(i).get());
			player.setItemSlot(slots.get(i), stack);
			String texture = stack.m_41720_().getArmorTexture(stack, player, slots.get(i), null);
			// Example: a texture "gavinite:textures/x.png" becomes the classpath path
			// "assets/gavinite/textures/x.png", which must exist as a resource.
			String path = "assets/gavinite/" + texture.substring("gavinite:".length());
			assertNotNull(getClass().getClassLoader().getResource(path), path);
		}
		// One tick is needed before the set bonus applies.
		world.server.tickServer();
		assertTrue(player.m_150110_().f_35936_);
		assertEquals(0.25f, player.m_150110_().getFlyingSpeed());
		for (MobEffect effect : List.of(MobEffects.f_19600_, MobEffects.f_19606_, MobEffects.f_19605_, MobEffects.f_19607_,
				MobEffects.f_19608_, MobEffects.f_19611_, MobEffects.f_19617_, MobEffects.f_19621_, MobEffects.f_19595_,
				MobEffects.f_19598_, MobEffects.f_19596_, MobEffects.f_19603_)) {
			assertFalse(player.getEffect(effect).isVisible());
		}
		// The field is forced true first so the test can show that taking a piece off clears it as
		// well.
		player.m_150110_().f_35935_ = true;
		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.f_41583_);
		world.server.tickServer();
		assertFalse(player.m_150110_().f_35936_ || player.m_150110_().f_35935_);
		// Removing one piece restores the default flying speed of 0.1.
		assertEquals(0.1f, player.m_150110_().getFlyingSpeed());
	}

	@Test
	void overpoweredEffectIsRegisteredWithItsModifiers() {
		MobEffect effect = GaviniteModMobEffects.GAVINS_OVERPOWERED_EFFECT.get();
		assertEquals(MobEffectCategory.BENEFICIAL, effect.getCategory());
		assertEquals(-39883, effect.getColor());
		// Not instantaneous: potions and commands give it as a lasting effect.
		assertFalse(effect.m_8093_());
		// The keys are compared as an ordered list, so the order the modifiers are added in
		// matters.
		assertEquals(List.of(Attributes.f_22284_, Attributes.f_22281_, Attributes.f_22283_, ForgeMod.BLOCK_REACH.get(),
				Attributes.f_22278_, Attributes.f_22276_, ForgeMod.ENTITY_REACH.get(), Attributes.f_22286_, Attributes.f_22285_,
				ForgeMod.SWIM_SPEED.get()), List.copyOf(effect.getAttributeModifiers().keySet()));
		for (AttributeModifier modifier : effect.getAttributeModifiers().values()) {
			assertEquals(AttributeModifier.Operation.MULTIPLY_TOTAL, modifier.getOperation());
			assertEquals(Double.MAX_VALUE, modifier.getAmount());
		}
		// The block reach modifier's id is fixed, so it must stay the same across runs.
		assertEquals(UUID.fromString("b35df3b3-5f1d-3fd7-b025-24d200eb0d2d"), effect.getAttributeModifiers().get(ForgeMod.BLOCK_REACH.get()).getId());
		// Each of the ten modifiers has its own id, with no duplicates.
		assertEquals(10, effect.getAttributeModifiers().values().stream().map(AttributeModifier::getId).distinct().count());
		Mob mob = mob(0, 2);
		// After a server tick the mob must still have the effect, which shows it lasts for its
		// duration rather than acting once.
		mob.m_7292_(new MobEffectInstance(effect, 100, 0));
		world.server.tickServer();
		assertTrue(mob.hasEffect(effect));
	}
}
