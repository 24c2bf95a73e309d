/*
 * Holds a text marker made by repeating "H" and a pair of markers joined by a newline.
 */
package app.editor;

import io.Strings;

public final class Markers {
    /**
     * 文本标记
     */
    public static final String marker = Strings.repeat(10, "H");

    public static final String markerPair = Markers.marker + '\n' + Markers.marker;
}
