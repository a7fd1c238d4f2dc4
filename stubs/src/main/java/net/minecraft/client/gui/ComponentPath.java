// Stand-in for Minecraft's ComponentPath: the widget keyboard focus would move to.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.AbstractWidget;

public final class ComponentPath {
    private final AbstractWidget component;

    private ComponentPath(AbstractWidget component) {
        this.component = component;
    }

    public static ComponentPath leaf(AbstractWidget component) {
        return new ComponentPath(component);
    }

    public AbstractWidget component() {
        return component;
    }
}
