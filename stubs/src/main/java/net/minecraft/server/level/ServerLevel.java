// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    /** players */
    public List<ServerPlayer> m_6907_() {
        return players.stream().map(ServerPlayer.class::cast).toList();
    }

    public void addPlayer(ServerPlayer player) {
        players.add(player);
    }
}
