// Stand-in for Minecraft's LayoutElement: anything a layout can place (a widget or a layout).
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.navigation.ScreenRectangle;

public interface LayoutElement {
    void setX(int x);

    void setY(int y);

    int getX();

    int getY();

    int getWidth();

    int getHeight();

    /** Hands every widget in this element (itself, for a widget) to the consumer. */
    void visitWidgets(Consumer<AbstractWidget> consumer);

    default void setPosition(int x, int y) {
        this.setX(x);
        this.setY(y);
    }

    default ScreenRectangle getRectangle() {
        return new ScreenRectangle(getX(), getY(), getWidth(), getHeight());
    }
}
