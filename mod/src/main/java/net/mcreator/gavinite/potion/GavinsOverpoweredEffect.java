/*
 * Defines a beneficial mob effect that, while active, attaches ten attribute modifiers, each with
 * Double.MAX_VALUE as its amount under MULTIPLY_TOTAL. They cover armor, combat, health, reach,
 * luck and swimming. Each modifier has its own fixed UUID string, so its attribute can tell it
 * apart and drop it when the effect ends. The two overrides mark the effect as lasting rather than
 * instant and ask for the tick hook on every tick.
 */
package net.mcreator.gavinite.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class GavinsOverpoweredEffect extends MobEffect {
    public GavinsOverpoweredEffect() {
        // The second argument is the effect's color.
        super(MobEffectCategory.BENEFICIAL, -39883);
		// MULTIPLY_TOTAL multiplies the value left by the other modifiers by one plus the amount,
		// so a zero value stays zero while a positive one grows far beyond its normal range.
		this.m_19472_(Attributes.f_22284_, "41af6113-4427-3157-946f-90aaf316366f",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // armor
		this.m_19472_(Attributes.f_22281_, "62cdea87-79dc-3985-8f90-758466019f27",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // attack damage
		this.m_19472_(Attributes.f_22283_, "7c670e47-2996-3c03-af02-7a8db3f53722",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // attack speed
		this.m_19472_(ForgeMod.BLOCK_REACH.get(), "b35df3b3-5f1d-3fd7-b025-24d200eb0d2d",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // block interaction range
		this.m_19472_(Attributes.f_22278_, "4f566438-4c63-3289-9a1e-4a548a18dfe1",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // knockback resistance
		this.m_19472_(Attributes.f_22276_, "c35bd125-7958-358d-9ed7-d4ddcd727001",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // max health
		this.m_19472_(ForgeMod.ENTITY_REACH.get(), "385a94b4-947d-34ca-bf28-e9a6c8f90188",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // entity interaction range
		this.m_19472_(Attributes.f_22286_, "24ff1eba-d40a-3178-a00a-e8efe6e96680",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // luck
		this.m_19472_(Attributes.f_22285_, "4ee4cd84-0078-34d9-9162-987c0fbd8ccf",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // armor toughness
		this.m_19472_(ForgeMod.SWIM_SPEED.get(), "d126d84f-6db0-3a35-a66b-7eae40fcffba",
				Double.MAX_VALUE, AttributeModifier.Operation.MULTIPLY_TOTAL); // swim speed
    }

	/**
	 * Returns false: the effect lasts, so potions and commands keep it and its modifiers apply.
	 */
	@Override
	public boolean m_8093_() {
		return false;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for every duration and amplifier asks for the per-tick effect hook on
		// each tick.
		return true;
	}

}
