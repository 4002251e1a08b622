// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** TNT primed */
    public static final SoundEvent f_12512_ = new SoundEvent(new ResourceLocation("entity.tnt.primed"));
    /** generic explosion */
    public static final SoundEvent f_11913_ = new SoundEvent(new ResourceLocation("entity.generic.explode"));
    /** generic armor equip */
    public static final SoundEvent f_271165_ = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
}
