// Stand-in for Flutter's engine (io.flutter.embedding.engine.dart.DartExecutor). The Dart VM can't be had:
// executing an entrypoint only logs it, handlers are kept by channel name, and a message sent towards Dart
// gets the empty reply that a channel without a Dart handler gets.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, Object> handlers = new ConcurrentHashMap<>();

    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> arguments) {
        Log.i("DartExecutor", "No Dart VM: entrypoint " + entrypoint.dartEntrypointFunctionName + " not run");
    }

    @Override
    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, Object message, Reply callback) {
        if (callback != null) callback.reply(null);
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
