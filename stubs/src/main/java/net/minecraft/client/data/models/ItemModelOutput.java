// Stand-in for Minecraft's ItemModelOutput: the model each item shows.
package net.minecraft.client.data.models;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public interface ItemModelOutput {
    void accept(Item item, Identifier model);

    /** The second item shows the model of the first. */
    void copy(Item from, Item to);
}
