/*
 * Holds a fixed list of 81-slot crafting patterns and finds the output for a SimpleContainer by
 * exact, slot-for-slot comparison. The static initializer builds every pattern once, when the
 * class is first loaded, and appends each to RECIPES. getResult then walks that list in insertion
 * order and returns the output of the first recipe whose matches accepts the container. The two
 * recipe kinds share the GavinsRecipe contract: VanillaRecipe stores Item references fixed at
 * construction, while ModRecipe stores RegistryObject handles and turns them into Items on its
 * first match attempt. Matching never shifts or mirrors a pattern, and it reads only m_41619_ and
 * m_41720_ of each slot, so other properties of a stack, such as its count, play no part.
 */
package net.mcreator.gavinite.menu;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.gavinite.init.CustomBlocks;
import net.mcreator.gavinite.init.GaviniteModItems;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;

/**
 * Used only through static members; all shared state lives in RECIPES, which is filled before any
 * static method here can run.
 */
public class GavinsRecipes {

	/**
	 * Ordered list of every pattern. It is written only by the static block below and read only by
	 * getResult, and its order is the order of the add calls, which is the order in which patterns
	 * are tried.
	 */
	private static final List<GavinsRecipe> RECIPES = new ArrayList<>();

	/**
	 * Contract for one pattern. getResult on the outer class calls matches first and calls
	 * getResult on a recipe only after that recipe has matched.
	 */
	public static interface GavinsRecipe {
		/**
		 * Both implementations read slot indices 0 through 80 of the container, so it is expected
		 * to have at least 81 slots.
		 */
		boolean matches(SimpleContainer inventory);
		/**
		 * Both implementations build a new ItemStack on every call, so a caller can change the
		 * returned stack without affecting later results.
		 */
		ItemStack getResult();
	}

	/**
	 * Pattern whose ingredients are already-resolved Item objects. Because the grid is fixed at
	 * construction, whoever builds one must obtain the Items first; in this file that happens
	 * inside the static initializer, for the TNT pattern.
	 */
	public static class VanillaRecipe implements GavinsRecipe {

		/**
		 * Needs at least 81 entries, since matches reads grid[0] to grid[80]. A null entry means
		 * that slot must be empty. The constructor keeps the caller's array reference rather than
		 * a copy, so later writes to that array would change the pattern.
		 */
		private final Item[] grid;
		/**
		 * Dereferenced only in getResult; the value it holds must be an Item, because getResult
		 * casts it.
		 */
		private final RegistryObject<?> result;

		public VanillaRecipe(Item[] grid, RegistryObject<?> result) {
			this.grid = grid;
			this.result = result;
		}

		@Override
		public ItemStack getResult() {
			// The registry handle is read again on every call and wrapped in a new stack; new
			// ItemStack(Item) gives a stack of one.
			return new ItemStack((Item) result.get());
		}

		/**
		 * Scans all 81 slots in index order and returns false at the first slot that disagrees, so
		 * a mismatch at slot 0 costs one comparison while a full match costs 81.
		 */
		@Override
		public boolean matches(SimpleContainer inventory) {
			// The bound is a fixed 81, independent of grid.length and of the container's size.
			for (int i = 0; i < 81; i++) {
				// Slot i of the container is compared with entry i of the grid; there is no
				// offset, so the same items placed one index further along do not match.
				ItemStack slot = inventory.m_8020_(i);
				Item expected = grid[i];

				// A null grid entry demands an empty slot. Any item there, even one that appears
				// elsewhere in the pattern, rejects the recipe; in the TNT pattern, for example,
				// entry 10 is null, so a stray item in slot 10 fails it.
				if (expected == null) {
					if (!slot.m_41619_()) return false;
				} else {
					// Emptiness is tested before identity, so a non-null entry never accepts an
					// empty slot, whatever m_41720_ would return for one.
					if (slot.m_41619_()) return false;
					// A reference comparison: the slot must hold exactly the expected Item object.
					// Only the item is compared, so a slot holding many of it matches the same as
					// a slot holding one.
					if (slot.m_41720_() != expected) return false;
				}
			}
			// Reached only when every one of the 81 slots agreed with its grid entry.
			return true;
		}
	}

	/**
	 * Pattern whose ingredients are RegistryObject handles, turned into Items only when first
	 * matched. This lets the static initializer build these patterns without calling get on any
	 * registry handle.
	 */
	public static class ModRecipe implements GavinsRecipe {

