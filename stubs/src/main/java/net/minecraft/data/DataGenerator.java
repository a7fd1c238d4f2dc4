// Stand-in for Minecraft's DataGenerator: the providers of a data run, run in the order added.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs every provider; a failed write is thrown unchecked. */
    public void run() {
        try {
            for (DataProvider provider : providers) provider.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
