/*
 * Drives the two explosive blocks through a test world. Each block is placed at the origin and
 * then either set burning or caught in another blast. The server is then stepped tick by tick
 * while the tests read the spawned entity, the boss bar it shows, and the explosions and sounds
 * the level records. The field initialisers build a fresh world for each test, so the entity,
 * sound and explosion lists start empty.
 */
package net.mcreator.gavinite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.gavinite.entity.GavinsOverpoweredNukeEntity;
import net.mcreator.gavinite.entity.GavinsOverpoweredTNTEntity;
import net.mcreator.gavinite.init.GaviniteModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent.BossBarColor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ExplosivesTest {
	/**
	 * Entities spawned from this block are expected at its centre, (0.5, 64, 0.5).
	 */
	private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
	private final TestWorld world = new TestWorld();
	/**
	 * near stands 100 blocks along x and far stands 600. Only far is outside the TNT bar's reach,
	 * while both see the nuke's bar.
	 */
	private final ServerPlayer near = world.player(100, 64, 0);
	private final ServerPlayer far = world.player(600, 64, 0);

	/** Places the block at the origin and sets it on fire on the server, as fire or flint would. */
	private <T> T ignite(RegistryObject<Block> block, Class<T> entityType) {
		world.set(0, 64, 0, block.get());
		block.get().onCaughtFire(block.get().defaultBlockState(), world.level, ORIGIN, Direction.UP, world.player);
		// The block must give way to air and leave exactly one sound, so later checks can read the
		// blast sound at index 1.
		assertEquals(Blocks.AIR, world.block(0, 64, 0));
		assertEquals(List.of(SoundEvents.f_12512_), world.level.getSounds().stream().map(s -> s.sound()).toList());
		// The entity must be the only one, so a later empty entity list means it has gone.
		assertEquals(1, world.level.getEntities().size());
		T entity = assertInstanceOf(entityType, world.level.getEntities().get(0));
		assertEquals(new Vec3(0.5, 64, 0.5), ((net.minecraft.world.entity.Entity) entity).position());
		return entity;
	}

	private ServerBossEvent bar(ServerPlayer player) {
		// Takes the player's first boss bar. With none, next() throws NoSuchElementException, so
		// call it only after a tick has put the player on a bar.
		return player.getBossBars().iterator().next();
	}

	@Test
	void tntBlockCaughtFireSpawnsTheTntEntityOnTheServerOnly() {
		ignite(GaviniteModBlocks.GAVINS_OVERPOWERED_TNT, GavinsOverpoweredTNTEntity.class);

		// On a client-side level, catching fire leaves the block in place and adds no entity and
		// no sound.
		Level client = new Level(true);
		Block tnt = GaviniteModBlocks.GAVINS_OVERPOWERED_TNT.get();
		client.setBlock(ORIGIN, tnt.defaultBlockState());
		tnt.onCaughtFire(tnt.defaultBlockState(), client, ORIGIN, Direction.UP, null);
		assertEquals(tnt, client.m_8055_(ORIGIN).m_60734_());
		assertTrue(client.getEntities().isEmpty() && client.getSounds().isEmpty());
	}

	@Test
	void tntEntityCountsDownOnItsBarThenBlastsInStages() {
		ignite(GaviniteModBlocks.GAVINS_OVERPOWERED_TNT, GavinsOverpoweredTNTEntity.class);
		// After one tick the 80-tick fuse reads 4.0 seconds at 20 ticks a second, on a full green
		// bar that far does not get.
		world.server.tickServer();
		ServerBossEvent bar = bar(near);
		assertEquals("☠ casoeh sitting in 4.0 seconds ☠", bar.getName().getString());
		assertEquals(1.0f, bar.getProgress());
		assertEquals(BossBarColor.GREEN, bar.getColor());
		assertTrue(far.getBossBars().isEmpty());
		List<BossBarColor> colours = new ArrayList<>();
		// Ticks 2 to 79 run here, 78 in all. The distinct colours seen must step green, yellow,
		// red, with no explosion yet.
		for (int tick = 2; tick < 80; tick++) {
			world.server.tickServer();
			colours.add(bar.getColor());
		}
		assertEquals(2 / 80f, bar.getProgress());
		assertEquals(List.of(BossBarColor.GREEN, BossBarColor.YELLOW, BossBarColor.RED), colours.stream().distinct().toList());
		assertTrue(world.level.getExplosions().isEmpty());

		// On tick 80 the entity is gone, the blast sound follows the ignition sound, and 5
		// explosions are recorded.
		world.server.tickServer();
		assertTrue(world.level.getEntities().isEmpty());
		assertEquals(SoundEvents.f_11913_, world.level.getSounds().get(1).sound());
		assertEquals(5, world.level.getExplosions().size());
		// Blasting runs at 5 a tick, so 39 more ticks give 40 × 5 = 200. The next 40 ticks add
		// none while the bar keeps three players, and one tick later it empties at progress 0.
		world.server.tick(39);
		assertEquals(200, world.level.getExplosions().size());
		world.server.tick(40);
		assertEquals(200, world.level.getExplosions().size());
		assertEquals(3, bar.getPlayers().size());
		world.server.tickServer();
		assertEquals(0f, bar.getProgress());
		assertTrue(bar.getPlayers().isEmpty() && near.getBossBars().isEmpty());
	}

	@Test
	void tntRulesBarRangeDestroyPatternAndTickDisplay() {
		ignite(GaviniteModBlocks.GAVINS_OVERPOWERED_TNT, GavinsOverpoweredTNTEntity.class);
		world.server.tickServer();
		// At x 501 near is dropped from the bar, and at 499 it is shown again.
		near.m_6034_(501, 64, 0);
		world.server.tickServer();
		assertTrue(near.getBossBars().isEmpty());
		near.m_6034_(499, 64, 0);
		// The bar read 80 after the first tick, so after 61 ticks it reads 20, shown as 1.0
		// seconds. One tick later 19 is shown as a tick count.
		world.server.tick(59);
		assertEquals("☠ casoeh sitting in 1.0 seconds ☠", bar(near).getName().getString());
		world.server.tickServer();
		assertEquals("☠ casoeh sitting in 19 ticks ☠", bar(near).getName().getString());

		world.server.tick(19 + 40);
		List<Explosion> blasts = world.level.getExplosions();
		// In recorded order, every fifth blast (index 0, 5, 10 …) breaks blocks and sets fire, and
		// the rest do neither. Each has power 100 and lands under 100 from the block centre.
		for (int i = 0; i < blasts.size(); i++) {
			Explosion blast = blasts.get(i);
			boolean destroys = i % 5 == 0;
			assertEquals(destroys, blast.fire());
			assertEquals(destroys ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE, blast.interaction());
			assertEquals(100f, blast.power());
			assertTrue(new Vec3(blast.x(), blast.y(), blast.z()).m_82554_(new Vec3(0.5, 64, 0.5)) < 100);
		}
		// Runs the sequence on past the bar's end; these ticks only have to finish without
		// throwing.
		world.server.tick(41);
	}

	@Test
	void nukeBlockCaughtFireSpawnsTheNukeEntity() {
		ignite(GaviniteModBlocks.GAVINS_OVERPOWERED_NUKE, GavinsOverpoweredNukeEntity.class);
	}

	@Test
	void blocksSetOffByAnotherBlastSpawnTheirOwnEntities() {
		// As the host does for a block in a blast's reach: here a blast of primed TNT the player lit.
		Explosion blast = new Explosion(new PrimedTnt(world.level, 0, 64, 3, world.player), 0, 64, 3, 4f, false, Level.ExplosionInteraction.TNT);
		((TntBlock) GaviniteModBlocks.GAVINS_OVERPOWERED_TNT.get()).m_7592_(world.level, ORIGIN, blast);
		((TntBlock) GaviniteModBlocks.GAVINS_OVERPOWERED_NUKE.get()).m_7592_(world.level, ORIGIN, blast);
		// Entities come back in call order, both at the block centre and both owned by the player
		// who lit the source TNT.
		List<Entity> spawned = world.level.getEntities();
		assertInstanceOf(GavinsOverpoweredTNTEntity.class, spawned.get(0));
		assertInstanceOf(GavinsOverpoweredNukeEntity.class, spawned.get(1));
		for (Entity entity : spawned) {
			assertEquals(new Vec3(0.5, 64, 0.5), entity.position());
			assertSame(world.player, ((PrimedTnt) entity).getOwner());
		}
	}

	@Test
	void nukeEntityShowsEveryPlayerItsBarAndBlastsForTwoThousandTicks() {
		ignite(GaviniteModBlocks.GAVINS_OVERPOWERED_NUKE, GavinsOverpoweredNukeEntity.class);
		// far at 600 blocks sees the nuke's bar, and the bar lists all three players.
		world.server.tickServer();
		ServerBossEvent bar = bar(far);
		assertEquals("☢ casoeh JUMPING in 30.0 seconds ☢", bar.getName().getString());
		assertEquals(3, bar.getPlayers().size());
		// 600 ticks burn the 600-tick fuse. The first blasting tick gives 5 explosions, so
		// progress is 1 − 5/10000 = 0.9995.
		world.server.tick(599);
		assertEquals(5, world.level.getExplosions().size());
		assertEquals("jumping...5/10000", bar.getName().getString());
		assertEquals(0.9995f, bar.getProgress());
		// 2000 blasting ticks × 5 = 10000 explosions, the total the bar counts to.
		world.server.tick(1999);
		List<Explosion> blasts = world.level.getExplosions();
		assertEquals(10000, blasts.size());
		assertEquals("jumping...10000/10000", bar.getName().getString());
		// Every sixth blast (index 0, 6, 12 …) uses the TNT interaction, and each blast lands
		// under 500 from the block centre.
		for (int i = 0; i < blasts.size(); i++) {
			assertEquals(i % 6 == 0, blasts.get(i).interaction() == Level.ExplosionInteraction.TNT);
			assertTrue(new Vec3(blasts.get(i).x(), blasts.get(i).y(), blasts.get(i).z()).m_82554_(new Vec3(0.5, 64, 0.5)) < 500);
		}
		// For 60 more ticks the bar stays up. The tick after that shows the closing name and
		// empties it.
		world.server.tick(60);
		assertEquals(3, bar.getPlayers().size());
		world.server.tickServer();
		assertEquals("☢ casoeh finished your world ☢", bar.getName().getString());
		assertTrue(bar.getPlayers().isEmpty());
	}
}
