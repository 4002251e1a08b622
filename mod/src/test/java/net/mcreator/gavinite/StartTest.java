/*
 * Checks what the mod sets up at start: the gavinite entries in each Forge registry, the attribute
 * caps, the creative tabs and their contents, the screens bound to the two menus, and the server
 * work queue. The helpers ids, tab and names turn registry keys and tab stacks into path strings.
 * That lets each whole list be compared in one assertion, which pins both order and count.
 */
package net.mcreator.gavinite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.gavinite.block.GavinsOverpoweredNukeBlock;
import net.mcreator.gavinite.block.GavinsOverpoweredOreBlock;
import net.mcreator.gavinite.block.GavinsOverpoweredTNTBlock;
import net.mcreator.gavinite.blockentity.GavinsCraftingTableBlockEntity;
import net.mcreator.gavinite.blockentity.GavinsOverpoweredChestBlockEntity;
import net.mcreator.gavinite.entity.GavinsOverpoweredNukeEntity;
import net.mcreator.gavinite.entity.GavinsOverpoweredTNTEntity;
import net.mcreator.gavinite.init.CustomBlocks;
import net.mcreator.gavinite.init.CustomEntities;
import net.mcreator.gavinite.init.CustomMenuTypes;
import net.mcreator.gavinite.init.CustomTab;
import net.mcreator.gavinite.init.GaviniteModItems;
import net.mcreator.gavinite.menu.GavinsCraftingMenu;
import net.mcreator.gavinite.menu.GavinsOverpoweredChestMenu;
import net.mcreator.gavinite.potion.GavinsOverpoweredEffect;
import net.mcreator.gavinite.screen.GavinsCraftingScreen;
import net.mcreator.gavinite.screen.GavinsOverpoweredChestScreen;
import net.mcreator.gavinite.util.AttributeUtils;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

class StartTest {
	private final TestWorld world = new TestWorld();

