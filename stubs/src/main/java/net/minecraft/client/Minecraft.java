// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;

/** The client: the screen it shows. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    @Nullable
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