		/**
		 * Needs at least 81 entries. Null entries stand for slots that must stay empty, and each
		 * non-null handle must hold an Item or the cast in getGrid fails.
		 */
		private final RegistryObject<?>[] gridObjects;
		/**
		 * Read only in getResult, so the output handle is not dereferenced until a match has been
		 * found.
		 */
		private final RegistryObject<?> result;
		/**
		 * Cache for the resolved grid; null means not yet resolved. After the first getGrid call
		 * the same array is reused for every later match, so the handles in gridObjects are read
		 * only once.
		 */
		private Item[] resolvedGrid = null;

		/**
		 * Keeps the caller's array reference; the static block does not write to these arrays
		 * again after passing them in.
		 */
		public ModRecipe(RegistryObject<?>[] grid, RegistryObject<?> result) {
			this.gridObjects = grid;
			this.result = result;
		}

		/**
		 * Resolves gridObjects once and caches the result. For the pickaxe pattern, for example,
		 * the first call reads its 23 non-null handles into Items; later calls return the cached
		 * array without calling get again.
		 */
		private Item[] getGrid() {
			if (resolvedGrid == null) {
				// The new array starts with every entry null, and entries whose handle is null are
				// skipped, so they stay null and keep their must-be-empty meaning.
				resolvedGrid = new Item[81];
				for (int i = 0; i < 81; i++) {
					if (gridObjects[i] != null) {
						// Each handle's value must be an Item for this cast; handles from
						// CustomBlocks, used in the nuke pattern, go through the same cast.
						resolvedGrid[i] = (Item) gridObjects[i].get();
					}
				}
			}
			return resolvedGrid;
		}

		@Override
		public ItemStack getResult() {
			// Same construction as VanillaRecipe.getResult: a new stack of one from the handle's
			// current value, built fresh on each call.
			return new ItemStack((Item) result.get());
		}

		/**
		 * Applies the same slot-by-slot rule as VanillaRecipe.matches, but also prints a trace to
		 * standard output: a header on every call, then either one line naming the first failing
		 * slot and the reason, or a success line.
		 */
		@Override
		public boolean matches(SimpleContainer inventory) {
			// Resolves and caches the grid on the first call; this is the point where this
			// recipe's ingredient handles are first dereferenced.
			Item[] grid = getGrid();

			// Printed before any slot is read, so every ModRecipe that getResult tries adds one
			// header, even when it fails at slot 0.
			System.out.println("=== ModRecipe checking ===");
			for (int i = 0; i < 81; i++) {
				ItemStack slot = inventory.m_8020_(i);
				// Entry i of the cached grid is compared with slot i; an entry left null in
				// gridObjects is null here too.
				Item expected = grid[i];

				if (expected == null) {
					if (!slot.m_41619_()) {
						// Reports the index and the item m_41720_ returned, then stops; slots
						// after the first failure are neither checked nor reported.
						System.out.println("FAIL at slot " + i + " - expected empty but got " + slot.m_41720_());
						return false;
					}
				} else {
					if (slot.m_41619_()) {
						// A non-null entry with an empty slot fails here before the identity test
						// runs, so m_41720_ is not called for this slot.
						System.out.println("FAIL at slot " + i + " - expected " + expected + " but slot is empty");
						return false;
					}
					if (slot.m_41720_() != expected) {
						// Same reference comparison as in VanillaRecipe: only the exact expected
						// Item object passes, regardless of how many are in the slot.
						System.out.println("FAIL at slot " + i + " - expected " + expected + " but got " + slot.m_41720_());
						return false;
					}
				}
			}
			// Printed only after all 81 slots passed; getResult then stops trying further recipes.
			System.out.println("MATCH FOUND");
			return true;
		}
	}

