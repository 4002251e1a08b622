// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /** logs */
    public static final TagKey<Block> f_13106_ = create("logs");
    /** gold ores */
    public static final TagKey<Block> f_13043_ = create("gold_ores");
    /** iron ores */
    public static final TagKey<Block> f_144258_ = create("iron_ores");
    /** diamond ores */
    public static final TagKey<Block> f_144259_ = create("diamond_ores");
    /** redstone ores */
    public static final TagKey<Block> f_144260_ = create("redstone_ores");
    /** lapis ores */
    public static final TagKey<Block> f_144261_ = create("lapis_ores");
    /** coal ores */
    public static final TagKey<Block> f_144262_ = create("coal_ores");
    /** emerald ores */
    public static final TagKey<Block> f_144263_ = create("emerald_ores");
    /** copper ores */
    public static final TagKey<Block> f_144264_ = create("copper_ores");
    /** mineable with an axe */
    public static final TagKey<Block> f_144280_ = create("mineable/axe");
    /** mineable with a hoe */
    public static final TagKey<Block> f_144281_ = create("mineable/hoe");
    /** mineable with a pickaxe */
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    /** mineable with a shovel */
    public static final TagKey<Block> f_144283_ = create("mineable/shovel");

    private static TagKey<Block> create(String name) {
        return TagKey.create(new ResourceLocation(name));
    }
}
