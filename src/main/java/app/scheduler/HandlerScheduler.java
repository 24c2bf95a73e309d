/*
 * Runs reactive tasks on the thread of an Android Handler by wrapping each Runnable in a
 * ScheduledRunnable and posting it as a Message. scheduleDirect posts a single task. createWorker
 * returns a HandlerWorker that tags its messages with itself, so its dispose() can drop every
 * pending one at once. Each returned ScheduledRunnable cancels only its own pending post.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import app.disposables.EmptyDisposable;
import app.plugins.ErrorReporter;
import app.reactive.Scheduler;
import app.rx.Disposable;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.async = false;
    }

    @SuppressLint("NewApi")
    @Override
    public final Disposable scheduleDirect(Runnable run, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        final Handler handler = this.handler;
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }
        // The delay is unit.toMillis(0L), which is zero for every unit, so the task runs as soon
        // as the Handler's looper reaches it.
        handler.sendMessageDelayed(message, unit.toMillis(0L));
        return scheduled;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(handler, async);
    }


    @SuppressLint("NewApi")
    public static final class HandlerWorker extends Worker {
        /**
         * Volatile so that a dispose() on another thread is seen by schedule() without locking.
         * Once set to true it never goes back.
         */
        public volatile boolean disposed;
        public final Handler handler;

        public final boolean async;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public final Disposable schedule(Task task, TimeUnit unit) {
            if (unit == null) throw new NullPointerException("unit == null");

            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, task);

            Message message = Message.obtain(handler, scheduled);
            // Both schedule here and scheduleDirect use the same zero delay.
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(0L));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }

        @Override
        public final void dispose() {
            disposed = true;
            // Removes every queued message whose obj is this worker, which covers all tasks posted
            // through schedule(). A task that is already running is not interrupted.
            handler.removeCallbacksAndMessages(this /* token */);
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable task;

        public ScheduledRunnable(Handler handler, Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        @Override
        public final void run() {
            // Any Throwable from the task goes to ErrorReporter instead of propagating, so a
            // failing task does not escape into the Handler's looper.
            try {
                task.run();
            } catch (Throwable t) {
                ErrorReporter.report(t);
            }
        }

        @Override
        public final void dispose() {
            // Removes this runnable from the Handler queue by identity. Once the task has run,
            // this has no effect.
            handler.removeCallbacks(this);
        }
    }
}
