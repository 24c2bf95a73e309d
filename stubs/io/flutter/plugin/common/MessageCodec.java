// Stand-in for Flutter's engine (io.flutter.plugin.common.MessageCodec): how a channel's messages are encoded.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
