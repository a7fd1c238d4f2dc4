// Stand-in for Minecraft's MultiVariant: the model a block state shows, with its rotation.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public class MultiVariant {
    private final Identifier model;
    private final int x;
    private final int y;
    private final boolean uvlock;

    MultiVariant(Identifier model, int x, int y, boolean uvlock) {
        this.model = model;
        this.x = x;
        this.y = y;
        this.uvlock = uvlock;
    }

    /** Written as {"model": ..., "x": ..., "y": ..., "uvlock": ...}, leaving out the defaults. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        if (uvlock) json.addProperty("uvlock", true);
        return json;
    }
}
