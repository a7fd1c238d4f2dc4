// Stand-in for FML's ModList: which mods count as loaded, set by the launcher.
package net.neoforged.fml;

import java.util.Collection;
import java.util.Set;

public class ModList {
    private static ModList instance = new ModList(Set.of());
    private final Set<String> loaded;

    private ModList(Collection<String> loaded) {
        this.loaded = Set.copyOf(loaded);
    }

    public static ModList get() {
        return instance;
    }

    /** Stand-in only: the launcher names the loaded mods before anything else runs. */
    public static void setLoaded(Collection<String> mods) {
        instance = new ModList(mods);
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    public Set<String> getLoaded() {
        return loaded;
    }
}
