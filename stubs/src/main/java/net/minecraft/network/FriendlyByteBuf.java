// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;

/** The extra data sent with a menu opening: a first-in, first-out queue of ints. */
public class FriendlyByteBuf {
    private final Deque<Integer> ints = new ArrayDeque<>();

    /** writeBlockPos */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        ints.add(pos.m_123341_());
        ints.add(pos.m_123342_());
        ints.add(pos.m_123343_());
        return this;
    }

    /** readBlockPos */
    public BlockPos m_130135_() {
        return new BlockPos(ints.remove(), ints.remove(), ints.remove());
    }
}
