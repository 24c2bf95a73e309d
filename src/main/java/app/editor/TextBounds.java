/*
 * Tells whether two positions both map to character offsets at or past the text's last character,
 * or both before its start; a null layout gives false.
 */
package app.editor;

import androidx.compose.ui.text.TextLayoutResult;

public final class TextBounds {
    public static boolean isOffsetsAtEnd(TextLayoutResult layout, long firstOffset, long secondOffset) {
        if (layout == null) return false;
        int length = layout.getLayoutInput().getText().getText().length();

        int firstOffsetIdx = TextLayouts.offsetForPosition(layout, firstOffset);
        int secondOffsetIdx = TextLayouts.offsetForPosition(layout, secondOffset);

        // For text "abc", lastIdx is 2, so offsets 2 and 5 give true, while offsets 1 and 2 give
        // false.
        int lastIdx = length - 1;
        if (firstOffsetIdx >= lastIdx && secondOffsetIdx >= lastIdx) return true;

        return firstOffsetIdx < 0 && secondOffsetIdx < 0;
    }
}