	/**
	 * Keeps only keys in the gavinite namespace and maps each through m_135815_, in the order
	 * getKeys gives.
	 */
	private static List<String> ids(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.getNamespace().equals("gavinite")).map(ResourceLocation::m_135815_).toList();
	}

	@Test
	void startRegistersEveryPartOnce() {
		// The mod instance is the first loaded mod.
		assertInstanceOf(GaviniteMod.class, ModLoader.getMods().get(0));
		assertEquals(List.of("gavins_overpowered_tnt", "gavinite_ore", "gavins_overpowered_nuke", "gavins_crafting_table",
				"gavinite_block", "gavins_overpowered_chest"), ids(ForgeRegistries.BLOCKS));
		assertInstanceOf(GavinsOverpoweredTNTBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("gavinite:gavins_overpowered_tnt")));
		assertInstanceOf(GavinsOverpoweredOreBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("gavinite:gavinite_ore")));
		assertInstanceOf(GavinsOverpoweredNukeBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("gavinite:gavins_overpowered_nuke")));
		assertEquals(List.of("gavins_overpowered_axe", "gavins_overpowered_sword", "gavins_overpowered_shovel",
				"gavins_overpowered_armor_helmet", "gavins_overpowered_armor_chestplate", "gavins_overpowered_armor_leggings",
				"gavins_overpowered_armor_boots", "gavins_overpowered_bow", "gavins_overpowered_stick", "gavins_overpowered_pickaxe",
				"gavins_overpowered_tnt", "gavinite_ore", "gavinite_ingot", "gavins_minigun", "gavins_overpowered_hollow_purple",
				"gavins_overpowered_nuke", "gavins_crafting_table", "gavinite_block", "gavins_overpowered_chest"), ids(ForgeRegistries.ITEMS));
		// The block item behind gavinite_block equals the item registered as GAVINITE_BLOCK, so
		// that path appears once in the item list.
		assertEquals(GaviniteModItems.GAVINITE_BLOCK.get(), CustomBlocks.GAVINITE_BLOCK_ITEM.get());
		assertEquals(List.of("gavins_overpowered_effect"), ids(ForgeRegistries.MOB_EFFECTS));
		assertInstanceOf(GavinsOverpoweredEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("gavinite:gavins_overpowered_effect")));
		assertEquals(List.of("gavins_overpowered_tnt", "gavins_overpowered_nuke"), ids(ForgeRegistries.ENTITY_TYPES));
		// Fresh TNT and nuke entities read 80 and 600 through m_32100_. ExplosivesTest sees these
		// as 4.0 and 30.0 seconds on the bars.
		assertEquals(80, assertInstanceOf(GavinsOverpoweredTNTEntity.class, CustomEntities.GAVINS_TNT.get().m_20615_(world.level)).m_32100_());
		assertEquals(600, assertInstanceOf(GavinsOverpoweredNukeEntity.class, CustomEntities.GAVINS_NUKE.get().m_20615_(world.level)).m_32100_());
		assertEquals(List.of("gavins_crafting_table", "gavins_overpowered_chest"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(List.of("gavins_crafting", "gavins_overpowered_chest"), ids(ForgeRegistries.MENU_TYPES));
		assertEquals(List.of("gavinite_tab"), ids(ForgeRegistries.CREATIVE_MODE_TABS));
	}

	@Test
	void attributeCapsArePatchedWhereAFieldHoldsTheOldMax() {
		// Clamping 1e300 shows each cap. Three attributes let it through, one stops at 1e6, and
		// three stay at 30, 20 and 1.
		assertEquals(1e300, Attributes.f_22276_.m_6740_(1e300));
		assertEquals(1e300, Attributes.f_22281_.m_6740_(1e300));
		assertEquals(1e300, Attributes.f_22283_.m_6740_(1e300));
		assertEquals(1e6, Attributes.f_22279_.m_6740_(1e300));
		assertEquals(30, Attributes.f_22284_.m_6740_(1e300));
		assertEquals(20, Attributes.f_22285_.m_6740_(1e300));
		assertEquals(1, Attributes.f_22278_.m_6740_(1e300));

		List<String> logged = new ArrayList<>();
		// Collects formatted messages from AttributeUtils.LOGGER. The cast needs the log4j core
		// Logger, and level INFO lets the message reach the appender.
		var appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		var logger = (org.apache.logging.log4j.core.Logger) AttributeUtils.LOGGER;
		logger.addAppender(appender);
		logger.setLevel(Level.INFO);
		// The appender is removed in finally, so a throwing patch cannot leave it attached for
		// later tests.
		try {
			AttributeUtils.patchAttributeMax(Attributes.f_22284_, Double.MAX_VALUE);
		} finally {
			logger.removeAppender(appender);
		}
		// For the attribute capped at 30, no field holds the old max. The patch only logs this
		// line and the cap stays 30.
		assertEquals(List.of("[Gavinite] No matching field found for attribute.name.generic.armor"), logged);
		assertEquals(30, Attributes.f_22284_.m_6740_(1e300));
	}

	@Test
	void creativeTabsHoldTheModItems() {
		// A ResourceLocation with no namespace resolves under minecraft, so these are the built-in
		// tabs holding the mod's tools and armour.
		assertEquals(List.of("gavins_overpowered_axe", "gavins_overpowered_sword", "gavins_overpowered_shovel", "gavins_overpowered_bow",
				"gavins_overpowered_stick", "gavins_overpowered_pickaxe", "gavins_minigun", "gavins_overpowered_hollow_purple"), tab("tools_and_utilities"));
		assertEquals(List.of("gavins_overpowered_armor_helmet", "gavins_overpowered_armor_chestplate", "gavins_overpowered_armor_leggings",
				"gavins_overpowered_armor_boots"), tab("combat"));
		// The mod's own tab shows "Gavinite" with the ingot as icon. Its 17 items follow their own
		// order, not registration order.
		CreativeModeTab gavinite = CustomTab.GAVINITE_TAB.get();
		assertEquals("Gavinite", gavinite.getDisplayName().getString());
		assertEquals(GaviniteModItems.GAVINITE_INGOT.get(), gavinite.getIconItem().m_41720_());
		assertEquals(List.of("gavins_overpowered_sword", "gavins_overpowered_pickaxe", "gavins_overpowered_axe", "gavins_overpowered_shovel",
				"gavins_overpowered_bow", "gavins_overpowered_stick", "gavins_minigun", "gavins_overpowered_armor_helmet",
				"gavins_overpowered_armor_chestplate", "gavins_overpowered_armor_leggings", "gavins_overpowered_armor_boots",
				"gavinite_ingot", "gavinite_ore", "gavinite_block", "gavins_overpowered_tnt", "gavins_overpowered_nuke",
				"gavins_crafting_table"), names(gavinite.getDisplayItems()));
	}

	private static List<String> tab(String name) {
		return names(ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation(name)).getDisplayItems());
	}

	private static List<String> names(List<ItemStack> stacks) {
		// Registry path of each stack's item, in the tab's display order.
		return stacks.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
	}

	@Test
	void clientSetupBindsBothScreens() {
		// Builds each menu over the real block entity, then checks that MenuScreens.create yields
		// the matching screen class.
		BlockEntity table = place(0, CustomBlocks.GAVINS_CRAFTING_TABLE.get());
		var crafting = new GavinsCraftingMenu(1, world.player.getInventory(), (GavinsCraftingTableBlockEntity) table);
		assertInstanceOf(GavinsCraftingScreen.class,
				MenuScreens.create(CustomMenuTypes.GAVINS_CRAFTING.get(), crafting, world.player.getInventory(), Component.m_237113_("t")));
		BlockEntity chest = place(2, CustomBlocks.GAVINS_OVERPOWERED_CHEST.get());
		var chestMenu = new GavinsOverpoweredChestMenu(2, world.player.getInventory(), (GavinsOverpoweredChestBlockEntity) chest);
		assertInstanceOf(GavinsOverpoweredChestScreen.class,
				MenuScreens.create(CustomMenuTypes.GAVINS_OVERPOWERED_CHEST.get(), chestMenu, world.player.getInventory(), Component.m_237113_("c")));
	}

	private BlockEntity place(int x, net.minecraft.world.level.block.Block block) {
		// Sets the block at z 5, then reads back the block entity from m_7702_. The caller's cast
		// fails if the block makes none or a different type.
		world.set(x, 64, 5, block);
		return world.level.m_7702_(new BlockPos(x, 64, 5));
	}

	@Test
	void queuedServerWorkRunsOnceOnItsTickInOrder() {
		List<String> ran = new ArrayList<>();
		// Delay 0 runs on the next tick and delay 1 on the tick after, with same-tick entries in
		// queue order: b, d, then c. a, at delay 2, has run once the three further ticks pass, and
		// no entry runs twice.
		GaviniteMod.queueServerWork(2, () -> ran.add("a"));
		GaviniteMod.queueServerWork(0, () -> ran.add("b"));
		GaviniteMod.queueServerWork(1, () -> ran.add("c"));
		GaviniteMod.queueServerWork(0, () -> ran.add("d"));
		world.server.tickServer();
		assertEquals(List.of("b", "d"), ran);
		world.server.tickServer();
		assertEquals(List.of("b", "d", "c"), ran);
		world.server.tick(3);
		assertEquals(List.of("b", "d", "c", "a"), ran);
	}
}
