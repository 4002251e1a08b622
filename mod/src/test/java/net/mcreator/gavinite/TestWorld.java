/*
 * Gives each test its own server, level and player, plus shorthand for steps the tool tests
 * repeat: putting an item's stack in the player's main hand, setting a block's default state at
 * integer coordinates and reading back the block there. The constructor calls ModLoader.boot
 * before it creates the level, then places the default player at 0, 64, 0, the point the tests
 * break blocks around.
 */
package net.mcreator.gavinite;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The mod booted through the stand-in's loader (once per JVM), and a fresh server, level and player. */
public class TestWorld {
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level;
	public final ServerPlayer player;

	public TestWorld() {
		ModLoader.boot();
		level = server.createLevel();
		player = player(0, 64, 0);
	}

	public ServerPlayer player(double x, double y, double z) {
		ServerPlayer p = new ServerPlayer(level);
		p.m_6034_(x, y, z);
		return p;
	}

	public ItemStack hold(RegistryObject<Item> item) {
		ItemStack stack = new ItemStack(item.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	public void set(int x, int y, int z, Block block) {
		level.setBlock(new BlockPos(x, y, z), block.defaultBlockState());
	}

	public Block block(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}
}
