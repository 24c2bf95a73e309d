// Stand-in for Flutter's engine (io.flutter.embedding.engine.loader.FlutterLoader): where the Dart bundle lies.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
