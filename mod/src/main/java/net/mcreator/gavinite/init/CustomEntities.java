/*
 * Registers two entity types, the overpowered TNT and the overpowered nuke, under "gavinite" in
 * MobCategory.MISC, built with identical settings apart from the constructor and the name.
 */
package net.mcreator.gavinite.init;

import net.mcreator.gavinite.entity.GavinsOverpoweredNukeEntity;
import net.mcreator.gavinite.entity.GavinsOverpoweredTNTEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CustomEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "gavinite");

    /**
     * The field is named GAVINS_TNT, but the registry name is "gavins_overpowered_tnt", and the
     * string at the end of the chain repeats that registry name exactly.
     */
    public static final RegistryObject<EntityType<GavinsOverpoweredTNTEntity>> GAVINS_TNT =
            REGISTRY.register("gavins_overpowered_tnt", () ->
                    EntityType.Builder.<GavinsOverpoweredTNTEntity>m_20704_(
                                    GavinsOverpoweredTNTEntity::new, MobCategory.MISC)
                            .m_20699_(0.98f, 0.98f)
                            .m_20712_("gavins_overpowered_tnt"));

    /**
     * Same chain as GAVINS_TNT; the registry name and the final string are both
     * "gavins_overpowered_nuke".
     */
    public static final RegistryObject<EntityType<GavinsOverpoweredNukeEntity>> GAVINS_NUKE =
            REGISTRY.register("gavins_overpowered_nuke", () ->
                    EntityType.Builder.<GavinsOverpoweredNukeEntity>m_20704_(
                                    GavinsOverpoweredNukeEntity::new, MobCategory.MISC)
                            .m_20699_(0.98f, 0.98f)
                            .m_20712_("gavins_overpowered_nuke"));
}
