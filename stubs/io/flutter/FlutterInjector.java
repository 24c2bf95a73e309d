// Stand-in for Flutter's engine (io.flutter.FlutterInjector). The Flutter engine is native code that can't be
// had here: the stand-in runs no Dart.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static FlutterInjector instance;
    private final FlutterLoader loader = new FlutterLoader();

    private FlutterInjector() {
    }

    public static synchronized FlutterInjector instance() {
        if (instance == null) instance = new FlutterInjector();
        return instance;
    }

    public FlutterLoader flutterLoader() {
        return loader;
    }
}
