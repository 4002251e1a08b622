/*
 * Declares the mod's items in a deferred item register under the "gavinite" namespace. Each field
 * registers a name with a supplier, and the item object is only built when the registry is
 * processed. Most entries construct the mod's own item classes. The TNT and ore entries go through
 * the block helpers, which wrap an already registered block in a plain BlockItem, and the nuke
 * uses an inline BlockItem subclass. Fields initialize top to bottom, so every GaviniteModBlocks
 * entry used here must exist when this class loads.
 */
package net.mcreator.gavinite.init;

import net.mcreator.gavinite.item.GaviniteIngotItem;
import net.mcreator.gavinite.item.GavinsMinigunItem;
import net.mcreator.gavinite.item.GavinsOverpoweredArmorItem;
import net.mcreator.gavinite.item.GavinsOverpoweredAxeItem;
import net.mcreator.gavinite.item.GavinsOverpoweredBowItem;
import net.mcreator.gavinite.item.GavinsOverpoweredHollowPurpleItem;
import net.mcreator.gavinite.item.GavinsOverpoweredPickaxeItem;
import net.mcreator.gavinite.item.GavinsOverpoweredShovelItem;
import net.mcreator.gavinite.item.GavinsOverpoweredStickItem;
import net.mcreator.gavinite.item.GavinsOverpoweredSwordItem;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GaviniteModItems {
	/**
	 * Each RegistryObject below is only a handle: its get() works only after this register has
	 * been attached to the mod event bus and the item registry has fired.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "gavinite");
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_AXE = REGISTRY.register("gavins_overpowered_axe", GavinsOverpoweredAxeItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_SWORD = REGISTRY.register("gavins_overpowered_sword", GavinsOverpoweredSwordItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_SHOVEL = REGISTRY.register("gavins_overpowered_shovel", GavinsOverpoweredShovelItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_ARMOR_HELMET = REGISTRY.register("gavins_overpowered_armor_helmet", GavinsOverpoweredArmorItem.Helmet::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_ARMOR_CHESTPLATE = REGISTRY.register("gavins_overpowered_armor_chestplate", GavinsOverpoweredArmorItem.Chestplate::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_ARMOR_LEGGINGS = REGISTRY.register("gavins_overpowered_armor_leggings", GavinsOverpoweredArmorItem.Leggings::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_ARMOR_BOOTS = REGISTRY.register("gavins_overpowered_armor_boots", GavinsOverpoweredArmorItem.Boots::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_BOW = REGISTRY.register("gavins_overpowered_bow", GavinsOverpoweredBowItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_STICK = REGISTRY.register("gavins_overpowered_stick", GavinsOverpoweredStickItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_PICKAXE = REGISTRY.register("gavins_overpowered_pickaxe", GavinsOverpoweredPickaxeItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_TNT = block(GaviniteModBlocks.GAVINS_OVERPOWERED_TNT);
	/**
	 * Unlike the TNT entry, this one passes its own Properties, built once here, with Rarity.EPIC
	 * passed to m_41497_ and m_41486_ chained after it.
	 */
	public static final RegistryObject<Item> GAVINITE_ORE = block(GaviniteModBlocks.GAVINITE_ORE, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
	public static final RegistryObject<Item> GAVINITE_INGOT = REGISTRY.register("gavinite_ingot", GaviniteIngotItem::new);
	public static final RegistryObject<Item> GAVINS_MINIGUN = REGISTRY.register("gavins_minigun", GavinsMinigunItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_HOLLOW_PURPLE = REGISTRY.register("gavins_overpowered_hollow_purple", GavinsOverpoweredHollowPurpleItem::new);
	/**
	 * A second name for CustomBlocks.GAVINITE_BLOCK_ITEM; it is not registered again.
	 */
	public static final RegistryObject<Item> GAVINITE_BLOCK = CustomBlocks.GAVINITE_BLOCK_ITEM;
	/**
	 * This is registered under a literal name rather than through block(), so its name is fixed
	 * here instead of read from the block's id. The nuke block is looked up only when the supplier
	 * runs.
	 */
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_NUKE = REGISTRY.register("gavins_overpowered_nuke", () -> new BlockItem(GaviniteModBlocks.GAVINS_OVERPOWERED_NUKE.get(), new Item.Properties()) {
		@Override
		public Component m_7626_(ItemStack stack) {
			// Returns the same fixed text for every stack, whatever the stack argument holds.
			return Component.m_237113_("Gavin's Overpowered Nuke");
		}
	});

	/**
	 * Gives the block item a fresh default Properties and delegates to the two-argument form.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The name comes from the block's id, so the item and the block line up. getId() is read now,
	 * during class initialization, while block.get() waits inside the supplier, so the block must
	 * be registered before items are built.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
