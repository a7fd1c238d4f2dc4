// Stand-in for Minecraft's StatePropertiesPredicate: exact property values, written as
// {"<property>": "<value>"}.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject values = new JsonObject();

        public static Builder properties() {
            return new Builder();
        }

        public <T extends Comparable<T>> Builder hasProperty(Property<T> property, T value) {
            values.addProperty(property.getName(), property.getName(value));
            return this;
        }

        public JsonObject toJson() {
            return values;
        }
    }
}
