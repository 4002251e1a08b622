/*
 * An ore block whose drop list is always one gavinite ingot. After it breaks, it can also pop a
 * further stack of ingots that grows with the tool's f_44987_ level (read into fortuneLevel). That
 * stack is skipped when the tool has any f_44985_ level (read into silkTouch).
 */
package net.mcreator.gavinite.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.gavinite.init.GaviniteModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class GavinsOverpoweredOreBlock extends DropExperienceBlock {
	/**
	 * This sets the size of the fixed drop and the smallest size of the extra stack.
	 */
	private static final int BASE_DROP_COUNT = 1;

	public GavinsOverpoweredOreBlock() {
		super(BlockBehaviour.Properties.m_284310_()
			.m_60918_(SoundType.f_56742_)
			.m_60913_(5.0f, 10.0f)
			.m_60999_());
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		return Collections.singletonList(new ItemStack(GaviniteModItems.GAVINITE_INGOT.get(), BASE_DROP_COUNT));
	}

	@Override
	public void m_213646_(BlockState state, ServerLevel world, BlockPos pos, ItemStack tool, boolean dropExperience) {
		// The superclass handling runs first, and the extra ingots come only after it.
		super.m_213646_(state, world, pos, tool, dropExperience);
		int fortuneLevel = EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool);
		int silkTouch = EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool);
		// Any silk-touch level, even 1, skips the extra stack entirely. Without fortune, the stack
		// holds just BASE_DROP_COUNT.
		if (silkTouch == 0) {
			int dropCount = BASE_DROP_COUNT;
			if (fortuneLevel > 0) {
				// Example: a fortuneLevel of 3 passes a bound of 4 to the level's random source,
				// and a draw of 2 gives a stack of 3.
				dropCount = BASE_DROP_COUNT + world.m_213780_().m_188503_(fortuneLevel + 1);
			}
			Block.m_49840_(world, pos, new ItemStack(GaviniteModItems.GAVINITE_INGOT.get(), dropCount));
		}
	}
}
