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
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item of the mod. Renaming a registry name changes the item's id.
 */
public class GaviniteModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "gavinite");
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_PICKAXE = REGISTRY.register("gavins_overpowered_pickaxe", GavinsOverpoweredPickaxeItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_AXE = REGISTRY.register("gavins_overpowered_axe", GavinsOverpoweredAxeItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_SWORD = REGISTRY.register("gavins_overpowered_sword", GavinsOverpoweredSwordItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_SHOVEL = REGISTRY.register("gavins_overpowered_shovel", GavinsOverpoweredShovelItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_ARMOR_HELMET = REGISTRY.register("gavins_overpowered_armor_helmet", GavinsOverpoweredArmorItem.Helmet::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_ARMOR_CHESTPLATE = REGISTRY.register("gavins_overpowered_armor_chestplate", GavinsOverpoweredArmorItem.Chestplate::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_ARMOR_LEGGINGS = REGISTRY.register("gavins_overpowered_armor_leggings", GavinsOverpoweredArmorItem.Leggings::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_ARMOR_BOOTS = REGISTRY.register("gavins_overpowered_armor_boots", GavinsOverpoweredArmorItem.Boots::new);
	public static final RegistryObject<Item> GAVINITE_INGOT = REGISTRY.register("gavinite_ingot", GaviniteIngotItem::new);
	public static final RegistryObject<Item> GAVINS_MINIGUN = REGISTRY.register("gavins_minigun", GavinsMinigunItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_STICK = REGISTRY.register("gavins_overpowered_stick", GavinsOverpoweredStickItem::new);
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_BOW = REGISTRY.register("gavins_overpowered_bow", GavinsOverpoweredBowItem::new);
	/**
	 * These blank finals are assigned in the static block below. Java needs exactly one assignment
	 * of each before class initialization ends.
	 */
	public static final RegistryObject<Item> GAVINITE_BLOCK;
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_TNT;
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_NUKE;
	/**
	 * This initializer is textually above the static block, so it runs first and this item is
	 * registered before the three block items.
	 */
	public static final RegistryObject<Item> GAVINS_OVERPOWERED_HOLLOW_PURPLE = REGISTRY.register("gavins_overpowered_hollow_purple", GavinsOverpoweredHollowPurpleItem::new);

	// Block items are registered after all plain items
	static {
		// Reading GaviniteModBlocks fields here initializes that class, so its block entries exist
		// before these items refer to them.
		GAVINITE_BLOCK = block(GaviniteModBlocks.GAVINITE_BLOCK);
		GAVINS_OVERPOWERED_TNT = block(GaviniteModBlocks.GAVINS_OVERPOWERED_TNT);
		GAVINS_OVERPOWERED_NUKE = block(GaviniteModBlocks.GAVINS_OVERPOWERED_NUKE);
	}

	/**
	 * Block item with default properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item takes the name from the block's id, so block and item share one id. block.get()
	 * runs only inside the supplier, after the block itself has been registered.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
