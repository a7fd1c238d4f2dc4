// Stand-in for Minecraft's HeaderAndFooterLayout: a header strip at the top of the screen and a
// footer strip at the bottom, each DEFAULT_HEADER_AND_FOOTER_HEIGHT (33) px high and as wide as
// the screen.
// Rule: arrangeElements places every header and footer element in its whole strip by its own
// settings, which start as centred both ways and are then changed by the consumer given to
// addToFooter / addToHeader (see LayoutSettings.place). Elements do not push each other aside;
// a position the element had before (e.g. Button bounds) is replaced. Nothing is ever removed, so
// adding again on a second init adds more elements.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HeaderAndFooterLayout {
    public static final int DEFAULT_HEADER_AND_FOOTER_HEIGHT = 33;

    private record Entry(LayoutElement element, LayoutSettings settings) {
    }

    private final Screen screen;
    private final List<Entry> header = new ArrayList<>();
    private final List<Entry> footer = new ArrayList<>();
    private final int headerHeight = DEFAULT_HEADER_AND_FOOTER_HEIGHT;
    private final int footerHeight = DEFAULT_HEADER_AND_FOOTER_HEIGHT;

    public HeaderAndFooterLayout(Screen screen) {
        this.screen = screen;
    }

    /** Adds the title as a StringWidget centred in the header. */
    public StringWidget addTitleHeader(Component title, Font font) {
        return addToHeader(new StringWidget(title, font));
    }

    public <T extends LayoutElement> T addToHeader(T element) {
        return addToHeader(element, settings -> {});
    }

    public <T extends LayoutElement> T addToHeader(T element, Consumer<LayoutSettings> settings) {
        header.add(entry(element, settings));
        return element;
    }

    public <T extends LayoutElement> T addToFooter(T element) {
        return addToFooter(element, settings -> {});
    }

    public <T extends LayoutElement> T addToFooter(T element, Consumer<LayoutSettings> settings) {
        footer.add(entry(element, settings));
        return element;
    }

    private static Entry entry(LayoutElement element, Consumer<LayoutSettings> configure) {
        LayoutSettings settings = LayoutSettings.defaults().alignHorizontallyCenter().alignVerticallyMiddle();
        configure.accept(settings);
        return new Entry(element, settings);
    }

    public void arrangeElements() {
        for (Entry e : header) {
            e.settings.place(e.element, 0, 0, screen.width, headerHeight);
        }
        for (Entry e : footer) {
            e.settings.place(e.element, 0, screen.height - footerHeight, screen.width, footerHeight);
        }
    }

    /** Header widgets first, then footer widgets, each in the order they were added. */
    public void visitWidgets(Consumer<AbstractWidget> consumer) {
        for (Entry e : header) {
            e.element.visitWidgets(consumer);
        }
        for (Entry e : footer) {
            e.element.visitWidgets(consumer);
        }
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public int getFooterHeight() {
        return footerHeight;
    }
}
