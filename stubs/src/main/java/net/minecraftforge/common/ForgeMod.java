// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Forge's own attributes, registered under "forge:". */
public class ForgeMod {
    public static final RegistryObject<Attribute> BLOCK_REACH = register("block_reach", 4.5);
    public static final RegistryObject<Attribute> ENTITY_REACH = register("entity_reach", 3.0);
    public static final RegistryObject<Attribute> SWIM_SPEED = register("swim_speed", 1.0);

    private static RegistryObject<Attribute> register(String name, double defaultValue) {
        ResourceLocation id = new ResourceLocation("forge", name);
        ForgeRegistries.ATTRIBUTES.register(id, new RangedAttribute("forge." + name, defaultValue, 0.0, 1024.0));
        return RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
    }
}
