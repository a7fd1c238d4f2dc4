// Stand-in for Minecraft's ConfirmLinkScreen: shows a link and asks whether to open it. Yes calls
// back true; Copy puts the link on the clipboard and calls back false; No and Escape call back false.
// The caller decides what opens next.
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
    public static final Component COPY = Component.translatable("chat.copy");

    protected final Consumer<Boolean> callback;
    protected final String url;
    protected final boolean trusted;

    public ConfirmLinkScreen(Consumer<Boolean> callback, String url, boolean trusted) {
        super(Component.translatable(trusted ? "chat.link.confirmTrusted" : "chat.link.confirm"));
        this.callback = callback;
        this.url = url;
        this.trusted = trusted;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public Component getNarrationMessage() {
        return CommonComponents.joinForNarration(this.title, Component.literal(this.url));
    }

    @Override
    protected void init() {
        StringWidget titleLine = new StringWidget(this.title, this.font);
        titleLine.setPosition((this.width - titleLine.getWidth()) / 2, this.height / 2 - 40);
        this.addRenderableWidget(titleLine);
        // Only the link is shown under the title, so here trusted changes nothing but the title.
        // Minecraft also adds a warning line for a link that is not trusted.
        StringWidget urlLine = new StringWidget(Component.literal(this.url), this.font);
        urlLine.setPosition((this.width - urlLine.getWidth()) / 2, this.height / 2 - 25);
        this.addRenderableWidget(urlLine);

        int y = this.height / 2;
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_YES, button -> this.callback.accept(true))
            .bounds(this.width / 2 - 155, y, 100, 20).build());
        this.addRenderableWidget(Button.builder(COPY, button -> {
            this.minecraft.keyboardHandler.setClipboard(this.url);
            this.callback.accept(false);
        }).bounds(this.width / 2 - 50, y, 100, 20).build());
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_NO, button -> this.callback.accept(false))
            .bounds(this.width / 2 + 55, y, 100, 20).build());
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (event.isEscape()) {
            this.callback.accept(false);
            return true;
        }
        return super.keyPressed(event);
    }
}
