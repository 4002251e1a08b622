// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla attributes the mod names, with their default, minimum and maximum. */
public class Attributes {
    /** max health */
    public static final Attribute f_22276_ = register("generic.max_health", 20.0, 1.0, 1024.0);
    /** knockback resistance */
    public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0, 0.0, 1.0);
    /** movement speed */
    public static final Attribute f_22279_ = register("generic.movement_speed", 0.7, 0.0, 1024.0);
    /** attack damage */
    public static final Attribute f_22281_ = register("generic.attack_damage", 2.0, 0.0, 2048.0);
    /** attack speed */
    public static final Attribute f_22283_ = register("generic.attack_speed", 4.0, 0.0, 1024.0);
    /** armor */
    public static final Attribute f_22284_ = register("generic.armor", 0.0, 0.0, 30.0);
    /** armor toughness */
    public static final Attribute f_22285_ = register("generic.armor_toughness", 0.0, 0.0, 20.0);
    /** luck */
    public static final Attribute f_22286_ = register("generic.luck", 0.0, -1024.0, 1024.0);

    private static Attribute register(String name, double defaultValue, double min, double max) {
        return ForgeRegistries.ATTRIBUTES.register(new ResourceLocation(name),
                new RangedAttribute("attribute.name." + name, defaultValue, min, max));
    }
}
