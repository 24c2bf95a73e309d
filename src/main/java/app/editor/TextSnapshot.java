package app.editor;

import layout.LayoutResult;
import text.TextLayout;

public final class TextSnapshot {
    /**
     * 空文本快照
     */
    public static final TextSnapshot EMPTY = new TextSnapshot(null, null);

    /**
     * 布局结果
     */
    public final LayoutResult layoutResult;
    /**
     * 文本布局
     */
    public final TextLayout textLayout;

    public TextSnapshot(
            LayoutResult layoutResult,
            TextLayout textLayout
    ) {
        this.layoutResult = layoutResult;
        this.textLayout = textLayout;
    }

    /**
     * Bit 1 of i keeps r's layoutResult instead of node, and bit 2 keeps r's textLayout. i = 3
     * copies r, and i = 0 uses the arguments.
     */
    public static TextSnapshot copy(TextSnapshot r, androidx.compose.ui.node.o_2 node, TextLayout textLayout, int i) {
        LayoutResult layoutResult = node;
        if ((i & 1) != 0) layoutResult = r.layoutResult;
        if ((i & 2) != 0) textLayout = r.textLayout;
        return new TextSnapshot(layoutResult, textLayout);
    }
}
