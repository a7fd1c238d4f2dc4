// Stand-in for Minecraft's ModelInstance: the JSON of one generated model.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonElement;

import java.util.function.Supplier;

public interface ModelInstance extends Supplier<JsonElement> {
}
