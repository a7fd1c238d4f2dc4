// Stand-in for Minecraft's TagAppender: the entries of one tag file, in the order added.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Function;

import net.minecraft.resources.Identifier;

public class TagAppender<T> {
    private final Function<T, Identifier> keyOf;
    private final JsonArray values = new JsonArray();

    public TagAppender(Function<T, Identifier> keyOf) {
        this.keyOf = keyOf;
    }

    /** An entry the tag loads without when it is absent. */
    public TagAppender<T> addOptional(T value) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", keyOf.apply(value).toString());
        entry.addProperty("required", false);
        values.add(entry);
        return this;
    }

    public JsonObject toJson() {
        JsonObject tag = new JsonObject();
        tag.add("values", values);
        return tag;
    }
}
