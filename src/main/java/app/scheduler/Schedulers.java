/*
 * Holds one process-wide HandlerScheduler bound to the main Looper. It is created while the class
 * initialises and is handed out by getMainScheduler().
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import app.rxutil.ExceptionUtil;

public final class Schedulers {
    public static final class MainHolder {
        public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    public static final HandlerScheduler mainScheduler;

    static {
        HandlerScheduler scheduler;
        try {
            scheduler = MainHolder.mainScheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            // Any failure while creating the scheduler, including the null check above, is
            // rethrown as whatever ExceptionUtil.wrap returns, so loading this class fails.
            throw ExceptionUtil.wrap(ex);
        }
        mainScheduler = scheduler;
    }

    public static HandlerScheduler getMainScheduler() {
        HandlerScheduler scheduler = mainScheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
