// Stand-in for Flutter's engine (io.flutter.plugin.common.BinaryMessenger): sends messages to Dart by channel
// name. The stand-in passes messages as objects; no bytes cross to a Dart VM.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, Object handler);

    void send(String channel, Object message, Reply callback);

    interface Reply {
        void reply(Object reply);
    }

    interface TaskQueue {
    }
}