	static {
		// Pickaxe pattern: six stick handles at 31, 40, 49, 58, 67 and 76, each nine after the
		// last, plus 17 ingot handles; the other 58 entries stay null, so those slots must be
		// empty.
		RegistryObject<?>[] GavinsOverpoweredPickaxe = new RegistryObject[81];
		GavinsOverpoweredPickaxe[0] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[1] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[2] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[3] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[12] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[13] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[22] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[23] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[24] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[31] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredPickaxe[33] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[34] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[40] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredPickaxe[43] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[44] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[49] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredPickaxe[53] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[58] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredPickaxe[62] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[71] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredPickaxe[80] = GaviniteModItems.GAVINITE_INGOT;
		// Written after index 80, but each index is assigned only once, so the order of these
		// writes does not change the pattern.
		GavinsOverpoweredPickaxe[67] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredPickaxe[76] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		// Added first, so it is the first pattern getResult tries.
		RECIPES.add(new ModRecipe(GavinsOverpoweredPickaxe, GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE));

		// Axe pattern: the same six stick indices as the pickaxe, plus 15 ingots at 2, 6, 10 and
		// so on; the remaining 60 entries are null.
		RegistryObject<?>[] GavinsOverpoweredAxe = new RegistryObject[81];
		GavinsOverpoweredAxe[2] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[6] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[10] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[12] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[14] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[16] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[18] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[22] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[26] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[28] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[30] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[31] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredAxe[32] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[34] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[38] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[40] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredAxe[42] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredAxe[49] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredAxe[58] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredAxe[67] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredAxe[76] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		RECIPES.add(new ModRecipe(GavinsOverpoweredAxe, GaviniteModItems.GAVINS_OVERPOWERED_AXE));

		// Sword pattern: 21 ingots and four sticks at 49, 58, 67 and 76; the remaining 56 entries
		// are null.
		RegistryObject<?>[] GavinsOverpoweredSword = new RegistryObject[81];
		GavinsOverpoweredSword[0] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[4] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[8] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[9] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[13] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[17] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[18] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[22] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[26] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[27] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[31] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[35] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[36] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[40] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[44] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[46] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[49] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredSword[52] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[56] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[58] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredSword[60] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[66] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[67] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredSword[68] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredSword[76] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		RECIPES.add(new ModRecipe(GavinsOverpoweredSword, GaviniteModItems.GAVINS_OVERPOWERED_SWORD));

		// Shovel pattern: ingots in three runs of five (2 to 6, 11 to 15, 20 to 24), plus 30 and
		// 32 on either side of the stick at 31, and six sticks from 31 to 76. It has the same
		// counts as the pickaxe, 17 ingots and 6 sticks, but the pickaxe needs slot 0 and the
		// shovel requires it empty, so one container cannot match both.
		RegistryObject<?>[] GavinsOverpoweredShovel = new RegistryObject[81];
		GavinsOverpoweredShovel[2] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[3] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[4] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[5] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[6] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[11] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[12] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[13] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[14] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[15] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[20] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[21] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[22] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[23] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[24] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[30] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[31] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredShovel[32] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredShovel[40] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredShovel[49] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredShovel[58] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredShovel[67] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredShovel[76] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		RECIPES.add(new ModRecipe(GavinsOverpoweredShovel, GaviniteModItems.GAVINS_OVERPOWERED_SHOVEL));

		// Helmet pattern: 32 ingots and nothing else. Every set index lies between 0 and 53, so
		// slots 54 through 80 must all be empty.
		RegistryObject<?>[] GavinsOverpoweredHelmet = new RegistryObject[81];
		GavinsOverpoweredHelmet[0] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[1] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[2] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[3] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[4] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[5] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[6] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[7] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[8] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[9] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[17] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[18] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[21] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[22] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[23] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[26] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[27] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[29] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[33] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[35] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[36] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[39] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[41] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[44] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[45] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[46] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[47] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[48] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[50] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[51] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[52] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredHelmet[53] = GaviniteModItems.GAVINITE_INGOT;
		RECIPES.add(new ModRecipe(GavinsOverpoweredHelmet, GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_HELMET));

		// Chestplate pattern: 24 ingots, including the run 74 to 78; the remaining 57 entries are
		// null.
		RegistryObject<?>[] GavinsOverpoweredChestplate = new RegistryObject[81];
		GavinsOverpoweredChestplate[10] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[11] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[15] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[16] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[18] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[21] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[22] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[23] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[26] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[27] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[35] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[37] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[43] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[46] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[52] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[55] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[61] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[64] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[70] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[74] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[75] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[76] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[77] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredChestplate[78] = GaviniteModItems.GAVINITE_INGOT;
		RECIPES.add(new ModRecipe(GavinsOverpoweredChestplate, GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_CHESTPLATE));

		// Leggings pattern: 26 ingots, made up of the run 10 to 16, every third index from 19 to
		// 64 (16 entries), and 70, 73 and 79; the remaining 55 entries are null.
		RegistryObject<?>[] GavinsOverpoweredLeggings = new RegistryObject[81];
		GavinsOverpoweredLeggings[10] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[11] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[12] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[13] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[14] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[15] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[16] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[19] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[22] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[25] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[28] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[31] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[34] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[37] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[40] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[43] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[46] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[49] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[52] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[55] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[58] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[61] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[64] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[70] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[73] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredLeggings[79] = GaviniteModItems.GAVINITE_INGOT;
		RECIPES.add(new ModRecipe(GavinsOverpoweredLeggings, GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_LEGGINGS));

		// Boots pattern: 30 ingots, with no stick handles; the remaining 51 entries are null.
		RegistryObject<?>[] GavinsOverpoweredBoots = new RegistryObject[81];
		GavinsOverpoweredBoots[10] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[11] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[12] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[14] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[15] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[16] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[19] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[21] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[23] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[25] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[28] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[30] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[32] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[34] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[37] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[39] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[41] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[43] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[46] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[48] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[50] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[52] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[54] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[56] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[60] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[62] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[63] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[64] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[70] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBoots[71] = GaviniteModItems.GAVINITE_INGOT;
		RECIPES.add(new ModRecipe(GavinsOverpoweredBoots, GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_BOOTS));

		// Bow pattern: 14 ingots and nine sticks at 8, 16, 24 and so on up to 72, each eight after
		// the last; the remaining 58 entries are null.
		RegistryObject<?>[] GavinsOverpoweredBow = new RegistryObject[81];
		GavinsOverpoweredBow[4] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[5] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[6] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[7] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[8] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredBow[12] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[13] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[16] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredBow[21] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[24] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredBow[28] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[29] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[32] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredBow[36] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[37] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[40] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredBow[45] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[48] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredBow[54] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[56] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredBow[63] = GaviniteModItems.GAVINITE_INGOT;
		GavinsOverpoweredBow[64] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		GavinsOverpoweredBow[72] = GaviniteModItems.GAVINS_OVERPOWERED_STICK;
		RECIPES.add(new ModRecipe(GavinsOverpoweredBow, GaviniteModItems.GAVINS_OVERPOWERED_BOW));

		// Block pattern: all 81 entries are ingots, so no slot may be empty, and one missing ingot
		// fails the match at that slot's index.
		RegistryObject<?>[] GaviniteBlock = new RegistryObject[81];
		GaviniteBlock[0] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[1] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[2] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[3] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[4] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[5] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[6] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[7] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[8] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[9] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[10] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[11] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[12] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[13] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[14] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[15] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[16] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[17] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[18] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[19] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[20] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[21] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[22] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[23] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[24] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[25] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[26] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[27] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[28] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[29] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[30] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[31] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[32] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[33] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[34] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[35] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[36] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[37] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[38] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[39] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[40] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[41] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[42] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[43] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[44] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[45] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[46] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[47] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[48] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[49] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[50] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[51] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[52] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[53] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[54] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[55] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[56] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[57] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[58] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[59] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[60] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[61] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[62] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[63] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[64] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[65] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[66] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[67] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[68] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[69] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[70] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[71] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[72] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[73] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[74] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[75] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[76] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[77] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[78] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[79] = GaviniteModItems.GAVINITE_INGOT;
		GaviniteBlock[80] = GaviniteModItems.GAVINITE_INGOT;
		// The output handle comes from CustomBlocks; the nuke pattern later uses the same handle
		// as an ingredient.
		RECIPES.add(new ModRecipe(GaviniteBlock, CustomBlocks.GAVINITE_BLOCK_ITEM));

		// TNT pattern built as a VanillaRecipe, so each GAVINITE_INGOT.get() below runs during
		// static initialization rather than on the first match. That registry entry must therefore
		// be resolvable the first time anything touches this class. The layout has 32 ingots, 25
		// Items.f_41996_ entries and 24 null entries.
		Item[] GavinsOverpoweredTNT = new Item[81];
		GavinsOverpoweredTNT[0] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[1] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[2] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[3] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[4] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[5] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[6] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[7] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[8] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[9] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[17] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[18] = GaviniteModItems.GAVINITE_INGOT.get();
		// Five runs of five Items.f_41996_ entries start at 20, 29, 38, 47 and 56, each nine after
		// the last, for 25 in total. Indices between the runs and the ingot entries, such as 19
		// and 25, stay null.
		GavinsOverpoweredTNT[20] = Items.f_41996_;
		GavinsOverpoweredTNT[21] = Items.f_41996_;
		GavinsOverpoweredTNT[22] = Items.f_41996_;
		GavinsOverpoweredTNT[23] = Items.f_41996_;
		GavinsOverpoweredTNT[24] = Items.f_41996_;
		GavinsOverpoweredTNT[26] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[27] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[29] = Items.f_41996_;
		GavinsOverpoweredTNT[30] = Items.f_41996_;
		GavinsOverpoweredTNT[31] = Items.f_41996_;
		GavinsOverpoweredTNT[32] = Items.f_41996_;
		GavinsOverpoweredTNT[33] = Items.f_41996_;
		GavinsOverpoweredTNT[35] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[36] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[38] = Items.f_41996_;
		GavinsOverpoweredTNT[39] = Items.f_41996_;
		GavinsOverpoweredTNT[40] = Items.f_41996_;
		GavinsOverpoweredTNT[41] = Items.f_41996_;
		GavinsOverpoweredTNT[42] = Items.f_41996_;
		GavinsOverpoweredTNT[44] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[45] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[47] = Items.f_41996_;
		GavinsOverpoweredTNT[48] = Items.f_41996_;
		GavinsOverpoweredTNT[49] = Items.f_41996_;
		GavinsOverpoweredTNT[50] = Items.f_41996_;
		GavinsOverpoweredTNT[51] = Items.f_41996_;
		GavinsOverpoweredTNT[53] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[54] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[56] = Items.f_41996_;
		GavinsOverpoweredTNT[57] = Items.f_41996_;
		GavinsOverpoweredTNT[58] = Items.f_41996_;
		GavinsOverpoweredTNT[59] = Items.f_41996_;
		GavinsOverpoweredTNT[60] = Items.f_41996_;
		GavinsOverpoweredTNT[62] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[63] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[71] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[72] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[73] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[74] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[75] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[76] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[77] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[78] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[79] = GaviniteModItems.GAVINITE_INGOT.get();
		GavinsOverpoweredTNT[80] = GaviniteModItems.GAVINITE_INGOT.get();
		// Only the ingredients are resolved here; the output handle is still dereferenced only
		// when getResult is called after a match.
		RECIPES.add(new VanillaRecipe(GavinsOverpoweredTNT, GaviniteModItems.GAVINS_OVERPOWERED_TNT));

		// Nuke pattern: the same index layout as the TNT pattern, with GAVINITE_BLOCK_ITEM where
		// TNT has ingots and GAVINS_OVERPOWERED_TNT where TNT has Items.f_41996_. It therefore
		// consumes the outputs of two earlier patterns: 32 from the block recipe and 25 from the
		// TNT recipe.
		RegistryObject<?>[] GavinsOverpoweredNuke = new RegistryObject[81];
		GavinsOverpoweredNuke[0] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[1] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[2] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[3] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[4] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[5] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[6] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[7] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[8] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[9] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[17] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[18] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[20] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[21] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[22] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[23] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[24] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[26] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[27] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[29] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[30] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[31] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[32] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[33] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[35] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[36] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[38] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[39] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[40] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[41] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[42] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[44] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[45] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[47] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[48] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[49] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[50] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[51] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[53] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[54] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[56] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[57] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[58] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[59] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[60] = GaviniteModItems.GAVINS_OVERPOWERED_TNT;
		GavinsOverpoweredNuke[62] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[63] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[71] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[72] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[73] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[74] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[75] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[76] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[77] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[78] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[79] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		GavinsOverpoweredNuke[80] = CustomBlocks.GAVINITE_BLOCK_ITEM;
		// Added last, so getResult tries all eleven earlier patterns before this one, printing a
		// header for each ModRecipe among them.
		RECIPES.add(new ModRecipe(GavinsOverpoweredNuke, GaviniteModItems.GAVINS_OVERPOWERED_NUKE));

	}

	/**
	 * Returns the output of the first recipe in RECIPES whose matches accepts the container, or
	 * ItemStack.f_41583_ when none does. When two patterns could both accept a container, the one
	 * added earlier wins. The container is only read here; nothing in this method removes
	 * ingredients from it.
	 */
	public static ItemStack getResult(SimpleContainer inventory) {
		for (GavinsRecipe recipe : RECIPES) {
			// The loop stops at the first match, so matches is not called on any later recipe. The
			// trace lines from ModRecipe.matches therefore show how far the search went.
			if (recipe.matches(inventory)) return recipe.getResult();
		}
		// A static field of ItemStack, not a new stack, returned when no recipe matched. An
		// all-empty container always ends here, because every pattern has at least one non-null
		// entry.
		return ItemStack.f_41583_;
	}

}
