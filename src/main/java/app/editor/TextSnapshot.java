/*
 * Immutable pair of a layout's coordinates and its text layout result, with EMPTY holding null for
 * both.
 */
package app.editor;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class TextSnapshot {
    /**
     * 空文本快照
     */
    public static final TextSnapshot EMPTY = new TextSnapshot(null, null);

    /**
     * 布局结果
     */
    public final LayoutCoordinates layoutResult;
    /**
     * 文本布局
     */
    public final TextLayoutResult textLayout;

    public TextSnapshot(
            LayoutCoordinates layoutResult,
            TextLayoutResult textLayout
    ) {
        this.layoutResult = layoutResult;
        this.textLayout = textLayout;
    }

    /**
     * Bit 0 of i keeps r's coordinates instead of node, and bit 1 keeps r's text layout instead of
     * the given one; e.g. i = 2 takes node but r.textLayout, i = 3 reproduces r, and i = 0 uses
     * both arguments.
     */
    public static TextSnapshot copy(TextSnapshot r, LayoutCoordinates node, TextLayoutResult textLayout, int i) {
        LayoutCoordinates layoutResult = node;
        if ((i & 1) != 0) layoutResult = r.layoutResult;
        if ((i & 2) != 0) textLayout = r.textLayout;
        return new TextSnapshot(layoutResult, textLayout);
    }
}
