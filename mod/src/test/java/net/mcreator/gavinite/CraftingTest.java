/*
 * Checks the custom crafting table and chest blocks: use opening the server menu and the client
 * screen, the 9x9 shaped recipes, result taking, shift-click moves, save and load, and screen
 * painting. Each test places a block at POS in a fresh TestWorld and reaches its block entity,
 * whose inventory holds 81 grid slots plus the output at index 81 for the table and 144 slots for
 * the chest. Patterns are 81 cells written as nine space-separated rows; lay turns them into
 * stacks through item(), and RECIPES pairs each pattern with its expected result.
 */
package net.mcreator.gavinite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.UnaryOperator;

import javax.imageio.ImageIO;

import net.mcreator.gavinite.blockentity.GavinsCraftingTableBlockEntity;
import net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity;
import net.mcreator.gavinite.init.CustomBlocks;
import net.mcreator.gavinite.init.CustomMenuTypes;
import net.mcreator.gavinite.menu.GavinsCraftingMenu;
import net.mcreator.gavinite.menu.GavinsOverpoweredChestMenu;
import net.mcreator.gavinite.screen.GavinsCraftingScreen;
import net.mcreator.gavinite.screen.GavinsOverpoweredChestScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import static net.mcreator.gavinite.init.GaviniteModItems.*;

class CraftingTest {
	private static final BlockPos POS = new BlockPos(3, 64, 3);
	/**
	 * Shared by two recipes: the last one swaps every ingot for a gavinite block and every TNT for
	 * overpowered TNT.
	 */
	private static final String TNT_SHAPE = "IIIIIIIII I.......I I.TTTTT.I I.TTTTT.I I.TTTTT.I I.TTTTT.I I.TTTTT.I I.......I IIIIIIIII";
	/** The 12 patterns of GavinsRecipes, row by row (I ingot, S stick, T vanilla TNT, B gavinite block, O overpowered TNT). */
	private static final List<Object[]> RECIPES = List.of(
			new Object[] {"IIII..... ...II.... ....III.. ....S.II. ....S..II ....S...I ....S...I ....S...I ....S...I", GAVINS_OVERPOWERED_PICKAXE},
			new Object[] {"..I...I.. .I.I.I.I. I...I...I .I.ISI.I. ..I.S.I.. ....S.... ....S.... ....S.... ....S....", GAVINS_OVERPOWERED_AXE},
			new Object[] {"I...I...I I...I...I I...I...I I...I...I I...I...I .I..S..I. ..I.S.I.. ...ISI... ....S....", GAVINS_OVERPOWERED_SWORD},
			new Object[] {"..IIIII.. ..IIIII.. ..IIIII.. ...ISI... ....S.... ....S.... ....S.... ....S.... ....S....", GAVINS_OVERPOWERED_SHOVEL},
			new Object[] {"IIIIIIIII I.......I I..III..I I.I...I.I I..I.I..I IIII.IIII ......... ......... .........", GAVINS_OVERPOWERED_ARMOR_HELMET},
			new Object[] {"......... .II...II. I..III..I I.......I .I.....I. .I.....I. .I.....I. .I.....I. ..IIIII..", GAVINS_OVERPOWERED_ARMOR_CHESTPLATE},
			new Object[] {"......... .IIIIIII. .I..I..I. .I..I..I. .I..I..I. .I..I..I. .I..I..I. .I.....I. .I.....I.", GAVINS_OVERPOWERED_ARMOR_LEGGINGS},
			new Object[] {"......... .III.III. .I.I.I.I. .I.I.I.I. .I.I.I.I. .I.I.I.I. I.I...I.I II.....II .........", GAVINS_OVERPOWERED_ARMOR_BOOTS},
			new Object[] {"....IIIIS ...II..S. ...I..S.. .II..S... II..S.... I..S..... I.S...... IS....... S........", GAVINS_OVERPOWERED_BOW},
			new Object[] {"I".repeat(81), CustomBlocks.GAVINITE_BLOCK_ITEM},
			new Object[] {TNT_SHAPE, GAVINS_OVERPOWERED_TNT},
			new Object[] {TNT_SHAPE.replace('I', 'B').replace('T', 'O'), GAVINS_OVERPOWERED_NUKE});

