// Stand-in for Minecraft's PauseScreen: the in-game menu, here holding only a "back to game" button
// (when the menu is shown) that closes the screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    private final boolean showPauseMenu;

    public PauseScreen(boolean showPauseMenu) {
        super(showPauseMenu ? Component.translatable("menu.game") : Component.translatable("menu.paused"));
        this.showPauseMenu = showPauseMenu;
    }

    public boolean showsPauseMenu() {
        return showPauseMenu;
    }

    @Override
    protected void init() {
        if (this.showPauseMenu) {
            this.addRenderableWidget(Button.builder(Component.translatable("menu.returnToGame"), button -> this.onClose())
                .bounds(this.width / 2 - 102, this.height / 4 + 8, 204, 20).build());
        }
    }
}
