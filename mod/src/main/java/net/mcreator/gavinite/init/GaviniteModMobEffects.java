/*
 * Registers the mod's one mob effect, GavinsOverpoweredEffect, in a deferred MobEffect register
 * under the "gavinite" namespace. The supplier creates the effect instance only when the registry
 * fires.
 */
package net.mcreator.gavinite.init;

import net.mcreator.gavinite.potion.GavinsOverpoweredEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GaviniteModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "gavinite");
	public static final RegistryObject<MobEffect> GAVINS_OVERPOWERED_EFFECT = REGISTRY.register("gavins_overpowered_effect", () -> new GavinsOverpoweredEffect());
}
