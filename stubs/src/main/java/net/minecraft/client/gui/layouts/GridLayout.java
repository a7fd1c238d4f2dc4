// Stand-in for Minecraft's GridLayout: children in (row, column) cells, no spacing.
// Rule: arrangeElements sizes each column to its widest padded child and each row to its tallest,
// lays the cells out from the grid's own (x, y), and places every child in its cell by the
// settings copied from defaultCellSetting() when it was added. Several children may share a cell
// (they overlap). Moving the grid (setX/setY/setPosition) moves its children by the same amount.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public class GridLayout implements LayoutElement {
    private record Cell(LayoutElement element, int row, int column, LayoutSettings settings) {
    }

    private final List<Cell> cells = new ArrayList<>();
    private final LayoutSettings defaultCellSettings = LayoutSettings.defaults();
    private int x;
    private int y;
    private int width;
    private int height;

    public GridLayout() {
        this(0, 0);
    }

    public GridLayout(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The settings later children start from; change them before adding. */
    public LayoutSettings defaultCellSetting() {
        return defaultCellSettings;
    }

    public <T extends LayoutElement> T addChild(T element, int row, int column) {
        cells.add(new Cell(element, row, column, defaultCellSettings.copy()));
        return element;
    }

    public void arrangeElements() {
        int rows = 0;
        int columns = 0;
        for (Cell cell : cells) {
            rows = Math.max(rows, cell.row + 1);
            columns = Math.max(columns, cell.column + 1);
        }
        int[] columnWidths = new int[columns];
        int[] rowHeights = new int[rows];
        for (Cell cell : cells) {
            columnWidths[cell.column] = Math.max(columnWidths[cell.column], cell.settings.paddedWidth(cell.element));
            rowHeights[cell.row] = Math.max(rowHeights[cell.row], cell.settings.paddedHeight(cell.element));
        }
        int[] columnX = new int[columns + 1];
        for (int c = 0; c < columns; c++) {
            columnX[c + 1] = columnX[c] + columnWidths[c];
        }
        int[] rowY = new int[rows + 1];
        for (int r = 0; r < rows; r++) {
            rowY[r + 1] = rowY[r] + rowHeights[r];
        }
        for (Cell cell : cells) {
            cell.settings.place(cell.element, x + columnX[cell.column], y + rowY[cell.row],
                columnWidths[cell.column], rowHeights[cell.row]);
        }
        this.width = columnX[columns];
        this.height = rowY[rows];
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> consumer) {
        for (Cell cell : cells) {
            cell.element.visitWidgets(consumer);
        }
    }

    @Override
    public void setX(int x) {
        int dx = x - this.x;
        for (Cell cell : cells) {
            cell.element.setX(cell.element.getX() + dx);
        }
        this.x = x;
    }

    @Override
    public void setY(int y) {
        int dy = y - this.y;
        for (Cell cell : cells) {
            cell.element.setY(cell.element.getY() + dy);
        }
        this.y = y;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    /** The size found by the last arrangeElements. */
    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
