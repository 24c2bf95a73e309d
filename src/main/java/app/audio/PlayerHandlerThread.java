/*
 * Owns the background HandlerThread and the ElapsedTimeHandler the player posts to, and holds a
 * position flow shared as a static field.
 */
package app.audio;

import android.os.HandlerThread;
import android.os.Looper;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerHandlerThread {
    public static final MutableStateFlow positionFlow;
    /**
     * Same flow object as positionFlow, exposed under a second name.
     */
    public static final MutableStateFlow positionFlowRef;
    public final HandlerThread handlerThread = new HandlerThread(androidx.activity.t_2.n("P2EdZBtlKy0BaEFlJWQ=", "ozdj5VwC"));
    public ElapsedTimeHandler handler;

    static {
        MutableStateFlow flow = ud.a_2.d(0L);
        positionFlow = flow;
        positionFlowRef = flow;
    }

    public PlayerHandlerThread() {
        try {
            // The thread must be started before getLooper, which returns null for an unstarted
            // thread and otherwise waits until its looper exists.
            this.handlerThread.start();
            if (this.handler == null) {
                Looper looper = this.handlerThread.getLooper();
                this.handler = new ElapsedTimeHandler(this, looper);
            }
        } catch (Exception e) {
            // ignored: the handler is created again when playback starts
        }
    }
}
