// Stand-in for the environment attribute values of a level: the same value everywhere in it.
package net.minecraft.world.attribute;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;

public class EnvironmentAttributeSystem {
    private final Map<EnvironmentAttribute<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getValue(EnvironmentAttribute<T> attribute, BlockPos pos) {
        return (T) values.getOrDefault(attribute, attribute.defaultValue());
    }

    /** Stand-in only: sets the value for the whole level, as its dimension would. */
    public <T> void setValue(EnvironmentAttribute<T> attribute, T value) {
        values.put(attribute, value);
    }
}
