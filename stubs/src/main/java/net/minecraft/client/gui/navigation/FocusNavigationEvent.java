// Stand-in for Minecraft's FocusNavigationEvent: a request to move keyboard focus (only Tab here).
package net.minecraft.client.gui.navigation;

public interface FocusNavigationEvent {
    record TabNavigation(boolean forward) implements FocusNavigationEvent {
    }
}
