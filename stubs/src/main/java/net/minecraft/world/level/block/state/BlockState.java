// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** A block's state; the stand-in's blocks have one state each. */
public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock */
    public Block m_60734_() {
        return block;
    }

    /** isAir */
    public boolean m_60795_() {
        return block == Blocks.AIR;
    }

    /** is(tag) */
    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(block);
    }

    /** requiresCorrectToolForDrops */
    public boolean requiresCorrectToolForDrops() {
        return block.properties.requiresCorrectToolForDrops;
    }

    /** getDestroySpeed: the block's destroy time; below 0 it cannot be broken */
    public float m_60800_(BlockGetter level, BlockPos pos) {
        return block.getDestroyTime();
    }

    public int getLightEmission() {
        return block.getLightEmission(this);
    }

    @Override
    public String toString() {
        return "BlockState{" + block + "}";
    }
}
