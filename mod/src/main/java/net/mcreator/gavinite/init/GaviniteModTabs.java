/*
 * Adds the mod's items to two existing creative tabs when the game builds tab contents. The class
 * is subscribed to the mod event bus. The handler runs for each tab being built, matches the tab
 * key and adds a fixed list of items for that tab. The class's own creative tab register is
 * declared but holds no entries.
 */
package net.mcreator.gavinite.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GaviniteModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "gavinite");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Weapons and tools go to this tab and the four armor pieces to the next one. TNT, ore,
		// ingot, nuke and block items are not added here, and any other tab is left unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_AXE.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_SWORD.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_SHOVEL.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_BOW.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_STICK.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_PICKAXE.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_MINIGUN.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_HOLLOW_PURPLE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_HELMET.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_LEGGINGS.get());
			tabData.m_246326_(GaviniteModItems.GAVINS_OVERPOWERED_ARMOR_BOOTS.get());
		}
	}
}
