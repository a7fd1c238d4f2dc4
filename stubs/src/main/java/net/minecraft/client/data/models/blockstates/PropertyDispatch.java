// Stand-in for Minecraft's PropertyDispatch: the variant chosen for each combination of property
// values, keyed "<property>=<value>,...".
package net.minecraft.client.data.models.blockstates;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class PropertyDispatch {
    protected final Map<String, MultiVariant> values = new LinkedHashMap<>();

    public static <T1 extends Comparable<T1>, T2 extends Comparable<T2>> C2<T1, T2> initial(Property<T1> property1, Property<T2> property2) {
        return new C2<>(property1, property2);
    }

    public Map<String, MultiVariant> getEntries() {
        return values;
    }

    public static class C2<T1 extends Comparable<T1>, T2 extends Comparable<T2>> extends PropertyDispatch {
        private final Property<T1> property1;
        private final Property<T2> property2;

        C2(Property<T1> property1, Property<T2> property2) {
            this.property1 = property1;
            this.property2 = property2;
        }

        public C2<T1, T2> select(T1 value1, T2 value2, MultiVariant variant) {
            // A repeated selection overwrites here, whereas Minecraft's select throws when that
            // combination is already defined.
            values.put(property1.getName() + "=" + property1.getName(value1) + "," + property2.getName() + "=" + property2.getName(value2), variant);
            return this;
        }
    }
}
