// Stand-in for Flutter's engine (io.flutter.plugin.common.StandardMessageCodec): the codec of standard
// values. No bytes cross to a Dart VM in the stand-in, so it encodes nothing.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
}
