/*
 * On the client only, binds each of the two custom menu types to the screen class that draws it.
 * When one of those menus opens, the client builds the matching screen from the menu, the player
 * inventory and the title.
 */
package net.mcreator.gavinite;

import net.mcreator.gavinite.init.CustomMenuTypes;
import net.mcreator.gavinite.screen.GavinsCraftingScreen;
import net.mcreator.gavinite.screen.GavinsOverpoweredChestScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "gavinite", bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ClientSetup {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The bindings are queued through enqueueWork rather than made inside the handler, so they
        // run on the main thread once the setup event is handled.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(CustomMenuTypes.GAVINS_CRAFTING.get(),
                    (menu, playerInventory, title) -> new GavinsCraftingScreen(menu, playerInventory, title));
            MenuScreens.m_96206_(CustomMenuTypes.GAVINS_OVERPOWERED_CHEST.get(),
                    (menu, playerInventory, title) -> new GavinsOverpoweredChestScreen(menu, playerInventory, title));
        });
    }
}
