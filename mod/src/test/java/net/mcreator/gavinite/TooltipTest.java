/*
 * Checks every item registered in the gavinite namespace against a table of expected tooltips,
 * then a few display names and the crafting table's shift-dependent text. row fills rows, and the
 * loop removes each entry as it checks it. A registered item with no row fails at once, and a row
 * with no registered item is left over for the final check. Animated lines are matched against a
 * colour cycle at any time step seen while the tooltip was built. Fixed lines are compared as text
 * plus the string that style and name build.
 */
package net.mcreator.gavinite;

import static net.minecraft.ChatFormatting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

import net.mcreator.gavinite.init.CustomBlocks;
import net.mcreator.gavinite.init.GaviniteModBlocks;
import net.mcreator.gavinite.init.GaviniteModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class TooltipTest {
	private final TestWorld world = new TestWorld();
	private final Map<Item, Object[]> rows = new HashMap<>();

	/** An animated line is its text then its colours; a fixed line is "text|style", each appended part as "[text: style]". */
	private void row(RegistryObject<Item> item, Object... lines) {
		rows.put(item.get(), lines);
	}

	private static ChatFormatting[] c(ChatFormatting... colours) {
		return colours;
	}

	@Test
	void everyItemShowsItsCodedTooltipAndBlockItemsTheirNames() {
		// All four armour pieces share this first line and colour cycle; only their second lines
		// differ.
		ChatFormatting[] armor = c(WHITE, RED, DARK_RED, RED, WHITE, BLUE, DARK_BLUE, BLUE, WHITE);
		row(GaviniteModItems.GAVINS_OVERPOWERED_AXE, "+ ∞ Chopping Potential", c(WHITE, WHITE, LIGHT_PURPLE, DARK_PURPLE, LIGHT_PURPLE, WHITE, WHITE),
				"+ Entity Eraser (200 blocks)", c(WHITE, LIGHT_PURPLE, DARK_PURPLE, LIGHT_PURPLE, WHITE, LIGHT_PURPLE, DARK_PURPLE));
		row(GaviniteModItems.GAVINS_OVERPOWERED_SWORD, "+ ∞ Attack Damage", c(RED, GOLD, YELLOW, GREEN, AQUA, BLUE, LIGHT_PURPLE),
				"Right Click: Strike Lightning|GRAY[Strike Lightning: YELLOW b]");
		row(GaviniteModItems.GAVINS_OVERPOWERED_SHOVEL, "+ ∞ Shoveling Potential", c(WHITE, WHITE, AQUA, BLUE, DARK_BLUE, BLUE, AQUA, WHITE, WHITE));
		row(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_HELMET, "+ ∞ Protection", armor, "Helmet|DARK_GRAY i");
		row(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_CHESTPLATE, "+ ∞ Protection", armor, "Chestplate|DARK_GRAY i");
		row(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_LEGGINGS, "+ ∞ Protection", armor, "Leggings|DARK_GRAY i");
		row(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_BOOTS, "+ ∞ Protection", armor, "Boots|DARK_GRAY i");
		row(GaviniteModItems.GAVINS_OVERPOWERED_BOW, "+ ∞ Mass Destruction", c(WHITE, WHITE, GREEN, DARK_GREEN, GREEN, WHITE, WHITE),
				"Mode: Explosion | Power: 10|YELLOW b",
				"Right Click: 8-Arrow Burst | Sneak+Left Click: Toggle Mode | Sneak+Right Click: Cycle Power|DARK_GRAY i");
		row(GaviniteModItems.GAVINS_OVERPOWERED_STICK, "+ ∞ Stick Power", c(WHITE, WHITE, GOLD, YELLOW, GOLD, WHITE, WHITE),
				"Right Click: Launch Chaos Fireball|DARK_GRAY i");
		row(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE, "+ ∞ Mining Potential", c(WHITE, WHITE, RED, DARK_RED, RED, WHITE, WHITE),
				"Excavation Mode: OFF|RED b", "Right Click: Toggle Excavation Mode|DARK_GRAY i");
		row(GaviniteModItems.GAVINS_OVERPOWERED_TNT, "+ ∞ Destruction", c(RED, GRAY, WHITE, RED, GRAY, WHITE, RED));
		// A row with no lines requires an empty tooltip, because zero strings are counted for it.
		row(GaviniteModItems.GAVINITE_ORE);
		row(GaviniteModItems.GAVINITE_INGOT);
		row(GaviniteModItems.GAVINS_MINIGUN, "+ ∞ Gun", c(RED, DARK_RED, BLUE, DARK_BLUE, BLUE, RED),
				"Hold right click to fire 60 fireballs a second.|DARK_GRAY i");
		row(GaviniteModItems.GAVINS_OVERPOWERED_HOLLOW_PURPLE, "+ ∞ Cursed Energy",
				c(WHITE, WHITE, LIGHT_PURPLE, DARK_PURPLE, LIGHT_PURPLE, WHITE, GREEN, DARK_GREEN, GREEN, WHITE));
		row(GaviniteModItems.GAVINS_OVERPOWERED_NUKE, "+ ∞ Nuclear Warfare", c(GREEN, DARK_GREEN, WHITE, DARK_GREEN, GREEN, WHITE));
		row(CustomBlocks.GAVINS_CRAFTING_TABLE_ITEM, "Hold SHIFT for info|DARK_GRAY");
		row(CustomBlocks.GAVINITE_BLOCK_ITEM);
		row(CustomBlocks.GAVINS_OVERPOWERED_CHEST_ITEM);

		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			if (!id.getNamespace().equals("gavinite"))
				continue;
			Object[] spec = rows.remove(ForgeRegistries.ITEMS.getValue(id));
			assertNotNull(spec, id + " has no expected tooltip");
			// The clock reads on either side of the call bound the animation's time step; dividing
			// by 100 gives 100 ms steps for these lines.
			long before = System.currentTimeMillis();
			List<Component> tooltip = tooltip(ForgeRegistries.ITEMS.getValue(id));
			long after = System.currentTimeMillis();
			// Only strings count as lines, because each colour array belongs to the string before
			// it.
			assertEquals(Arrays.stream(spec).filter(String.class::isInstance).count(), tooltip.size(), id.toString());
			for (int k = 0, line = 0; k < spec.length; k++, line++) {
				if (k + 1 < spec.length && spec[k + 1] instanceof ChatFormatting[] colours) {
					animated(tooltip.get(line), (String) spec[k++], Arrays.stream(colours).mapToInt(ChatFormatting::getColor).toArray(),
							before / 100, after / 100, true);
				} else {
					String expected = (String) spec[k];
					// The last bar splits text from style because the bow's lines contain their
					// own " | ": "Mode: Explosion | Power: 10|YELLOW b" gives the text "Mode:
					// Explosion | Power: 10" and the style "YELLOW b".
					int bar = expected.lastIndexOf('|');
					assertEquals(expected.substring(0, bar), tooltip.get(line).getString(), id.toString());
					assertEquals(expected.substring(bar + 1), style(tooltip.get(line)), id.toString());
				}
			}
		}
		// Leftover rows name expected items that were never found in the namespace.
		assertEquals(Map.of(), rows);

		Map.of(CustomBlocks.GAVINS_CRAFTING_TABLE_ITEM, "Gavin's Crafting Table", CustomBlocks.GAVINITE_BLOCK_ITEM, "Gavinite Block",
				CustomBlocks.GAVINS_OVERPOWERED_CHEST_ITEM, "Gavin's Overpowered Chest", GaviniteModItems.GAVINS_OVERPOWERED_NUKE,
				"Gavin's Overpowered Nuke").forEach((item, name) -> assertEquals(name, item.get().m_7626_(new ItemStack(item.get())).getString()));
		assertEquals("Robin's Overpowered TNT", GaviniteModBlocks.GAVINS_OVERPOWERED_TNT.get().m_49954_().getString());
	}

	@Test
	void craftingTableShowsItsGradientOnlyWithShiftHeld() {
		int[] gradient = {0xFF4500, 0xFF6000, 0xFF7800, 0xFF9000, 0xFFA500, 0xFFB800, 0xFFCC00, 0xFFDD00, 0xFFEE00, 0xFFFF00,
				0xFFEE00, 0xFFDD00, 0xFFCC00, 0xFFB800, 0xFFA500, 0xFF9000, 0xFF7800, 0xFF6000};
		Item table = CustomBlocks.GAVINS_CRAFTING_TABLE_ITEM.get();
		// The shift flag is static and shared, so finally must clear it even when an assertion
		// fails, or later tooltips would see shift held.
		Screen.setShiftDown(true);
		try {
			long before = System.currentTimeMillis();
			List<Component> tooltip = tooltip(table);
			long after = System.currentTimeMillis();
			assertEquals(1, tooltip.size());
			// Lines shown while shift is held step every 50 ms and are not bold.
			animated(tooltip.get(0), "Potential to craft Gavin's Tools and armor.", gradient, before / 50, after / 50, false);
		} finally {
			Screen.setShiftDown(false);
		}
		assertEquals("Hold SHIFT for info", tooltip(table).get(0).getString());
	}

	private List<Component> tooltip(Item item) {
		List<Component> lines = new ArrayList<>();
		item.m_7373_(new ItemStack(item), world.level, lines, TooltipFlag.NORMAL);
		return lines;
	}

	/** One part per character, each coloured rgb[(t + i) % length] for one time step t seen during the call. */
	private static void animated(Component line, String text, int[] rgb, long from, long to, boolean bold) {
		assertEquals(text, line.getString());
		// The line itself carries no colour, so each character's sibling supplies its own.
		assertNull(line.getStyle().getColor(), text);
		List<Component> parts = line.getSiblings();
		assertEquals(text.length(), parts.size(), text);
		for (int i = 0; i < parts.size(); i++) {
			assertEquals(String.valueOf(text.charAt(i)), parts.get(i).getString());
			assertEquals(bold, parts.get(i).getStyle().isBold(), text);
		}
		// Passes if one time step fits every part. With 7 colours, t = 12 and i = 3, the expected
		// colour is rgb[15 % 7], which is rgb[1].
		assertTrue(LongStream.rangeClosed(from, to).anyMatch(t -> IntStream.range(0, parts.size())
				.allMatch(i -> parts.get(i).getStyle().getColor().getValue() == rgb[(int) ((t + i) % rgb.length)])), style(line));
	}

	private static String style(Component c) {
		Style s = c.getStyle();
		// A missing colour gives an empty name, so a plain bold line reads " b".
		StringBuilder out = new StringBuilder(s.getColor() == null ? "" : name(s.getColor().getValue()));
		out.append(s.isBold() ? " b" : "").append(s.isItalic() ? " i" : "");
		// Siblings recurse in brackets, giving strings such as "GRAY[Strike Lightning: YELLOW b]".
		for (Component part : c.getSiblings())
			out.append('[').append(part.getString()).append(": ").append(style(part)).append(']');
		return out.toString();
	}

	private static String name(int rgb) {
		// Takes the first ChatFormatting with the same RGB, otherwise # and six hex digits:
		// 0xFF5555 gives RED, while 0x404040 gives #404040.
		return Arrays.stream(ChatFormatting.values()).filter(f -> f.getColor() == rgb).map(Enum::name).findFirst()
				.orElse(String.format("#%06X", rgb));
	}
}
