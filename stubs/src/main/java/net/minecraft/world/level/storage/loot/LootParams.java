// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public class LootParams {
    /** What a block's drops are worked out from. */
    public static class Builder {
        private final ServerLevel level;
        private final ItemStack tool;

        public Builder(ServerLevel level, ItemStack tool) {
            this.level = level;
            this.tool = tool;
        }

        public ServerLevel getLevel() {
            return level;
        }

        public ItemStack getTool() {
            return tool;
        }
    }
}
