package app.editor;

import text.TextLayout;

public final class TextBounds {
    /**
     * True when both offsets sit at or past the last character, or both sit before the start.
     * Length 5 gives lastIdx 4.
     */
    public static boolean isOffsetsAtEnd(TextLayout layout, long firstOffset, long secondOffset) {
        // A null layout never counts as at the end.
        if (layout == null) return false;
        int length = layout.input.text.text.length();

        int firstOffsetIdx = layout.getOffsetIndex(firstOffset);
        int secondOffsetIdx = layout.getOffsetIndex(secondOffset);

        int lastIdx = length - 1;
        if (firstOffsetIdx >= lastIdx && secondOffsetIdx >= lastIdx) return true;

        return firstOffsetIdx < 0 && secondOffsetIdx < 0;
    }
}
