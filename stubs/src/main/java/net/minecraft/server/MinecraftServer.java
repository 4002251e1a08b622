// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The server: its levels and its tick. */
public class MinecraftServer {
    private final List<ServerLevel> levels = new ArrayList<>();
    private int tickCount;

    public ServerLevel createLevel() {
        ServerLevel level = new ServerLevel();
        levels.add(level);
        return level;
    }

    /**
     * One tick: ServerTickEvent START; each level's entities, then each of its players (whose own
     * tick posts the player tick events); ServerTickEvent END.
     */
    public void tickServer() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerLevel level : levels) {
            level.tickEntities();
            for (ServerPlayer player : level.m_6907_()) {
                if (!player.isRemoved()) player.m_8119_();
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tickServer();
    }

    public int getTickCount() {
        return tickCount;
    }
}
