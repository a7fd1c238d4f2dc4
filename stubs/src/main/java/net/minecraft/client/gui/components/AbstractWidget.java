// Stand-in for Minecraft's AbstractWidget: a rectangle with a message, a tooltip and the
// active/visible flags; a left click inside it plays the click sound and calls onClick.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ComponentPath;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.navigation.FocusNavigationEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.Nullable;

public abstract class AbstractWidget implements LayoutElement {
    /** The sound id playDownSound asks the sound manager for. */
    public static final Identifier BUTTON_CLICK_SOUND = Identifier.withDefaultNamespace("ui.button.click");

    private int x;
    private int y;
    protected int width;
    protected int height;
    private Component message;
    private @Nullable Tooltip tooltip;
    public boolean active = true;
    public boolean visible = true;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public void setX(int x) {
        this.x = x;
    }

    @Override
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Note the order: size first, then position. */
    public void setRectangle(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    public Component getMessage() {
        return message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public @Nullable Tooltip getTooltip() {
        return tooltip;
    }

    public void setTooltip(@Nullable Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isActive() {
        return this.visible && this.active;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return this.isActive() && mouseX >= this.x && mouseY >= this.y
            && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    /**
     * A left click (button 0) over an active widget plays the click sound, calls onClick and is
     * consumed (true); anything else is not.
     */
    public boolean mouseClicked(MouseButtonEvent event, boolean isDoubleClick) {
        if (this.isActive() && event.button() == 0 && this.isMouseOver(event.x(), event.y())) {
            this.playDownSound(Minecraft.getInstance().getSoundManager());
            this.onClick(event, isDoubleClick);
            return true;
        }
        return false;
    }

    /** Does nothing here; subclasses react to clicks. */
    public void onClick(MouseButtonEvent event, boolean isDoubleClick) {
    }

    public void playDownSound(SoundManager soundManager) {
        soundManager.play(BUTTON_CLICK_SOUND);
    }

    /** Draws the widget through extractWidgetRenderState while it is visible. */
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (this.visible) {
            this.extractWidgetRenderState(graphics, mouseX, mouseY, partialTick);
        }
    }

    protected abstract void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);

    protected abstract void updateWidgetNarration(NarrationElementOutput output);

    /** An active widget can take focus; an inactive one is skipped. */
    public @Nullable ComponentPath nextFocusPath(FocusNavigationEvent event) {
        return this.isActive() ? ComponentPath.leaf(this) : null;
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> consumer) {
        consumer.accept(this);
    }
}
