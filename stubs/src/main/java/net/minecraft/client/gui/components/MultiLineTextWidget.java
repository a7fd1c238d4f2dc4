// Stand-in for Minecraft's MultiLineTextWidget: text wrapped by character count to at most
// maxWidth (no limit until set) and at most maxRows lines; its size is the widest line by the line
// count (an empty text is one empty line). Inactive, so clicks pass through it.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class MultiLineTextWidget extends AbstractWidget {
    private final Font font;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxRows = Integer.MAX_VALUE;
    private boolean centered;
    private List<String> lines = List.of();

    public MultiLineTextWidget(Component message, Font font) {
        super(0, 0, 0, 0, message);
        this.font = font;
        this.active = false;
        this.relayout();
    }

    public MultiLineTextWidget setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        this.relayout();
        return this;
    }

    public MultiLineTextWidget setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        this.relayout();
        return this;
    }

    public MultiLineTextWidget setCentered(boolean centered) {
        this.centered = centered;
        return this;
    }

    public boolean isCentered() {
        return centered;
    }

    /** The wrapped lines as shown. */
    public List<String> getLines() {
        return lines;
    }

    private void relayout() {
        String text = getMessage().getString();
        // Lines are cut every maxWidth / Font.CHAR_WIDTH characters (at least one per line), even
        // in the middle of a word. Minecraft instead breaks the text at word boundaries by the
        // font's measured pixel width.
        int perLine = Math.max(1, maxWidth / Font.CHAR_WIDTH);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < text.length() && out.size() < maxRows; i += perLine) {
            out.add(text.substring(i, Math.min(text.length(), i + perLine)));
        }
        if (out.isEmpty()) {
            out.add("");
        }
        this.lines = List.copyOf(out);
        int widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, font.width(line));
        }
        this.width = widest;
        this.height = lines.size() * font.lineHeight;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < lines.size(); i++) {
            int y = getY() + i * font.lineHeight;
            if (centered) {
                graphics.centeredText(font, lines.get(i), getX() + getWidth() / 2, y, -1);
            } else {
                graphics.text(font, lines.get(i), getX(), y, -1);
            }
        }
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        output.add(getMessage());
    }
}
