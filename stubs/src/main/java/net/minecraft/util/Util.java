// Stand-in for Minecraft's Util: the platform records the URIs it is asked to open instead of
// starting a browser.
package net.minecraft.util;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class Util {
    private static final OS PLATFORM = new OS();

    public static OS getPlatform() {
        return PLATFORM;
    }

    public static class OS {
        public final List<URI> opened = new ArrayList<>();

        public void openUri(URI uri) {
            opened.add(uri);
        }
    }
}
