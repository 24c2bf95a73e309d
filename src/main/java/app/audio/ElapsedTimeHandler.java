package app.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Counts the time played on the player's thread: message 101 adds a second to
 * PlayerHandlerThread.positionFlow and comes back a second later, until the player pauses and
 * removes the pending message.
 */
public final class ElapsedTimeHandler extends Handler {
    public static final int MSG_TICK = 101;
    public final PlayerHandlerThread owner;

    public ElapsedTimeHandler(PlayerHandlerThread owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_TICK) {
            return;
        }
        Object value = PlayerHandlerThread.positionFlow.getValue();
        long elapsed = value instanceof Long ? (Long) value : 0L;
        PlayerHandlerThread.positionFlow.setValue(elapsed + 1000L);
        sendEmptyMessageDelayed(MSG_TICK, 1000L);
    }
}
