// Stand-in for Minecraft's GuiGraphicsExtractor: nothing is drawn; every blit, sprite and text call
// is recorded in order, and pose() only counts pushes and pops.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.Nullable;

public class GuiGraphicsExtractor {

    /** One recorded drawing call. */
    public sealed interface Call permits Blit, Sprite, Text {
    }

    /**
     * A texture region: (u, v, uWidth, vHeight) of a textureWidth x textureHeight texture drawn at
     * (x, y) with size width x height. color -1 is opaque white.
     */
    public record Blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                       int uWidth, int vHeight, int textureWidth, int textureHeight, int color) implements Call {
    }

    /** A GUI sprite (by sprite id) drawn at (x, y) with size width x height. */
    public record Sprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) implements Call {
    }

    /**
     * A text: component is null when a plain String was drawn. For a centred text x is the centre,
     * otherwise the left edge.
     */
    public record Text(@Nullable Component component, String text, int x, int y, int color, boolean centered) implements Call {
    }

    private final List<Call> calls = new ArrayList<>();
    private final Pose pose = new Pose();

    /** Draws the region (u, v, width, height) of a textureWidth x textureHeight texture, untinted. */
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int textureWidth, int textureHeight) {
        calls.add(new Blit(pipeline, texture, x, y, u, v, width, height, width, height, textureWidth, textureHeight, -1));
    }

    /** Draws the region (u, v, uWidth, vHeight) scaled to width x height, tinted with color. */
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int uWidth, int vHeight, int textureWidth, int textureHeight, int color) {
        calls.add(new Blit(pipeline, texture, x, y, u, v, width, height, uWidth, vHeight, textureWidth, textureHeight, color));
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        calls.add(new Sprite(pipeline, sprite, x, y, width, height));
    }

    public void text(Font font, Component text, int x, int y, int color) {
        calls.add(new Text(text, text.getString(), x, y, color, false));
    }

    public void text(Font font, String text, int x, int y, int color) {
        calls.add(new Text(null, text, x, y, color, false));
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        calls.add(new Text(text, text.getString(), x, y, color, true));
    }

    public void centeredText(Font font, String text, int x, int y, int color) {
        calls.add(new Text(null, text, x, y, color, true));
    }

    public Pose pose() {
        return pose;
    }

    /** Every call so far, in order. */
    public List<Call> calls() {
        return Collections.unmodifiableList(calls);
    }

    public List<Blit> blits() {
        return only(Blit.class);
    }

    public List<Sprite> sprites() {
        return only(Sprite.class);
    }

    public List<Text> texts() {
        return only(Text.class);
    }

    private <T extends Call> List<T> only(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Call call : calls) {
            if (type.isInstance(call)) {
                out.add(type.cast(call));
            }
        }
        return out;
    }

    /** The transform stack: only its depth is kept. */
    public static class Pose {
        private int depth;

        public Pose pushMatrix() {
            depth++;
            return this;
        }

        public Pose popMatrix() {
            if (depth == 0) {
                throw new IllegalStateException("popMatrix without pushMatrix");
            }
            depth--;
            return this;
        }

        public int depth() {
            return depth;
        }
    }
}
