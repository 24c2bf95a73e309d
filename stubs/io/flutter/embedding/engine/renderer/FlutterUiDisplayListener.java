// Stand-in for Flutter's engine (io.flutter.embedding.engine.renderer.FlutterUiDisplayListener), with the
// member names the callers use.
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onZentaVelDisplayed();

    void onZentaVelNoLongerDisplayed();
}
