/*
 * Creates a potion register for "gavinite" that holds no entries, so it adds no potions when
 * registered.
 */
package net.mcreator.gavinite.init;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomPotions {
    public static final DeferredRegister<Potion> REGISTRY =
            DeferredRegister.create(ForgeRegistries.POTIONS, "gavinite");
}
