// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla tabs the mod adds to, registered under their minecraft: ids. */
public class CreativeModeTabs {
    /** tools and utilities */
    public static final ResourceKey<CreativeModeTab> f_256869_ = register("tools_and_utilities", "Tools & Utilities");
    /** combat */
    public static final ResourceKey<CreativeModeTab> f_256797_ = register("combat", "Combat");

    private static ResourceKey<CreativeModeTab> register(String name, String title) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.f_279569_, new ResourceLocation(name));
        ForgeRegistries.CREATIVE_MODE_TABS.register(key.location(), CreativeModeTab.builder().m_257941_(Component.m_237113_(title)).m_257652_());
        return key;
    }
}
