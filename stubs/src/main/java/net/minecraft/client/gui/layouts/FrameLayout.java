// Stand-in for Minecraft's FrameLayout: only centring an element in a rectangle.
package net.minecraft.client.gui.layouts;

import net.minecraft.client.gui.navigation.ScreenRectangle;

public final class FrameLayout {
    private FrameLayout() {
    }

    /** Moves the element so its centre is the rectangle's centre (halves rounded toward zero). */
    public static void centerInRectangle(LayoutElement element, ScreenRectangle rectangle) {
        element.setPosition(rectangle.left() + (rectangle.width() - element.getWidth()) / 2,
            rectangle.top() + (rectangle.height() - element.getHeight()) / 2);
    }
}
