// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.common;

import java.util.Set;

public class ToolActions {
    public static final Set<ToolAction> DEFAULT_AXE_ACTIONS = actions("axe_dig", "axe_strip", "axe_scrape", "axe_wax_off");
    public static final Set<ToolAction> DEFAULT_HOE_ACTIONS = actions("hoe_dig", "hoe_till");
    public static final Set<ToolAction> DEFAULT_SHOVEL_ACTIONS = actions("shovel_dig", "shovel_flatten");
    public static final Set<ToolAction> DEFAULT_PICKAXE_ACTIONS = actions("pickaxe_dig");
    public static final Set<ToolAction> DEFAULT_SWORD_ACTIONS = actions("sword_dig", "sword_sweep");

    private static Set<ToolAction> actions(String... names) {
        return Set.of(java.util.Arrays.stream(names).map(ToolAction::get).toArray(ToolAction[]::new));
    }
}
