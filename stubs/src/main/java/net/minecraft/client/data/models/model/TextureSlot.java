// Stand-in for Minecraft's TextureSlot: a texture variable of a model template.
package net.minecraft.client.data.models.model;

public final class TextureSlot {
    public static final TextureSlot ALL = create("all");
    public static final TextureSlot TEXTURE = create("texture");
    public static final TextureSlot PARTICLE = create("particle");
    public static final TextureSlot END = create("end");
    public static final TextureSlot SIDE = create("side");
    public static final TextureSlot TOP = create("top");
    public static final TextureSlot BOTTOM = create("bottom");
    public static final TextureSlot LANTERN = create("lantern");
    public static final TextureSlot LAYER0 = create("layer0");
    public static final TextureSlot CROP = create("crop");
    public static final TextureSlot CROSS = create("cross");
    public static final TextureSlot CROSS_EMISSIVE = create("cross_emissive");

    private final String id;

    /**
     * No parent slot is kept here; in Minecraft, end and side fall back to all.
     */
    private TextureSlot(String id) {
        this.id = id;
    }

    public static TextureSlot create(String id) {
        return new TextureSlot(id);
    }

    public String getId() {
        return id;
    }
}
