// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Finds the mods on the class path by their META-INF/mods.toml, scans their classes, constructs
 * each @Mod class, subscribes the @Mod.EventBusSubscriber classes, fires registration per
 * registry, binds the blocks their data files list to block tags, common and client setup, and
 * builds every creative tab. Runs once per JVM, as the client of an integrated server.
 */
public final class ModLoader {
    /**
     * Fixed to the client here; Forge takes the side from how the game was launched, so in this
     * stub subscribers for the dedicated server alone are never registered.
     */
    public static final Dist DIST = Dist.CLIENT;
    /**
     * Only the modId lines of mods.toml are picked out with this pattern; Forge parses the whole
     * file as TOML.
     */
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
    private static final Pattern BLOCK_TAG = Pattern.compile("data/([^/]+)/tags/blocks/(.+)\\.json");
    private static final List<Object> MODS = new ArrayList<>();
    private static final Set<String> BLOCK_TAG_FILES = new TreeSet<>();
    private static boolean booted;

    private ModLoader() {
    }

    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        // The vanilla content registers itself when its holders are first touched.
        Objects.requireNonNull(List.of(Blocks.AIR, Items.f_41852_, MobEffects.f_19596_, Attributes.f_22276_,
                ForgeMod.BLOCK_REACH, CreativeModeTabs.f_256869_));
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                loadMod(modsToml, modBus);
            }
        } catch (IOException | ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.REGISTRATION_ORDER) {
            modBus.post(new RegisterEvent(registry));
        }
        try {
            for (String file : BLOCK_TAG_FILES) bindBlockTag(file);
        } catch (IOException e) {
            throw new IllegalStateException("Loading the block tags failed", e);
        }
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        modBus.post(common);
        common.runQueuedWork();
        if (DIST == Dist.CLIENT) {
            FMLClientSetupEvent client = new FMLClientSetupEvent();
            modBus.post(client);
            client.runQueuedWork();
        }
        for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.f_279569_, ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab));
            modBus.post(new BuildCreativeModeTabContentsEvent(key, tab));
        }
    }

    public static List<Object> getMods() {
        return Collections.unmodifiableList(MODS);
    }

    private static void loadMod(URL modsToml, IEventBus modBus)
            throws IOException, ReflectiveOperationException, URISyntaxException {
        Set<String> modIds;
        try (InputStream in = modsToml.openStream()) {
            Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            modIds = matcher.results().map(m -> m.group(1)).collect(Collectors.toSet());
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : entries(modsToml)) {
            if (name.endsWith(".class")) classes.add(Class.forName(className(name), false, ModLoader.class.getClassLoader()));
            if (BLOCK_TAG.matcher(name).matches()) BLOCK_TAG_FILES.add(name);
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && modIds.contains(mod.value())) MODS.add(type.getDeclaredConstructor().newInstance());
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(DIST)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
    }

    /** The files beside the mods.toml, in its directory tree or its jar, by name. */
    private static List<String> entries(URL modsToml) throws IOException, URISyntaxException {
        if (modsToml.getProtocol().equals("jar")) {
            try (var jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                return jar.stream().map(e -> e.getName()).sorted().toList();
            }
        }
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString().replace('\\', '/')).sorted().toList();
        }
    }

    /** Every copy of data/<namespace>/tags/blocks/<path>.json adds the blocks of its "values" to that tag. */
    private static void bindBlockTag(String file) throws IOException {
        Matcher matcher = BLOCK_TAG.matcher(file);
        matcher.matches();
        TagKey<Block> tag = TagKey.create(new ResourceLocation(matcher.group(1), matcher.group(2)));
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(file))) {
            try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                // Each entry must be a plain id string, and every copy of the file adds to the
                // tag; unlike the game, a file with "replace": true drops no earlier entries, and
                // "#" tag references and object entries are not understood.
                for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                    Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(value.getAsString()));
                    // An id with no registered block is skipped silently, whereas the game refuses
                    // to load a tag with a missing required entry.
                    if (block != null) tag.bind(block);
                }
            }
        }
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}
