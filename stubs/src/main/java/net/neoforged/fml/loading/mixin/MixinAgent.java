// Stand-in for FML's mixin loading: a java agent that starts Mixin and weaves classes as the JVM defines them.
package net.neoforged.fml.loading.mixin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Use: {@code java -javaagent:stubs-1.0.jar -cp <mod, stubs and Mixin jars> ...}; {@code -Dfml.side=server}
 * picks the dedicated-server side (default {@code client}). Configs come from {@code [[mixins]] config = "..."}
 * in every {@code META-INF/neoforge.mods.toml} on the class path.
 */
public final class MixinAgent {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "net/neoforged/fml/loading/mixin/", "org/junit/", "junit/", "org/opentest4j/",
            "org/apiguardian/", "org/apache/maven/"};
    private static final Pattern CONFIG = Pattern.compile("^\\s*config\\s*=\\s*\"([^\"]+)\"");
    private static IMixinTransformer transformer;

    private MixinAgent() {}

    public static synchronized void premain(String args, Instrumentation inst) throws IOException {
        if (transformer != null) return;
        if (System.getProperty("mixin.service") == null) System.setProperty("mixin.service", MixinHostService.class.getName());
        MixinBootstrap.init();
        for (String config : findConfigs()) Mixins.addConfiguration(config);
        MixinHostService.phaseConsumer.accept(MixinEnvironment.Phase.INIT);
        MixinHostService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        String side = System.getProperty("fml.side", "client");
        MixinEnvironment.getDefaultEnvironment().setSide(
                "server".equalsIgnoreCase(side) ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        transformer = MixinHostService.transformerFactory.createTransformer();
        inst.addTransformer(new Weaver());
    }

    /** The {@code config} of each {@code [[mixins]]} table of every mods.toml, as FML reads them. */
    static List<String> findConfigs() throws IOException {
        List<String> configs = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                boolean inMixins = false;
                for (String line; (line = in.readLine()) != null; ) {
                    String trimmed = line.strip();
                    if (trimmed.startsWith("[")) inMixins = trimmed.replace(" ", "").startsWith("[[mixins]]");
                    Matcher m = CONFIG.matcher(line);
                    if (inMixins && m.find()) configs.add(m.group(1));
                }
            }
        }
        return configs;
    }

    private static final class Weaver implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            if (loader == null || internalName == null || redefined != null) return null;
            for (String prefix : SKIPPED) if (internalName.startsWith(prefix)) return null;
            String name = internalName.replace('/', '.');
            MixinHostService.LOADED.add(name);
            try {
                byte[] result = transformer.transformClassBytes(name, name, bytes);
                return result == bytes || result == null ? null : result;
            } catch (Throwable t) {
                // The JVM drops exceptions thrown here and would define the unwoven class, so log the failure
                // and hand back a broken class file: the class then fails to load (ClassFormatError).
                System.err.println("[MixinAgent] Mixin failed on " + name + "; the class is left unloadable:");
                t.printStackTrace();
                return new byte[] {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE};
            }
        }
    }
}
