package app.compose.magnifier;

import r1.c_2;

public interface MagnifierDrawer {
    /**
     * Receives the r1.c_2 scope to paint into on each call.
     */
    void draw(c_2 drawScope);
}
