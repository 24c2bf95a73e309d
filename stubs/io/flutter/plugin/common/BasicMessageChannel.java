// Stand-in for Flutter's engine (io.flutter.plugin.common.BasicMessageChannel): a named channel to Dart.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec,
                               BinaryMessenger.TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler);
    }

    /** send(message, callback): sends the message towards Dart; the reply comes to callback. */
    @SuppressWarnings("unchecked")
    public void a(T message, Reply<T> callback) {
        messenger.send(name, message, callback == null ? null : reply -> callback.reply((T) reply));
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
