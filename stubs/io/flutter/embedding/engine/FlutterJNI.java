// Stand-in for Flutter's engine (io.flutter.embedding.engine.FlutterJNI). The native renderer can't be had:
// nothing is ever displayed, so the listeners are only kept.
package io.flutter.embedding.engine;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

public class FlutterJNI {
    private final Set<FlutterUiDisplayListener> displayListeners = new CopyOnWriteArraySet<>();

    public void addIsDisplayingZentaVelListener(FlutterUiDisplayListener listener) {
        displayListeners.add(listener);
    }
}
