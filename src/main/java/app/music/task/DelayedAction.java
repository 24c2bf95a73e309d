/*
 * Adapts a Kotlin no-argument function into an okhttp queue Task that calls the function each time
 * the task runs.
 */
package app.music.task;

import kotlin.Unit;
import okhttp3.internal.concurrent.Task;

public final class DelayedAction extends Task {
    public final kotlin.jvm.functions.Function0<Unit> action;

    public DelayedAction(String name, kotlin.jvm.functions.Function0<Unit> action) {
        super(name, true);
        this.action = action;
    }

    @Override
    public final long runOnce() {
        this.action.invoke();
        // -1 tells the okhttp task queue not to schedule this task again.
        return -1;
    }
}
