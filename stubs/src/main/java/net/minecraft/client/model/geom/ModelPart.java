// Stand-in for Minecraft's ModelPart: a baked part with its pose, cubes and named children
// (nothing is rendered).
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Holds only an offset, with no rotation, scale or visibility, all of which Minecraft's ModelPart
 * also has.
 */
public final class ModelPart {
    public float x;
    public float y;
    public float z;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Map<String, ModelPart> getChildren() {
        return children;
    }

    public List<Cube> getCubes() {
        return cubes;
    }

    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, int texU, int texV) {
    }
}
