// Stand-in for FML's mod loading: reads which companion mods count as loaded, constructs the
// @Mod classes of the loaded mods for the chosen side, registers their @EventBusSubscriber
// classes, fires the registry, attribute, setup, pack, creative tab and client events, and can
// run data generation. The mixins are applied by MixinAgent, the -javaagent of the same jar.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    /** The companion mods, all stood in for by stubs/; the launch chooses which count as loaded. */
    public static final List<String> COMPANIONS = List.of("ambient_expanded", "creaking_expanded", "chase_the_skies_plus", "mini_madness", "mounts_of_mayhem_plus", "trailsandtalesplus", "tricky_trials", "copper_age_plus");
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static Game game;

    private Launcher() {
    }

    /** Arguments: --mods=all|none|a,b,c (default all), --side=client|server (default client), --data=FOLDER. */
    public static void main(String[] args) throws IOException {
        Collection<String> mods = COMPANIONS;
        Dist side = Dist.CLIENT;
        Path data = null;
        for (String arg : args) {
            String value = arg.substring(arg.indexOf('=') + 1);
            if (arg.startsWith("--mods=")) mods = value.equals("all") ? COMPANIONS : value.equals("none") || value.isEmpty() ? List.of() : Arrays.asList(value.split(","));
            else if (arg.startsWith("--side=")) side = value.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
            else if (arg.startsWith("--data=")) data = value.isEmpty() ? null : Path.of(value);
            else throw new IllegalArgumentException("Unknown argument " + arg);
        }
        Game loaded = data == null ? launch(side, mods) : runData(data);
        loaded.print(System.out);
    }

    /** Loads the mods once per JVM (registries are static), with the given companions loaded. */
    public static synchronized Game launch(Dist side, Collection<String> companions) {
        if (game != null) throw new IllegalStateException("Already launched in this JVM");
        for (String mod : companions)
            if (!COMPANIONS.contains(mod)) throw new IllegalArgumentException("Unknown companion mod " + mod);
        try {
            game = load(side, companions);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Loading failed", e);
        }
        return game;
    }

    /** The data run: every companion loaded, GatherDataEvent fired and its providers written to the folder. */
    public static Game runData(Path output) {
        Game loaded = launch(Dist.CLIENT, COMPANIONS);
        DataGenerator generator = new DataGenerator(output);
        loaded.postToModBuses(new GatherDataEvent.Client(generator, CompletableFuture.completedFuture(HolderLookup.Provider.create())));
        generator.run();
        loaded.dataOutput = output;
        return loaded;
    }

    private static Game load(Dist side, Collection<String> companions) throws IOException, ReflectiveOperationException {
        List<ModFile> files = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources(MODS_TOML))) files.add(readModFile(url));
        Set<String> loaded = new LinkedHashSet<>(List.of("minecraft", "neoforge"));
        for (ModFile file : files)
            for (String id : file.modIds) if (!COMPANIONS.contains(id) || companions.contains(id)) loaded.add(id);
        ModList.setLoaded(loaded);
        // The vanilla content and registries exist before any mod.
        for (Class<?> c : List.of(BuiltInRegistries.class, Blocks.class, Items.class, EntityType.class, ServerPlayer.class, NeoForgeRegistries.class))
            Class.forName(c.getName(), true, Launcher.class.getClassLoader());
        // Mod files that depend on other mods' files load after them: the companions first.
        files.sort((a, b) -> Boolean.compare(!Collections.disjoint(a.dependencies, b.modIds), !Collections.disjoint(b.dependencies, a.modIds)));

        Game g = new Game(side, loaded);
        for (ModFile file : files) {
            for (String modId : file.modIds) {
                if (!loaded.contains(modId)) continue;
                ModContainer container = new ModContainer(modId, BusBuilder.builder().build());
                g.containers.add(container);
                List<Class<?>> modClasses = new ArrayList<>();
                for (ScannedClass c : file.classes)
                    if (modId.equals(c.modAnnotation) && c.dists.contains(side)) modClasses.add(Class.forName(c.name));
                modClasses.sort((a, b) -> Integer.compare(dists(b).size(), dists(a).size()));
                for (Class<?> c : modClasses) construct(c, container, side);
                for (ScannedClass c : file.classes)
                    if (c.subscriberModId != null && modId.equals(c.subscriberModId.isEmpty() ? file.modIds.get(0) : c.subscriberModId) && c.dists.contains(side)) registerSubscriber(Class.forName(c.name), container.getEventBus());
            }
        }

        List<Registry<?>> registries = new ArrayList<>(Registry.all());
        for (Registry<?> registry : registries) g.postToModBuses(new RegisterEvent(registry));
        g.postToModBuses(new EntityAttributeCreationEvent());
        // Each mod's enqueued work runs right after that mod's own setup event, one mod at a time.
        // FML instead dispatches the event to every mod, possibly in parallel, and runs the queued
        // work only after all mods have handled it.
        for (ModContainer c : g.containers) runSetup(c, new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) {
            for (ModContainer c : g.containers) runSetup(c, new FMLClientSetupEvent());
            g.postToModBuses(g.blockTints);
            EntityRenderersEvent.RegisterLayerDefinitions layers = g.postToModBuses(new EntityRenderersEvent.RegisterLayerDefinitions());
            EntityRenderersEvent.RegisterRenderers renderers = g.postToModBuses(new EntityRenderersEvent.RegisterRenderers());
            g.models = EntityModelSet.bake(layers.getLayerDefinitions());
            g.renderers.putAll(renderers.createRenderers(new EntityRendererProvider.Context(g.models)));
        }
        for (PackType type : side == Dist.CLIENT ? PackType.values() : new PackType[]{PackType.SERVER_DATA})
            g.packs.addAll(g.postToModBuses(new AddPackFindersEvent(type)).getPacks());
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            g.postToModBuses(new BuildCreativeModeTabContentsEvent(ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab))));
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        }
        return g;
    }

    private static List<Dist> dists(Class<?> modClass) {
        return Arrays.asList(modClass.getAnnotation(net.neoforged.fml.common.Mod.class).dist());
    }

    private static void runSetup(ModContainer container, ParallelDispatchEvent event) {
        container.getEventBus().post(event);
        event.runEnqueuedWork();
    }

    /** FML hands a mod's constructor its mod bus, container and side, chosen by parameter type. */
    private static void construct(Class<?> modClass, ModContainer container, Dist side) throws ReflectiveOperationException {
        Constructor<?> ctor = modClass.getDeclaredConstructors()[0];
        Object[] args = new Object[ctor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = ctor.getParameterTypes()[i];
            args[i] = type == IEventBus.class ? container.getEventBus() : type == ModContainer.class ? container : type == Dist.class ? side : null;
            if (args[i] == null) throw new IllegalStateException("Can't supply a " + type + " to " + modClass);
        }
        ctor.setAccessible(true);
        ctor.newInstance(args);
    }

    /** Static @SubscribeEvent methods: mod bus events on the mod's bus, the others on the game bus. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerSubscriber(Class<?> subscriber, IEventBus modBus) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
            Class<? extends Event> type = (Class<? extends Event>) method.getParameterTypes()[0];
            method.setAccessible(true);
            IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
            // Every listener gets NORMAL priority and skips cancelled events, whatever its
            // @SubscribeEvent says, unlike NeoForge, which honours the annotation's priority and
            // receiveCanceled values.
            bus.addListener(EventPriority.NORMAL, false, (Class) type, event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
                }
            });
        }
    }

    private static ModFile readModFile(URL toml) throws IOException {
        ModFile file = new ModFile();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
            String table = "";
            for (String line; (line = in.readLine()) != null; ) {
                // The mods.toml is scanned line by line with a regex, unlike FML, which parses it
                // as TOML. Only a modId = "..." on its own line, with double quotes, counts. It
                // becomes a mod id under a table written exactly [[mods]], and a dependency under
                // any [[dependencies. table.
                if (line.strip().startsWith("[")) table = line.strip();
                Matcher m = MOD_ID.matcher(line);
                if (!m.find()) continue;
                if (table.equals("[[mods]]")) file.modIds.add(m.group(1));
                else if (table.startsWith("[[dependencies.")) file.dependencies.add(m.group(1));
            }
        }
        String root = toml.toString().substring(0, toml.toString().length() - MODS_TOML.length());
        List<String> classFiles = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                jar.stream().filter(e -> e.getName().endsWith(".class")).forEach(e -> classFiles.add(e.getName()));
            }
        } else {
            Path dir = Path.of(java.net.URI.create(root));
            try (Stream<Path> walk = Files.walk(dir)) {
                walk.filter(p -> p.toString().endsWith(".class")).forEach(p -> classFiles.add(dir.relativize(p).toString().replace('\\', '/')));
            }
        }
        for (String name : classFiles) {
            try (InputStream in = new URL(root + name).openStream()) {
                ScannedClass c = scan(in.readAllBytes());
                if (c.modAnnotation != null || c.subscriberModId != null) file.classes.add(c);
            }
        }
        return file;
    }

    /** Reads a class's @Mod and @EventBusSubscriber without loading it, as FML's scan does. */
    private static ScannedClass scan(byte[] bytes) {
        ScannedClass c = new ScannedClass();
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                c.name = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                boolean mod = descriptor.equals(Type.getDescriptor(net.neoforged.fml.common.Mod.class));
                boolean subscriber = descriptor.equals(Type.getDescriptor(net.neoforged.fml.common.EventBusSubscriber.class));
                if (!mod && !subscriber) return null;
                if (subscriber) c.subscriberModId = "";
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if (mod && name.equals("value")) c.modAnnotation = (String) value;
                        if (subscriber && name.equals("modid")) c.subscriberModId = (String) value;
                    }

                    @Override
                    public AnnotationVisitor visitArray(String name) {
                        if (!name.equals("dist") && !name.equals("value")) return null;
                        c.dists.clear();
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitEnum(String n, String desc, String value) {
                                c.dists.add(Dist.valueOf(value));
                            }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
        return c;
    }

    private static final class ModFile {
        final List<String> modIds = new ArrayList<>();
        final Set<String> dependencies = new LinkedHashSet<>();
        final List<ScannedClass> classes = new ArrayList<>();
    }

    private static final class ScannedClass {
        String name;
        String modAnnotation;
        String subscriberModId;
        final List<Dist> dists = new ArrayList<>(List.of(Dist.CLIENT, Dist.DEDICATED_SERVER));
    }

    /** What a launch loaded and fired, kept for the caller. */
    public static final class Game {
        public final Dist side;
        public final Set<String> loadedMods;
        public final List<ModContainer> containers = new ArrayList<>();
        public final List<Pack> packs = new ArrayList<>();
        public final RegisterColorHandlersEvent.BlockTintSources blockTints = new RegisterColorHandlersEvent.BlockTintSources();
        public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
        public EntityModelSet models;
        public Path dataOutput;

        Game(Dist side, Set<String> loadedMods) {
            this.side = side;
            this.loadedMods = loadedMods;
        }

        public ModContainer container(String modId) {
            return containers.stream().filter(c -> c.getModId().equals(modId)).findFirst().orElseThrow();
        }

        /** Posts the event on every mod bus, in loading order. */
        public <T extends Event> T postToModBuses(T event) {
            for (ModContainer c : containers) c.getEventBus().post(event);
            return event;
        }

        public void print(PrintStream out) {
            out.println("Side: " + side + "; loaded mods: " + loadedMods);
            for (Registry<?> registry : Registry.all()) {
                List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals("belgies_compatibility")).map(id -> id.getPath()).toList();
                if (!ids.isEmpty()) out.println(registry.key().identifier().getPath() + " (" + ids.size() + "): " + String.join(", ", ids));
            }
            for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
                out.println("creative tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.getDisplayItems().size() + " items");
            for (Pack pack : packs) out.println("pack " + pack.id() + " (always on: " + pack.required() + ", " + pack.position() + ")");
            for (Map.Entry<Block, List<BlockTintSource>> e : blockTints.getSources().entrySet()) out.println("tint for " + e.getKey());
            for (EntityType<?> type : renderers.keySet()) out.println("renderer for " + type);
            if (dataOutput != null) out.println("data written to " + dataOutput.toAbsolutePath());
        }
    }
}
