// Stand-in for Minecraft's Screen: a titled set of widgets at the size Minecraft.setScreen gives
// it. init(width, height) stores the size, removes all widgets and calls init(). Clicks go to the
// topmost widget under the point (the one added last); Escape closes when shouldCloseOnEsc().
// Drawing only records into the GuiGraphicsExtractor: extractBackground draws the menu background,
// extractRenderState draws every widget in the order added (it does not draw the background).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public abstract class Screen {
    public static final Identifier HEADER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/header_separator.png");
    public static final Identifier FOOTER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/footer_separator.png");
    public static final Identifier INWORLD_HEADER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/inworld_header_separator.png");
    public static final Identifier INWORLD_FOOTER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/inworld_footer_separator.png");
    public static final Identifier MENU_BACKGROUND = Identifier.withDefaultNamespace("textures/gui/menu_background.png");
    public static final Identifier INWORLD_MENU_BACKGROUND = Identifier.withDefaultNamespace("textures/gui/inworld_menu_background.png");

    protected final Component title;
    public int width;
    public int height;
    protected final Minecraft minecraft;
    protected final Font font;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
        this.minecraft = Minecraft.getInstance();
        this.font = this.minecraft.font;
    }

    public Component getTitle() {
        return title;
    }

    public Minecraft getMinecraft() {
        return minecraft;
    }

    /** Sets the size, removes every widget and builds the screen again through init(). */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.widgets.clear();
        this.init();
    }

    /** Adds the screen's widgets; called by init(width, height). */
    protected void init() {
    }

    /** Changes the size and lets the screen place its widgets again (repositionElements). */
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        this.repositionElements();
    }

    /** By default rebuilds the screen: removes every widget and calls init(). */
    protected void repositionElements() {
        this.widgets.clear();
        this.init();
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        this.widgets.add(widget);
        return widget;
    }

    /** The widgets taking input, in the order added. */
    public List<AbstractWidget> children() {
        return Collections.unmodifiableList(widgets);
    }

    /** The widgets drawn, in the order added (the same widgets as children()). */
    public List<AbstractWidget> renderables() {
        return Collections.unmodifiableList(widgets);
    }

    public ScreenRectangle getRectangle() {
        return new ScreenRectangle(0, 0, width, height);
    }

    public Component getNarrationMessage() {
        return title;
    }

    public void tick() {
    }

    public boolean shouldCloseOnEsc() {
        return true;
    }

    /** Closes the screen (Minecraft.setScreen(null)). */
    public void onClose() {
        this.minecraft.setScreen(null);
    }

    public boolean keyPressed(KeyEvent event) {
        if (event.isEscape() && this.shouldCloseOnEsc()) {
            this.onClose();
            return true;
        }
        return false;
    }

    /** Offers the click to the widgets from the last added to the first; the first to take it ends it. */
    public boolean mouseClicked(MouseButtonEvent event, boolean isDoubleClick) {
        List<AbstractWidget> snapshot = List.copyOf(widgets);
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            if (snapshot.get(i).mouseClicked(event, isDoubleClick)) {
                return true;
            }
        }
        return false;
    }

    /** The menu background over the whole screen (the in-world one while a level is loaded). */
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        extractMenuBackgroundTexture(graphics, this.minecraft.level == null ? MENU_BACKGROUND : INWORLD_MENU_BACKGROUND,
            0, 0, 0.0F, 0.0F, this.width, this.height);
    }

    /** Draws every widget, in the order added. */
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : List.copyOf(widgets)) {
            widget.extractRenderState(graphics, mouseX, mouseY, partialTick);
        }
    }

    /** Tiles a 32x32 background texture over the area. */
    public static void extractMenuBackgroundTexture(GuiGraphicsExtractor graphics, Identifier texture, int x, int y,
                                                    float u, float v, int width, int height) {
        graphics.blit(RenderPipelines.GUI_TEXTURED, texture, x, y, u, v, width, height, 32, 32);
    }
}
