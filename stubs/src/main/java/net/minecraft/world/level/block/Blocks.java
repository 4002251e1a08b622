// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, with their items, under their minecraft: ids, in their mineable tags. */
public class Blocks {
    public static final Block AIR = register("air", 0f, null);
    /** stone */
    public static final Block f_50069_ = stone("stone");
    /** granite */
    public static final Block f_50122_ = stone("granite");
    /** diorite */
    public static final Block f_50228_ = stone("diorite");
    /** andesite */
    public static final Block f_50334_ = stone("andesite");
    /** cobblestone */
    public static final Block f_50652_ = stone("cobblestone");
    /** deepslate */
    public static final Block f_152550_ = stone("deepslate");
    /** cobbled deepslate */
    public static final Block f_152551_ = stone("cobbled_deepslate");
    /** netherrack */
    public static final Block f_50134_ = stone("netherrack");
    /** end stone */
    public static final Block f_50259_ = stone("end_stone");
    /** obsidian */
    public static final Block f_50080_ = register("obsidian", 50f, BlockTags.f_144282_);
    /** crying obsidian */
    public static final Block f_50723_ = register("crying_obsidian", 50f, BlockTags.f_144282_);
    /** blackstone */
    public static final Block f_50730_ = stone("blackstone");
    /** basalt */
    public static final Block f_50137_ = stone("basalt");
    /** smooth basalt */
    public static final Block f_152597_ = stone("smooth_basalt");
    /** tuff */
    public static final Block f_152496_ = stone("tuff");
    /** calcite */
    public static final Block f_152497_ = stone("calcite");
    /** dripstone block */
    public static final Block f_152537_ = stone("dripstone_block");
    /** dirt */
    public static final Block f_50493_ = soil("dirt");
    /** grass block */
    public static final Block f_50440_ = soil("grass_block");
    /** coarse dirt */
    public static final Block f_50546_ = soil("coarse_dirt");
    /** rooted dirt */
    public static final Block f_152549_ = soil("rooted_dirt");
    /** podzol */
    public static final Block f_50599_ = soil("podzol");
    /** mycelium */
    public static final Block f_50195_ = soil("mycelium");
    /** mud */
    public static final Block f_220864_ = soil("mud");
    /** muddy mangrove roots */
    public static final Block f_220834_ = soil("muddy_mangrove_roots");
    /** sand */
    public static final Block f_49992_ = soil("sand");
    /** red sand */
    public static final Block f_49993_ = soil("red_sand");
    /** gravel */
    public static final Block f_49994_ = soil("gravel");
    /** soul sand */
    public static final Block f_50135_ = soil("soul_sand");
    /** soul soil */
    public static final Block f_50136_ = soil("soul_soil");

    private static Block stone(String name) {
        return register(name, 1.5f, BlockTags.f_144282_);
    }

    private static Block soil(String name) {
        return register(name, 0.5f, BlockTags.f_144283_);
    }

    /** The block, and for any but air its block item under the same id. */
    private static Block register(String name, float destroyTime, TagKey<Block> mineable) {
        Block block = ForgeRegistries.BLOCKS.register(new ResourceLocation(name),
                new Block(Properties.m_284310_().m_60978_(destroyTime)));
        if (mineable == null) return block;
        mineable.bind(block);
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), new BlockItem(block, new Item.Properties()));
        return block;
    }
}
