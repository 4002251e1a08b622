// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.server.level;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/** A boss bar and the players it is shown to. */
public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(name, color, overlay);
    }

    /** addPlayer: the player is shown the bar */
    public void m_6543_(ServerPlayer player) {
        players.add(player);
        player.bossBars.add(this);
    }

    /** removePlayer */
    public void m_6539_(ServerPlayer player) {
        players.remove(player);
        player.bossBars.remove(this);
    }

    /** removeAllPlayers */
    public void m_7706_() {
        players.forEach(player -> player.bossBars.remove(this));
        players.clear();
    }

    public Set<ServerPlayer> getPlayers() {
        return Collections.unmodifiableSet(players);
    }
}
