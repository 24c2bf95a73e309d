// Stand-in for Flutter's engine (io.flutter.embedding.engine.FlutterEngine). The Flutter engine is native code
// that can't be had here: no Dart code runs, so its channels stay silent.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
