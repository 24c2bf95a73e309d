/*
 * Receives connection state changes: connected, disconnected, or an error described by a message.
 */
package app.fit;

public interface FitConnectionCallback {
    void onConnected();

    void onDisconnected();

    void onError(String message);
}
