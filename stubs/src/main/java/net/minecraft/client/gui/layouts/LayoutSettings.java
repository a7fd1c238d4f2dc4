// Stand-in for Minecraft's LayoutSettings: how one element sits in the space a layout gives it,
// as padding on each side and a horizontal and vertical alignment (start, middle or end).
// place() puts the element at: space start + padding before + offset, where the offset in the
// padded space is 0 (start), (free space) / 2 rounded toward zero (middle) or the free space (end);
// the free space may be negative when the element is bigger than the space.
package net.minecraft.client.gui.layouts;

public final class LayoutSettings {
    private static final int START = 0;
    private static final int MIDDLE = 1;
    private static final int END = 2;

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int xAlign = START;
    private int yAlign = START;

    /** No padding, aligned to the top left. */
    public static LayoutSettings defaults() {
        return new LayoutSettings();
    }

    public LayoutSettings copy() {
        LayoutSettings s = new LayoutSettings();
        s.paddingLeft = paddingLeft;
        s.paddingTop = paddingTop;
        s.paddingRight = paddingRight;
        s.paddingBottom = paddingBottom;
        s.xAlign = xAlign;
        s.yAlign = yAlign;
        return s;
    }

    public LayoutSettings padding(int padding) {
        return padding(padding, padding);
    }

    public LayoutSettings padding(int horizontal, int vertical) {
        paddingLeft = paddingRight = horizontal;
        paddingTop = paddingBottom = vertical;
        return this;
    }

    public LayoutSettings paddingLeft(int padding) {
        paddingLeft = padding;
        return this;
    }

    public LayoutSettings paddingTop(int padding) {
        paddingTop = padding;
        return this;
    }

    public LayoutSettings paddingRight(int padding) {
        paddingRight = padding;
        return this;
    }

    public LayoutSettings paddingBottom(int padding) {
        paddingBottom = padding;
        return this;
    }

    public LayoutSettings alignHorizontallyLeft() {
        xAlign = START;
        return this;
    }

    public LayoutSettings alignHorizontallyCenter() {
        xAlign = MIDDLE;
        return this;
    }

    public LayoutSettings alignHorizontallyRight() {
        xAlign = END;
        return this;
    }

    public LayoutSettings alignVerticallyTop() {
        yAlign = START;
        return this;
    }

    public LayoutSettings alignVerticallyMiddle() {
        yAlign = MIDDLE;
        return this;
    }

    public LayoutSettings alignVerticallyBottom() {
        yAlign = END;
        return this;
    }

    /** Width the element takes with its horizontal padding. */
    int paddedWidth(LayoutElement element) {
        return paddingLeft + element.getWidth() + paddingRight;
    }

    /** Height the element takes with its vertical padding. */
    int paddedHeight(LayoutElement element) {
        return paddingTop + element.getHeight() + paddingBottom;
    }

    /** Places the element in the space (x, y, width, height) by these settings. */
    void place(LayoutElement element, int x, int y, int width, int height) {
        int freeX = width - paddedWidth(element);
        int freeY = height - paddedHeight(element);
        element.setPosition(x + paddingLeft + offset(xAlign, freeX), y + paddingTop + offset(yAlign, freeY));
    }

    private static int offset(int align, int free) {
        return align == START ? 0 : align == MIDDLE ? free / 2 : free;
    }
}
