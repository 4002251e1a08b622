package net.mcreator.gavinite;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.gavinite.init.CustomBlockEntities;
import net.mcreator.gavinite.init.CustomBlocks;
import net.mcreator.gavinite.init.CustomEntities;
import net.mcreator.gavinite.init.CustomMenuTypes;
import net.mcreator.gavinite.init.CustomPotions;
import net.mcreator.gavinite.init.CustomTab;
import net.mcreator.gavinite.init.GaviniteModBlocks;
import net.mcreator.gavinite.init.GaviniteModItems;
import net.mcreator.gavinite.init.GaviniteModMobEffects;
import net.mcreator.gavinite.init.GaviniteModTabs;
import net.mcreator.gavinite.util.AttributeUtils;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. Attaches every register to the mod bus, raises the
 * attribute caps, and runs the server work queued through queueServerWork.
 */
@Mod("gavinite")
public class GaviniteMod {
	/**
	 * Each entry is the work and the server ticks it still waits.
	 */
	private static final Queue<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public GaviniteMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		GaviniteModBlocks.REGISTRY.register(bus);
		GaviniteModItems.REGISTRY.register(bus);
		GaviniteModTabs.REGISTRY.register(bus);
		GaviniteModMobEffects.REGISTRY.register(bus);
		CustomBlocks.BLOCKS.register(bus);
		CustomBlocks.ITEMS.register(bus);
		CustomBlockEntities.REGISTRY.register(bus);
		CustomEntities.REGISTRY.register(bus);
		CustomMenuTypes.REGISTRY.register(bus);
		CustomPotions.REGISTRY.register(bus);
		CustomTab.REGISTRY.register(bus);
		AttributeUtils.patchAll();
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs work the given number of server ticks from now; with 0, the next time the handler
	 * below runs. Work due on the same tick runs in the order it was queued.
	 */
	public static void queueServerWork(int ticks, Runnable work) {
		workQueue.add(new AbstractMap.SimpleEntry<>(work, ticks));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		List<Runnable> due = new ArrayList<>();
		workQueue.removeIf(entry -> {
			if (entry.getValue() <= 0) {
				due.add(entry.getKey());
				return true;
			}
			entry.setValue(entry.getValue() - 1);
			return false;
		});
		due.forEach(Runnable::run);
	}
}
