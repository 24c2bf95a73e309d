package app.compose.magnifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface MagnifierDrawer {
    /**
     * Receives the content draw scope to paint into on each call.
     */
    void draw(ContentDrawScope drawScope);
}