	private final TestWorld world = new TestWorld();
	private final Inventory inv = world.player.getInventory();

	/**
	 * Returns null for '.' and any unknown character; lay never calls it for '.', so an unknown
	 * letter in a pattern would reach new ItemStack with null.
	 */
	private static Item item(char c) {
		return switch (c) {
			case 'I' -> GAVINITE_INGOT.get();
			case 'S' -> GAVINS_OVERPOWERED_STICK.get();
			case 'T' -> Items.f_41996_;
			case 'B' -> CustomBlocks.GAVINITE_BLOCK_ITEM.get();
			case 'O' -> GAVINS_OVERPOWERED_TNT.get();
			default -> null;
		};
	}

	/** Lays the pattern into the grid, count items per filled slot. */
	private static void lay(SimpleContainer grid, String pattern, int count) {
		// The spaces only separate rows; after removing them the pattern must have exactly 81
		// cells, or charAt throws.
		String cells = pattern.replace(" ", "");
		for (int i = 0; i < 81; i++) {
			// Empty cells are skipped, so slots that already hold a stack keep it.
			if (cells.charAt(i) != '.') grid.m_6836_(i, new ItemStack(item(cells.charAt(i)), count));
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> T place(RegistryObject<Block> block) {
		world.set(POS.m_123341_(), POS.m_123342_(), POS.m_123343_(), block.get());
		return (T) world.level.m_7702_(POS);
	}

	/**
	 * Calls the block's use method with a null hit result, so the block must not depend on it.
	 */
	private InteractionResult use(InteractionHand hand) {
		BlockState state = world.level.m_8055_(POS);
		return state.m_60734_().m_6227_(state, world.level, POS, world.player, hand, null);
	}

	/** A new table with the pattern laid in its grid, then opened by use. */
	private GavinsCraftingTableBlockEntity table(String pattern, int count) {
		GavinsCraftingTableBlockEntity table = place(CustomBlocks.GAVINS_CRAFTING_TABLE);
		lay(table.inventory, pattern, count);
		use(InteractionHand.MAIN_HAND);
		return table;
	}

	/**
	 * Only valid after a table has been opened; otherwise the cast or a null menu fails.
	 */
	private GavinsCraftingMenu menu() {
		return (GavinsCraftingMenu) world.player.containerMenu;
	}

	private static ItemStack stack(RegistryObject<Item> item, int count) {
		return new ItemStack(item.get(), count);
	}

	private static void assertStack(Item item, int count, ItemStack stack) {
		// Count and item are compared as one string, so a failure shows both together.
		assertEquals(count + " " + item, stack.m_41613_() + " " + stack.m_41720_());
	}

	/** Main hand opens the server menu and, on the client, the menu type's menu and the bound screen. */
	private <M extends AbstractContainerMenu> void assertUseOpens(Class<M> menu, Object type, Class<?> screen, String title) {
		Minecraft.getInstance().screen = null;
		// The off hand must do nothing: PASS, no server menu and no client screen.
		assertEquals(InteractionResult.PASS, use(InteractionHand.OFF_HAND));
		assertNull(world.player.containerMenu);
		assertNull(Minecraft.getInstance().screen);

		assertEquals(InteractionResult.CONSUME, use(InteractionHand.MAIN_HAND));
		M server = assertInstanceOf(menu, world.player.containerMenu);
		var shown = (AbstractContainerScreen<?>) assertInstanceOf(screen, Minecraft.getInstance().screen);
		M client = assertInstanceOf(menu, shown.getMenu());
		assertNotSame(server, client);
		assertSame(type, client.getType());
		assertEquals(title, shown.getTitle().getString());
		// The client menu was built from the position sent: it shows the same block entity's slots.
		server.f_38839_.get(0).m_5852_(stack(GAVINITE_INGOT, 5));
		assertStack(GAVINITE_INGOT.get(), 5, client.f_38839_.get(0).m_7993_());
	}

	@Test
	void tableUseOpensCraftingMenuAndScreen() {
		place(CustomBlocks.GAVINS_CRAFTING_TABLE);
		assertUseOpens(GavinsCraftingMenu.class, CustomMenuTypes.GAVINS_CRAFTING.get(), GavinsCraftingScreen.class, "Jordan's Crafting Table");
	}

	@Test
	void everyRecipeGivesItsResultAndNothingWithAStrayOrMissingItem() {
		for (Object[] recipe : RECIPES) {
			// Spaces are removed here, so the index searches below count cells directly.
			String cells = ((String) recipe[0]).replace(" ", "");
			GavinsCraftingTableBlockEntity table = table(cells, 1);
			Item result = (Item) ((RegistryObject<?>) recipe[1]).get();
			assertStack(result, 1, table.inventory.m_8020_(81));

			// Recipes with no empty cell, such as the all-ingot block, skip the stray-item check.
			int empty = cells.indexOf('.');
			if (empty >= 0) {
				table.inventory.m_6836_(empty, stack(GAVINITE_INGOT, 1));
				assertTrue(table.inventory.m_8020_(81).m_41619_(), "stray item in " + recipe[1]);
				table.inventory.m_6836_(empty, ItemStack.f_41583_);
				assertStack(result, 1, table.inventory.m_8020_(81));
			}
			// The first filled cell is found and cleared; the result must then disappear.
			int filled = 0;
			while (cells.charAt(filled) == '.') filled++;
			table.inventory.m_6836_(filled, ItemStack.f_41583_);
			assertTrue(table.inventory.m_8020_(81).m_41619_(), "missing item in " + recipe[1]);
		}
	}

	@Test
	void takingTheResultUsesOneOfEachGridStack() {
		// Each filled cell holds 2, so the result can be taken twice.
		GavinsCraftingTableBlockEntity table = table((String) RECIPES.get(0)[0], 2);
		Slot output = menu().f_38839_.get(81);

		// The pickaxe pattern fills cells 0 and 80, so they track the grid count: after the first
		// take 1 is left and the result is rebuilt, after the second 0 is left and it is not.
		for (int left = 1; left >= 0; left--) {
			ItemStack taken = output.remove(1);
			output.m_142406_(world.player, taken);
			assertStack(GAVINS_OVERPOWERED_PICKAXE.get(), 1, taken);
			assertEquals(left, table.inventory.m_8020_(0).m_41613_());
			assertEquals(left, table.inventory.m_8020_(80).m_41613_());
			assertEquals(left == 1, table.inventory.m_8020_(81).m_41720_() == GAVINS_OVERPOWERED_PICKAXE.get());
		}
		// After the last take every grid slot and the output are empty.
		for (int i = 0; i < 82; i++) assertTrue(table.inventory.m_8020_(i).m_41619_(), "slot " + i);
	}

	@Test
	void craftingShiftClickMovesBetweenGridAndPlayer() {
		GavinsCraftingTableBlockEntity table = table((String) RECIPES.get(0)[0], 1);
		GavinsCraftingMenu menu = menu();

		// Output → the last free player slot (hotbar end first); the grid is used up.
		assertStack(GAVINS_OVERPOWERED_PICKAXE.get(), 1, menu.m_7648_(world.player, 81));
		assertStack(GAVINS_OVERPOWERED_PICKAXE.get(), 1, inv.m_8020_(8));
		assertTrue(table.inventory.m_8020_(0).m_41619_());
		assertTrue(table.inventory.m_8020_(81).m_41619_());

		// Grid → player slots 82..117.
		table.inventory.m_6836_(40, stack(GAVINITE_INGOT, 3));
		assertStack(GAVINITE_INGOT.get(), 3, menu.m_7648_(world.player, 40));
		assertStack(GAVINITE_INGOT.get(), 3, inv.m_8020_(7));
		assertTrue(table.inventory.m_8020_(40).m_41619_());

		// Player (main inventory slot 9 is menu slot 82) → the first grid slot.
		inv.m_6836_(9, stack(GAVINITE_INGOT, 10));
		assertStack(GAVINITE_INGOT.get(), 10, menu.m_7648_(world.player, 82));
		assertStack(GAVINITE_INGOT.get(), 10, table.inventory.m_8020_(0));
		assertTrue(inv.m_8020_(9).m_41619_());
	}

	@Test
	void tableContentsSurviveSaveAndLoad() {
		GavinsCraftingTableBlockEntity table = place(CustomBlocks.GAVINS_CRAFTING_TABLE);
		table.inventory.m_6836_(0, stack(GAVINITE_INGOT, 3));
		table.inventory.m_6836_(40, stack(GAVINS_OVERPOWERED_STICK, 1));
		table.inventory.m_6836_(80, new ItemStack(Items.f_41996_, 64));
		CompoundTag tag = table.saveWithoutMetadata();
		// Only non-empty slots are written, one key per slot index, and the empty output is not
		// stored.
		assertEquals(Set.of("Slot0", "Slot40", "Slot80"), tag.getAllKeys());

		// A new block entity at the same position and state, loaded from the tag, must match slot
		// by slot.
		var loaded = new GavinsCraftingTableBlockEntity(POS, table.m_58900_());
		loaded.m_142466_(tag);
		for (int i = 0; i < 82; i++) {
			ItemStack want = table.inventory.m_8020_(i);
			assertStack(want.m_41720_(), want.m_41613_(), loaded.inventory.m_8020_(i));
		}
	}

	@Test
	void chestUseOpensChestMenuAndScreen() {
		place(CustomBlocks.GAVINS_OVERPOWERED_CHEST);
		assertUseOpens(GavinsOverpoweredChestMenu.class, CustomMenuTypes.GAVINS_OVERPOWERED_CHEST.get(), GavinsOverpoweredChestScreen.class,
				"Jordan's Overpowered Chest");
	}

	@Test
	void chestShiftClickMergesWholeStacksAndMovesOutToThePlayer() {
		GavinsOverpoweredChestBlockEntity chest = place(CustomBlocks.GAVINS_OVERPOWERED_CHEST);
		chest.inventory.setStackInSlot(1, stack(GAVINS_OVERPOWERED_STICK, 1));
		chest.inventory.setStackInSlot(5, stack(GAVINITE_INGOT, 50));
		use(InteractionHand.MAIN_HAND);
		var menu = (GavinsOverpoweredChestMenu) world.player.containerMenu;

		// Player slot 9 is menu slot 144: merged whole past 64 into the first matching stack.
		inv.m_6836_(9, stack(GAVINITE_INGOT, 64));
		assertStack(GAVINITE_INGOT.get(), 64, menu.m_7648_(world.player, 144));
		assertStack(GAVINITE_INGOT.get(), 114, chest.inventory.getStackInSlot(5));
		assertTrue(inv.m_8020_(9).m_41619_());
		// No matching stack: the first empty chest slot.
		inv.m_6836_(10, new ItemStack(Items.f_41996_, 20));
		menu.m_7648_(world.player, 145);
		assertStack(Items.f_41996_, 20, chest.inventory.getStackInSlot(0));

		// Chest → player: the player's slots take 64 at a time, the rest stays.
		assertStack(GAVINITE_INGOT.get(), 114, menu.m_7648_(world.player, 5));
		assertStack(GAVINITE_INGOT.get(), 64, inv.m_8020_(8));
		assertStack(GAVINITE_INGOT.get(), 50, chest.inventory.getStackInSlot(5));
	}

	@Test
	void chestContentsSurviveSaveAndLoadUnderInventory() {
		GavinsOverpoweredChestBlockEntity chest = place(CustomBlocks.GAVINS_OVERPOWERED_CHEST);
		// A count of 1000 is used to check that counts beyond the normal stack size survive
		// saving.
		chest.inventory.setStackInSlot(0, stack(GAVINITE_INGOT, 1000));
		chest.inventory.setStackInSlot(143, stack(GAVINS_OVERPOWERED_BOW, 1));
		CompoundTag tag = chest.saveWithoutMetadata();
		// The whole chest is stored under a single "inventory" key.
		assertEquals(Set.of("inventory"), tag.getAllKeys());

		var loaded = new GavinsOverpoweredChestBlockEntity(POS, chest.m_58900_());
		loaded.m_142466_(tag);
		for (int i = 0; i < 144; i++) {
			ItemStack want = chest.inventory.getStackInSlot(i);
			assertStack(want.m_41720_(), want.m_41613_(), loaded.inventory.getStackInSlot(i));
		}
	}

	@Test
	void screensPaintPanelsSlotCellsAndLabels() throws Exception {
		for (var block : List.of(CustomBlocks.GAVINS_CRAFTING_TABLE, CustomBlocks.GAVINS_OVERPOWERED_CHEST)) {
			place(block);
			use(InteractionHand.MAIN_HAND);
			var screen = (AbstractContainerScreen<?>) Minecraft.getInstance().screen;
			BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB);
			GuiGraphics graphics = new GuiGraphics(image);
			// Both screens are laid out for a 400 by 300 area and drawn with the mouse at -1,-1,
			// which lies outside the image.
			screen.init(400, 300);
			screen.m_88315_(graphics, -1, -1, 0);
			// Writes the rendered screen as a PNG named after the screen class into the target
			// directory.
			ImageIO.write(image, "png", new File("target", screen.getClass().getSimpleName() + ".png"));

			int left = screen.getLeftPos(), top = screen.getTopPos();
			boolean chest = screen instanceof GavinsOverpoweredChestScreen;
			// Worked example: the chest panel is 340 by 260, so left = (400 - 340) / 2 = 30 and
			// top = (300 - 260) / 2 = 20; the table gives 84 and 14.
			int w = chest ? 340 : 232, h = chest ? 260 : 272;
			assertEquals((400 - w) / 2, left);
			assertEquals((300 - h) / 2, top);
			// Panel: bevelled edges over the light background.
			assertEquals(0xFFFFFFFF, image.getRGB(left, top));
			assertEquals(0xFF555555, image.getRGB(left + w - 1, top + h - 1));
			assertEquals(0xFFC6C6C6, image.getRGB(left + w - 5, top + 12));
			// One 16x16 cell at every slot the menu puts, and no other cell.
			List<Slot> slots = screen.getMenu().f_38839_;
			for (Slot slot : slots) {
				assertEquals(0xFF8B8B8B, image.getRGB(left + slot.x, top + slot.y), "slot " + slot.index);
				assertEquals(0xFF8B8B8B, image.getRGB(left + slot.x + 15, top + slot.y + 15), "slot " + slot.index);
				assertEquals(0xFF555555, image.getRGB(left + slot.x - 1, top + slot.y - 1), "slot " + slot.index);
			}
			// Each cell is 16 by 16 = 256 pixels of the cell colour; the total must match the slot
			// count exactly, so no other pixel may use that colour.
			long cells = Arrays.stream(image.getRGB(0, 0, 400, 300, null, 0, 400)).filter(c -> c == 0xFF8B8B8B).count();
			assertEquals(256L * slots.size(), cells);

			List<GuiGraphics.Text> texts = graphics.getTexts();
			assertEquals(new GuiGraphics.Text(screen.getTitle().getString(), left + 8, top + 6, 0xFF404040), texts.get(0));
			if (chest) {
				// The label is centred for nine characters at 6 pixels each: (340 - 54) / 2 = 143.
				assertEquals(new GuiGraphics.Text("Inventory", left + (340 - 9 * 6) / 2, top + 168, 0xFF404040), texts.get(1));
			} else {
				// The output slot's extra outer border.
				assertEquals(0xFF888888, image.getRGB(left + 198 - 3, top + 91 - 3));
				assertEquals(1, texts.size());
			}
		}
	}

	/**
	 * Applies the change to each space-separated row and joins the rows again with single spaces.
	 */
	private static String eachRow(String pattern, UnaryOperator<String> change) {
		return Arrays.stream(pattern.split(" ")).map(change).reduce((a, b) -> a + " " + b).orElseThrow();
	}

	@Test
	void recipesMatchOnlyInTheirExactSlots() {
		String pickaxe = (String) RECIPES.get(0)[0], shovel = (String) RECIPES.get(3)[0], bow = (String) RECIPES.get(8)[0];
		// Every shovel row ends in '.', so dropping the last cell and prepending '.' shifts the
		// whole shape one column right without losing any item.
		String moved = eachRow(shovel, row -> "." + row.substring(0, 8));
		String mirrored = eachRow(bow, row -> new StringBuilder(row).reverse().toString());
		// Index 34 of the spaced pattern is row 4, column 4, an 'S'; it and the 'I' at index 0
		// trade places, so the counts stay the same and only the positions differ.
		String swapped = "S" + pickaxe.substring(1, 34) + "I" + pickaxe.substring(35);
		for (String pattern : List.of(moved, mirrored, swapped)) {
			assertTrue(table(pattern, 1).inventory.m_8020_(81).m_41619_(), pattern);
		}
	}

	@Test
	void eachOpenMenuWritesTheResultOncePerGridChange() {
		GavinsCraftingTableBlockEntity table = place(CustomBlocks.GAVINS_CRAFTING_TABLE);
		// Three uses in a row; each one replaces the menus the previous use opened.
		for (int i = 0; i < 3; i++) use(InteractionHand.MAIN_HAND);
		int[] notified = {0};
		table.inventory.m_19164_(container -> notified[0]++);
		// Each use closed the menus the one before opened: only the last server and client menus recompute, once each.
		table.inventory.m_6836_(0, stack(GAVINITE_INGOT, 1));
		assertEquals(1 + 2, notified[0]);
		assertTrue(table.inventory.m_8020_(81).m_41619_());
		// Filling every cell with ingots must then give the block item, so the result is
		// recomputed after the change.
		lay(table.inventory, "I".repeat(81), 1);
		assertStack(CustomBlocks.GAVINITE_BLOCK_ITEM.get(), 1, table.inventory.m_8020_(81));
	}

	@Test
	void chestMergeMatchesTagsAndIgnoresTheItemStackLimit() {
		GavinsOverpoweredChestBlockEntity chest = place(CustomBlocks.GAVINS_OVERPOWERED_CHEST);
		chest.inventory.setStackInSlot(0, stack(GAVINITE_INGOT, 1000));
		chest.inventory.setStackInSlot(2, stack(GAVINS_OVERPOWERED_PICKAXE, 1));
		use(InteractionHand.MAIN_HAND);
		var menu = (GavinsOverpoweredChestMenu) world.player.containerMenu;

		// Unstackable items stack in the chest too.
		inv.m_6836_(9, stack(GAVINS_OVERPOWERED_PICKAXE, 1));
		menu.m_7648_(world.player, 144);
		assertStack(GAVINS_OVERPOWERED_PICKAXE.get(), 2, chest.inventory.getStackInSlot(2));
		// A stack with another tag is not the same: it takes the first empty slot.
		ItemStack named = stack(GAVINITE_INGOT, 5);
		// Adding a tag makes this stack differ from the 1000 ingots, so it goes to the first empty
		// slot, 1, and keeps its tag.
		named.m_41784_().m_128359_("name", "x");
		inv.m_6836_(9, named);
		menu.m_7648_(world.player, 144);
		assertStack(GAVINITE_INGOT.get(), 5, chest.inventory.getStackInSlot(1));
		assertEquals(named.m_41783_(), chest.inventory.getStackInSlot(1).m_41783_());
		assertStack(GAVINITE_INGOT.get(), 1000, chest.inventory.getStackInSlot(0));
	}
}
