// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int nextContainerId = 1;

    /**
     * Closes the open menu, then opens the provider's menu on the server, then plays the client's
     * part: the open screen's menu is closed, the menu type builds the client menu from a buffer
     * holding the position, and the screen bound to that type in MenuScreens becomes the open
     * screen.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        if (player.containerMenu != null) player.containerMenu.m_6877_(player);
        int id = nextContainerId++;
        AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
        if (menu == null) return;
        player.containerMenu = menu;
        openOnClient(menu.getType(), id, player.getInventory(), new FriendlyByteBuf().m_130064_(pos), provider.m_5446_());
    }

    private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, int id, Inventory inventory,
            FriendlyByteBuf data, Component title) {
        if (Minecraft.getInstance().screen instanceof AbstractContainerScreen<?> open) open.getMenu().m_6877_(inventory.f_35978_);
        T clientMenu = type.create(id, inventory, data);
        Minecraft.getInstance().screen = MenuScreens.create(type, clientMenu, inventory, title);
    }
}
