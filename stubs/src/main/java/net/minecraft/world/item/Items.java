// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, under their minecraft: ids. */
public class Items {
    /** air */
    public static final Item f_41852_ = register("air");
    /** tnt */
    public static final Item f_41996_ = register("tnt");
    /** nether star */
    public static final Item f_42686_ = register("nether_star");

    private static Item register(String name) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}
