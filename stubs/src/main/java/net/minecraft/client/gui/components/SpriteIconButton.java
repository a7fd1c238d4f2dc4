// Stand-in for Minecraft's SpriteIconButton: a Button that shows a GUI sprite (by sprite id),
// centred on the button; iconOnly buttons draw no text. The default size is 150 x 20 at (0, 0).
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.Nullable;

public class SpriteIconButton extends Button {
    private final Identifier sprite;
    private final int spriteWidth;
    private final int spriteHeight;
    private final boolean iconOnly;

    protected SpriteIconButton(int width, int height, Component message, OnPress onPress, boolean iconOnly,
                               Identifier sprite, int spriteWidth, int spriteHeight) {
        super(0, 0, width, height, message, onPress);
        this.iconOnly = iconOnly;
        this.sprite = sprite;
        this.spriteWidth = spriteWidth;
        this.spriteHeight = spriteHeight;
    }

    public static Builder builder(Component message, Button.OnPress onPress, boolean iconOnly) {
        return new Builder(message, onPress, iconOnly);
    }

    public Identifier getSprite() {
        return sprite;
    }

    public int getSpriteWidth() {
        return spriteWidth;
    }

    public int getSpriteHeight() {
        return spriteHeight;
    }

    public boolean isIconOnly() {
        return iconOnly;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, this.active ? SPRITE : SPRITE_DISABLED, getX(), getY(), getWidth(), getHeight());
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, sprite, getX() + (getWidth() - spriteWidth) / 2,
            getY() + (getHeight() - spriteHeight) / 2, spriteWidth, spriteHeight);
        if (!iconOnly) {
            // The text of a button that is not icon-only is drawn centred 2 px below the button,
            // outside its bounds, whereas Minecraft draws it inside the button beside the icon. As
            // in Button, hover and focus never pick a highlighted sprite.
            graphics.centeredText(Minecraft.getInstance().font, getMessage(), getX() + getWidth() / 2, getY() + getHeight() + 2, -1);
        }
    }

    public static class Builder {
        private final Component message;
        private final Button.OnPress onPress;
        private final boolean iconOnly;
        private int width = DEFAULT_WIDTH;
        private int height = DEFAULT_HEIGHT;
        private @Nullable Identifier sprite;
        private int spriteWidth;
        private int spriteHeight;

        public Builder(Component message, Button.OnPress onPress, boolean iconOnly) {
            this.message = message;
            this.onPress = onPress;
            this.iconOnly = iconOnly;
        }

        public Builder sprite(Identifier sprite, int spriteWidth, int spriteHeight) {
            this.sprite = sprite;
            this.spriteWidth = spriteWidth;
            this.spriteHeight = spriteHeight;
            return this;
        }

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public SpriteIconButton build() {
            if (sprite == null) {
                throw new IllegalStateException("Sprite not set");
            }
            return new SpriteIconButton(width, height, message, onPress, iconOnly, sprite, spriteWidth, spriteHeight);
        }
    }
}
