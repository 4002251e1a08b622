// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.server.level;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    /** The boss bars the player is shown. */
    final Set<ServerBossEvent> bossBars = new LinkedHashSet<>();

    public ServerPlayer(ServerLevel level) {
        super(level);
        level.addPlayer(this);
    }

    public Set<ServerBossEvent> getBossBars() {
        return Collections.unmodifiableSet(bossBars);
    }

    /**
     * Breaking a block: BreakEvent; unless it is cancelled, the block is removed and the tool's
     * mineBlock called. Its drops and spawnAfterBreak come only when the block does not require the
     * correct tool or the held item is correct for it.
     */
    public boolean breakBlock(BlockPos pos) {
        ServerLevel level = (ServerLevel) m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this))) return false;
        ItemStack tool = m_21205_();
        boolean harvest = !state.requiresCorrectToolForDrops() || tool.m_41720_().isCorrectToolForDrops(tool, state);
        List<ItemStack> drops = harvest ? Block.m_49874_(state, level, pos, level.m_7702_(pos), this, tool) : List.of();
        level.m_7471_(pos, false);
        drops.forEach(drop -> Block.m_49840_(level, pos, drop));
        if (harvest) state.m_60734_().m_213646_(state, level, pos, tool, true);
        if (!tool.m_41619_()) tool.m_41720_().m_6813_(tool, level, state, pos, this);
        return true;
    }
}
