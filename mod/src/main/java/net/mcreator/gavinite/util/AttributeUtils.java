package net.mcreator.gavinite.util;

import java.lang.reflect.Field;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AttributeUtils {

    public static final Logger LOGGER = LogManager.getLogger("Gavinite-Attributes");

    /** Raises the maximum value of the vanilla attributes listed below. */
    public static void patchAll() {
        double newMax = Double.MAX_VALUE;

        // ─── Core gameplay ───────────────────────────────────────────────────────
        patchAttributeMax(Attributes.f_22276_, newMax); // Max health
        patchAttributeMax(Attributes.f_22281_, newMax); // Attack Damage
        patchAttributeMax(Attributes.f_22283_, newMax); // Attack Speed
        patchAttributeMax(Attributes.f_22284_, newMax); // Armor
        patchAttributeMax(Attributes.f_22285_, newMax); // Armor Toughness

        // ─── Gameplay-sensitive ──────────────────────────────────────────────────
        patchAttributeMax(Attributes.f_22279_, 1E06); // Movement speed
        patchAttributeMax(Attributes.f_22278_, 1E06); // Knockback Resistance
    }

    /**
     * Raises the configured max for a single attribute.
     * If the attribute is a RangedAttribute, this will attempt to find a double field
     * that most probably stores the attribute's maximum and set it to newMax.
     */
    public static void patchAttributeMax(Attribute attr, double newMax) {
        // Other attribute types are skipped without logging.
        if (!( attr instanceof RangedAttribute ranged)) return;

        try {
            Field found = null;
            // The maximum is chosen by its current value, not its name: the first double field
            // holding 1024.0 to 2048.0 is overwritten. getDeclaredFields has no guaranteed order.
            // After a patch the value is newMax, outside that range, so a second call on the same
            // attribute finds nothing and logs a warning.
            for (Field f : RangedAttribute.class.getDeclaredFields()) {
                if (f.getType() == double.class) {
                    f.setAccessible(true);
                    double val = f.getDouble(ranged);
                    // the maximum field is identified by a value between 1024.0 and 2048.0
                    if (val >= 1024.0 && val <= 2048.0) {
                        found = f;
                        // the first matching field is used
                        break;
                    }
                }
            }

            if (found != null) {
                double old = found.getDouble(ranged);
                found.setDouble(ranged, newMax);
                LOGGER.info("[Gavinite] Patched {} max from {} -> {}", attr.m_22087_(), old, newMax);
            } else {
                LOGGER.warn("[Gavinite] No matching field found for {}", attr.m_22087_());
            }
        } catch (Throwable t) {
            LOGGER.error("[Gavinite] Failed to patch attribute {}", attr.m_22087_(), t);
        }
    }
}
