// Stand-in for DataFixerUpper's JsonOps: the stand-in's codecs always read and write gson trees,
// so this only names the format.
package com.mojang.serialization;

public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {
    }
}
