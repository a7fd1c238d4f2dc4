/*
 * Shows a dialog offering two links and reports the pick through an IntConsumer: 1 for the first
 * button, 2 for the second, 0 after copying either link or pressing Escape. The title and message
 * sit in a grid centred on the screen, while the link, copy and close buttons are added directly
 * at positions computed from the screen size. setDelay can hold the two link buttons inactive for
 * a number of ticks, and Escape is ignored until that count runs out.
 */
package com.drarivex.belgies_compatibility.credit;

import java.util.function.IntConsumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineTextWidget;
import net.minecraft.client.gui.components.SpriteIconButton;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.layouts.FrameLayout;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.Nullable;

public class CustomConfirmLinkScreen extends Screen {

    private final Component message;

    protected final GridLayout layout = new GridLayout();

    protected Component yesButtonComponent;
    protected Component noButtonComponent;

    protected @Nullable Button yesButton;
    protected @Nullable Button noButton;

    /**
     * Counts down once per tick; stays at or below zero unless setDelay was called.
     */
    private int delayTicker;
    protected final IntConsumer callback;

    public String url;
    public String url1;

    public CustomConfirmLinkScreen(IntConsumer callback, String url, String url1, Component title, Component message) {
        this(callback, url, url1, title, message, CommonComponents.GUI_YES, CommonComponents.GUI_NO);
    }

    public CustomConfirmLinkScreen(IntConsumer callback, String url, String url1, Component title, Component message, Component yesButtonComponent, Component noButtonComponent) {
        super(title);

        this.url = url;
        this.url1 = url1;

        this.callback = callback;
        this.message = message;
        this.yesButtonComponent = yesButtonComponent;
        this.noButtonComponent = noButtonComponent;
    }

    @Override
    public Component getNarrationMessage() {
        return CommonComponents.joinForNarration(super.getNarrationMessage(), this.message);
    }

    @Override
    protected void init() {
        super.init();
        this.layout.defaultCellSetting().alignHorizontallyCenter();
        this.layout.addChild(new StringWidget(this.title, this.font), 0, 0);

        // The message wraps at 50 pixels less than the screen width and stops at 15 rows.
        this.layout.addChild(new MultiLineTextWidget(this.message, this.font).setMaxWidth(this.width - 50).setMaxRows(15).setCentered(true), 1, 0);
        this.addAdditionalText();
        this.addButtons(this.layout);
        this.layout.visitWidgets(widget -> {
            this.addRenderableWidget(widget);
        });
        this.repositionElements();
    }

    @Override
    protected void repositionElements() {
        // Only the grid is centred; buttons placed by createNormalMenuOptions keep their init-time
        // positions.
        this.layout.arrangeElements();
        FrameLayout.centerInRectangle(this.layout, this.getRectangle());
    }

    protected void addAdditionalText() {}

    protected void addButtons(GridLayout gridLayout) {
        // Example: height 240 gives topPos 92, so the rows land at 92, 116 and, for close, 140.
        int topPos = this.height / 4 + 32;
        this.createNormalMenuOptions(topPos, 24);
    }

    // The callback receives 1 for the first link, 2 for the second and 0 after copying
    private int createNormalMenuOptions(int topPos, int spacing) {
        // Link buttons are 175 wide from width/2 - 75, leaving a 5-pixel gap after the 20-wide
        // copy icon at width/2 - 100 on the same row.
        this.yesButton = this.addRenderableWidget(Button.builder(this.yesButtonComponent, button -> this.callback.accept(1)).bounds(this.width / 2 - 75, topPos, 175, 20).build());
        this.noButton = this.addRenderableWidget(Button.builder(this.noButtonComponent, button -> this.callback.accept(2)).bounds(this.width / 2 - 75, topPos + spacing, 175, 20).build());

        SpriteIconButton copy = SpriteIconButton.builder(Component.translatable(""), button -> {
            this.copyToClipboard(this.url);
            this.callback.accept(0);
        }, true).sprite(Identifier.withDefaultNamespace("icon/link"), 20, 20).build();

        copy.setTooltip(Tooltip.create(Component.translatable("credits.curseforge.details.copy")));
        copy.setRectangle(20, 20, this.width / 2 - 100, topPos);

        this.addRenderableWidget(copy);

        SpriteIconButton copy1 = SpriteIconButton.builder(Component.translatable(""), button -> {
            this.copyToClipboard(this.url1);
            this.callback.accept(0);
        }, true).sprite(Identifier.withDefaultNamespace("icon/link"), 20, 20).build();

        copy1.setTooltip(Tooltip.create(Component.translatable("credits.modrinth.details.copy")));
        copy1.setRectangle(20, 20, this.width / 2 - 100, topPos + spacing);

        this.addRenderableWidget(copy1);

        // Closes through onClose without calling the callback, so the caller receives no choice.
        this.addRenderableWidget(Button.builder(Component.translatable("mco.selectServer.close"), button -> this.onClose()).bounds(this.width / 2 - 100, topPos + spacing + spacing, 200, 20).build());
        return topPos;
    }

    public void copyToClipboard(String string) {
        this.minecraft.keyboardHandler.setClipboard(string);
    }

    /**
     * Needs init to have run, since it writes to the buttons created there; setDelay(20)
     * reactivates them on the 20th tick.
     */
    public void setDelay(int delay) {
        this.delayTicker = delay;
        this.yesButton.active = false;
        this.noButton.active = false;
    }

    @Override
    public void tick() {
        super.tick();
        // Pre-decrement tests the new value, so the buttons reactivate once, on the tick the count
        // hits zero; later ticks push it below zero.
        if (--this.delayTicker == 0) {
            this.yesButton.active = true;
            this.noButton.active = true;
        }
    }

    @Override
    public boolean shouldCloseOnEsc() {
        // Default Escape closing is off so that keyPressed can route Escape through the callback.
        return false;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Escape reports choice 0 only once any delay has expired; before that the key falls
        // through to the base handler.
        if (this.delayTicker <= 0 && event.isEscape()) {
            this.callback.accept(0);
            return true;
        }
        return super.keyPressed(event);
    }
}
