/*
 * Runs the mod's overpowered tools in a fresh TestWorld per test and checks what each break, use
 * or tick leaves behind: remaining blocks, drops, chat messages, enchantment levels and effects.
 * The static fields and static block register five extra blocks once, before any test runs. Tests
 * place blocks around 0, 64, 0, equip a tool and call breakBlock or the item's m_7203_. The
 * helpers fill, count and dropCounts share that centre.
 */
package net.mcreator.gavinite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.mcreator.gavinite.init.GaviniteModBlocks;
import net.mcreator.gavinite.init.GaviniteModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ToolsTest {
	/**
	 * A destroy time of -1 marks the ore that the area tests expect to survive. The two
	 * crystalcraft ids share a namespace and differ only in path, and the type-rule test expects
	 * only ruby_ore to be broken.
	 */
	private static final Block UNBREAKABLE_ORE = register("crystalcraft_unlimited_java:bedrock_ore", -1f);
	private static final Block CRYSTAL_ORE = register("crystalcraft_unlimited_java:ruby_ore", 3f);
	private static final Block CRYSTAL_BRICKS = register("crystalcraft_unlimited_java:ruby_bricks", 3f);
	private static final Block COAL_ORE = register("coal_ore", 3f);
	private static final Block OAK_LOG = register("oak_log", 2f);

	static {
		// The type-rule test expects the coal ore bound here to fall to the pickaxe area, and the
		// axe test expects the bound log to give its bonus.
		BlockTags.f_144262_.bind(COAL_ORE);
		BlockTags.f_13106_.bind(OAK_LOG);
		ForgeRegistries.ITEMS.register(new ResourceLocation("oak_log"), new BlockItem(OAK_LOG, new Item.Properties()));
	}

	private final TestWorld world = new TestWorld();

	private static Block register(String id, float destroyTime) {
		return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), new Block(Properties.m_284310_().m_60978_(destroyTime)));
	}

	/**
	 * Sets a box centred on 0, 64, 0 that is 2r+1 wide on x and z and 2ry+1 tall; fill(5, 2, ...)
	 * covers 11 × 5 × 11 = 605 positions at y 62 to 66.
	 */
	private void fill(int r, int ry, Block block) {
		for (int x = -r; x <= r; x++)
			for (int y = -ry; y <= ry; y++)
				for (int z = -r; z <= r; z++)
					world.set(x, 64 + y, z, block);
	}

	/**
	 * Scans x and z from -6 to 6 and y from 61 to 67, one beyond fill(5, 2) on every side, so no
	 * block of any fill is missed.
	 */
	private long count(Block block) {
		long n = 0;
		for (int x = -6; x <= 6; x++)
			for (int y = -3; y <= 3; y++)
				for (int z = -6; z <= 6; z++)
					if (world.block(x, 64 + y, z) == block) n++;
		return n;
	}

	/**
	 * Gives the stack sizes in the level's drop order, so tests check both how many stacks fell
	 * and how big each one is.
	 */
	private List<Integer> dropCounts(Item item) {
		return world.level.getDrops().stream().filter(d -> d.stack().m_41720_() == item).map(d -> d.stack().m_41613_()).toList();
	}

	private String lastMessage() {
		List<Component> messages = world.player.getMessages();
		return messages.get(messages.size() - 1).getString();
	}

	private List<String> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, world.level, lines, TooltipFlag.NORMAL);
		return lines.stream().map(Component::getString).toList();
	}

	@Test
	void pickaxeUseTogglesExcavationMode() {
		ItemStack pickaxe = world.hold(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE);
		// The second tooltip line of a fresh pickaxe is the mode. Two uses switch it on and then
		// off, and off is also read back from the ExcavationMode tag.
		assertEquals("Excavation Mode: OFF", tooltip(pickaxe).get(1));
		pickaxe.m_41720_().m_7203_(world.level, world.player, InteractionHand.MAIN_HAND);
		assertEquals("⛏ Excavation Mode Activated!", lastMessage());
		assertEquals("Excavation Mode: ON", tooltip(pickaxe).get(1));
		pickaxe.m_41720_().m_7203_(world.level, world.player, InteractionHand.MAIN_HAND);
		assertEquals("⛏ Excavation Mode Deactivated", lastMessage());
		assertFalse(pickaxe.m_41783_().m_128471_("ExcavationMode"));
	}

	@Test
	void pickaxeGetsFortuneHundredWhenTickedOrCrafted() {
		ItemStack pickaxe = world.hold(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE);
		// A server tick with the pickaxe held raises f_44987_ to 100. The crafted stack is never
		// held, so it must get 100 from m_7836_ alone.
		world.server.tickServer();
		assertEquals(100, EnchantmentHelper.m_44843_(Enchantments.f_44987_, pickaxe));
		ItemStack crafted = new ItemStack(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE.get());
		crafted.m_41720_().m_7836_(crafted, world.level, world.player);
		assertEquals(100, EnchantmentHelper.m_44843_(Enchantments.f_44987_, crafted));
	}

	@Test
	void pickaxeBreaksItsAreaOfPickaxeBlocks() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE);
		world.server.tickServer();
		// Of the 605 stones, three next to the origin are swapped for dirt, the -1 ore and air.
		// That leaves 602 stones, 24 of them in the 3 × 3 × 3 cube around the origin.
		fill(5, 2, Blocks.f_50069_);
		world.set(1, 64, 0, Blocks.f_50493_);
		world.set(0, 65, 0, UNBREAKABLE_ORE);
		world.set(0, 63, 0, Blocks.AIR);
		world.player.breakBlock(new BlockPos(0, 64, 0));
		// With excavation off, only the cube's 24 stones go: 602 - 24 = 578, the 605 - 27 written
		// here, while the dirt and the -1 ore stay.
		assertEquals(11 * 5 * 11 - 27, count(Blocks.f_50069_));
		assertEquals(1, count(Blocks.f_50493_));
		assertEquals(1, count(UNBREAKABLE_ORE));
		List<Integer> stones = dropCounts(Blocks.f_50069_.m_5456_());
		// The 24 broken stones drop 24 stacks: 23 of 101 and exactly one of 1.
		assertEquals(23, stones.stream().filter(c -> c == 101).count());
		assertEquals(List.of(1), stones.stream().filter(c -> c != 101).toList());

		// This use turns excavation on. One break then clears every stone of the whole 11 × 5 × 11
		// fill, yet still spares the dirt and the -1 ore.
		world.player.m_21205_().m_41720_().m_7203_(world.level, world.player, InteractionHand.MAIN_HAND);
		world.set(0, 64, 0, Blocks.f_50069_);
		world.player.breakBlock(new BlockPos(0, 64, 0));
		assertEquals(0, count(Blocks.f_50069_));
		assertEquals(1, count(Blocks.f_50493_));
		assertEquals(1, count(UNBREAKABLE_ORE));
	}

	@Test
	void pickaxeLeavesTheAreaOnCancelledBreaksAndNonPickaxeOrigins() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE);
		fill(1, 1, Blocks.f_50069_);
		BlockEvent.BreakEvent cancelled = new BlockEvent.BreakEvent(world.level, new BlockPos(0, 64, 0),
				Blocks.f_50069_.defaultBlockState(), world.player);
		// A cancelled break event posted by hand must leave all 27 stones of the cube.
		cancelled.setCanceled(true);
		MinecraftForge.EVENT_BUS.post(cancelled);
		assertEquals(27, count(Blocks.f_50069_));
		// Breaking dirt at the origin takes none of the other 26 stones, because the area only
		// spreads from a pickaxe block.
		world.set(0, 64, 0, Blocks.f_50493_);
		world.player.breakBlock(new BlockPos(0, 64, 0));
		assertEquals(26, count(Blocks.f_50069_));
	}

	@Test
	void pickaxeTypeRulesListTagsAndCrystalcraftIds() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE);
		world.set(0, 64, 0, Blocks.f_50069_);
		List<Block> neighbours = List.of(Blocks.f_50080_, COAL_ORE, CRYSTAL_ORE, CRYSTAL_BRICKS, Blocks.f_49992_,
				GaviniteModBlocks.GAVINITE_BLOCK.get());
		// All six go one above the origin and inside the area, at x = i % 3 - 1, with z = 1 for i
		// below 3 and z = -1 otherwise; for example, i = 4 lands at 0, 65, -1.
		for (int i = 0; i < neighbours.size(); i++) world.set(i % 3 - 1, 65, i < 3 ? 1 : -1, neighbours.get(i));
		world.player.breakBlock(new BlockPos(0, 64, 0));
		List<Block> left = Stream.of(0, 1, 2, 3, 4, 5).map(i -> world.block(i % 3 - 1, 65, i < 3 ? 1 : -1)).toList();
		// f_50080_, the tagged coal ore and ruby_ore are broken, while ruby_bricks, f_49992_ and
		// the gavinite block stay.
		assertEquals(List.of(Blocks.AIR, Blocks.AIR, Blocks.AIR, CRYSTAL_BRICKS, Blocks.f_49992_, GaviniteModBlocks.GAVINITE_BLOCK.get()), left);
	}

	@Test
	void shovelClearsDirtTypesAroundTheMinedBlockAndGivesItsEffects() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_SHOVEL);
		fill(2, 2, Blocks.f_50069_);
		List<Block> dirt = List.of(Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50546_, Blocks.f_152549_, Blocks.f_50599_,
				Blocks.f_50195_, Blocks.f_220864_, Blocks.f_220834_, Blocks.f_49992_, Blocks.f_49993_, Blocks.f_49994_,
				Blocks.f_50135_, Blocks.f_50136_);
		// The 13 dirt-type blocks sit at y 66, two above the origin, at x = i % 5 - 2 and z = i /
		// 5 - 2: five at z -2, five at z -1 and three at z 0.
		for (int i = 0; i < dirt.size(); i++) world.set(i % 5 - 2, 66, i / 5 - 2, dirt.get(i));
		world.set(0, 64, 0, Blocks.f_50493_);
		world.player.breakBlock(new BlockPos(0, 64, 0));
		for (Block block : dirt) assertEquals(0, count(block), block.toString());
		// 125 stones less the 13 dirt-type blocks and the origin's dirt leaves 111, all untouched.
		// The 14 drops are one per cleared block.
		assertEquals(125 - 1 - dirt.size(), count(Blocks.f_50069_));
		assertEquals(14, world.level.getDrops().size());

		world.server.tickServer();
		assertEquals(20, world.player.getEffect(MobEffects.f_19598_).getAmplifier());
		assertEquals(Integer.MAX_VALUE, world.player.getEffect(MobEffects.f_19606_).getAmplifier());
		assertEquals(Integer.MAX_VALUE, world.player.getEffect(MobEffects.f_19605_).getAmplifier());
		assertFalse(world.player.getEffect(MobEffects.f_19605_).isVisible());
	}

	@Test
	void axeBreakingALogDropsSixtyFourMore() {
		world.hold(GaviniteModItems.GAVINS_OVERPOWERED_AXE);
		world.set(0, 64, 0, OAK_LOG);
		world.player.breakBlock(new BlockPos(0, 64, 0));
		// The bonus stack of 64 is listed before the log's normal single drop, and the chat line
		// names the log.
		assertEquals(List.of(64, 1), dropCounts(OAK_LOG.m_5456_()));
		assertEquals("§a+64 Oak Log", lastMessage());
		world.set(0, 64, 0, Blocks.f_50069_);
		world.player.breakBlock(new BlockPos(0, 64, 0));
		// Stone gives only its own drop and no second message, so the bonus applies only to the
		// tagged log.
		assertEquals(List.of(1), dropCounts(Blocks.f_50069_.m_5456_()));
		assertEquals(1, world.player.getMessages().size());
	}

	@Test
	void gaviniteOreBrokenWithThePickaxeDropsOneIngotAndMoreAfterBreaking() {
		Item ingot = GaviniteModItems.GAVINITE_INGOT.get();
		ItemStack pickaxe = world.hold(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE);
		world.set(0, 64, 0, GaviniteModBlocks.GAVINITE_ORE.get());
		world.player.breakBlock(new BlockPos(0, 64, 0));
		assertEquals(List.of(1, 1), dropCounts(ingot));

		// Level 3 is set directly and no tick runs, so the level stays at 3 for these breaks.
		pickaxe.m_41663_(Enchantments.f_44987_, 3);
		for (int i = 0; i < 40; i++) {
			world.set(0, 64, 0, GaviniteModBlocks.GAVINITE_ORE.get());
			world.player.breakBlock(new BlockPos(0, 64, 0));
		}
		List<Integer> counts = dropCounts(ingot);
		// Each break adds a pair of stacks. From the second break's pair on, the first stack stays
		// at 1 and the second ranges from 1 to 4. A list of odd length would make get(i + 1)
		// throw.
		for (int i = 2; i < counts.size(); i += 2) {
			assertEquals(1, counts.get(i));
			assertTrue(counts.get(i + 1) >= 1 && counts.get(i + 1) <= 4, counts.toString());
		}
		assertTrue(counts.stream().anyMatch(c -> c > 1));
	}

	@Test
	void oreWithSilkTouchDropsNoMoreAndWithoutACorrectToolNothing() {
		ItemStack silk = world.hold(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE);
		// With f_44985_ added, the ore drops only one stack of one ingot.
		silk.m_41663_(Enchantments.f_44985_, 1);
		silk.m_41663_(Enchantments.f_44987_, 3);
		world.set(0, 64, 0, GaviniteModBlocks.GAVINITE_ORE.get());
		world.player.breakBlock(new BlockPos(0, 64, 0));
		assertEquals(List.of(1), dropCounts(GaviniteModItems.GAVINITE_INGOT.get()));

		// With Items.f_42686_ or an empty hand, the ore is removed but drops no ingot, so the list
		// stays [1].
		for (ItemStack held : List.of(new ItemStack(Items.f_42686_), ItemStack.f_41583_)) {
			world.player.setItemInHand(InteractionHand.MAIN_HAND, held);
			world.set(0, 64, 0, GaviniteModBlocks.GAVINITE_ORE.get());
			world.player.breakBlock(new BlockPos(0, 64, 0));
			assertEquals(Blocks.AIR, world.block(0, 64, 0));
		}
		assertEquals(List.of(1), dropCounts(GaviniteModItems.GAVINITE_INGOT.get()));
	}

	@Test
	void stickDigsEverythingAndPerformsEveryDefaultAction() {
		ItemStack stick = new ItemStack(GaviniteModItems.GAVINS_OVERPOWERED_STICK.get());
		Item item = stick.m_41720_();
		for (Block block : List.of(Blocks.f_50069_, Blocks.f_50493_, GaviniteModBlocks.GAVINITE_BLOCK.get(), UNBREAKABLE_ORE)) {
			// Float.MAX_VALUE holds for every block tried, including the -1 ore, yet
			// isCorrectToolForDrops below is false for the gavinite block.
			assertEquals(Float.MAX_VALUE, item.m_8102_(stick, block.defaultBlockState()));
		}
		assertTrue(item.isCorrectToolForDrops(stick, Blocks.f_50069_.defaultBlockState()));
		assertTrue(item.isCorrectToolForDrops(stick, Blocks.f_50493_.defaultBlockState()));
		assertFalse(item.isCorrectToolForDrops(stick, GaviniteModBlocks.GAVINITE_BLOCK.get().defaultBlockState()));
		world.player.setItemInHand(InteractionHand.MAIN_HAND, stick);
		world.set(0, 64, 0, GaviniteModBlocks.GAVINITE_ORE.get());
		world.player.breakBlock(new BlockPos(0, 64, 0));
		// The stick still gets the same two single-ingot stacks from gavinite ore as the pickaxe.
		assertEquals(List.of(1, 1), dropCounts(GaviniteModItems.GAVINITE_INGOT.get()));
		Stream.of(ToolActions.DEFAULT_AXE_ACTIONS, ToolActions.DEFAULT_HOE_ACTIONS, ToolActions.DEFAULT_SHOVEL_ACTIONS,
				ToolActions.DEFAULT_PICKAXE_ACTIONS, ToolActions.DEFAULT_SWORD_ACTIONS).flatMap(s -> s.stream())
				.forEach(action -> assertTrue(item.canPerformAction(stick, action), action.name()));
		// An action outside those five sets is refused, so the check does not allow everything.
		assertFalse(item.canPerformAction(stick, ToolAction.get("shears_carve")));
	}
}
