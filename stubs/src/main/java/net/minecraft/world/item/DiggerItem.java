// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** A tool that digs the blocks of its mineable tag at its tier's speed. */
public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;
    private final float attackDamage;
    private final float attackSpeed;

    protected DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    @Override
    public float m_8102_(net.minecraft.world.item.ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) ? getTier().m_6624_() : 1.0f;
    }

    @Override
    public boolean isCorrectToolForDrops(net.minecraft.world.item.ItemStack stack, BlockState state) {
        return state.m_204336_(blocks);
    }

    public float getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
