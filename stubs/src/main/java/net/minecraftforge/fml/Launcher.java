// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.fml;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The start: boots the mods, opens a server with one level and one player, prints every
 * registry's ids of the given namespace and each creative tab's contents, runs the server ticks
 * asked for, and stops. Arguments: [ticks] [namespace], default 20 and gavinite.
 */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        String namespace = args.length > 1 ? args[1] : "gavinite";
        ModLoader.boot();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.createLevel();
        new ServerPlayer(level);
        for (ForgeRegistry<?> registry : ForgeRegistries.REGISTRATION_ORDER) {
            System.out.println("[" + registry.getRegistryKey().location() + "]");
            for (ResourceLocation id : registry.getKeys()) {
                if (id.getNamespace().equals(namespace)) System.out.println("  " + id);
            }
        }
        for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS) {
            System.out.println("[tab " + ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab) + "] \""
                    + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem());
            for (ItemStack stack : tab.getDisplayItems()) {
                System.out.println("  " + stack.m_41720_());
            }
        }
        server.tick(ticks);
        System.out.println("Ran " + server.getTickCount() + " server ticks; " + level.getEntities().size()
                + " entities in the level.");
    }
}
