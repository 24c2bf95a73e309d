package app.music.task;

import kotlin.Unit;
import tasks.GuideComposeFragment;

/**
 * Each run invokes the action once and always returns -1, whatever the action does.
 */
public final class DelayedAction extends MusicTask {
    public final kotlin.jvm.functions.Function0<Unit> action;

    public DelayedAction(String name, GuideComposeFragment.Action action) {
        super(name, true);
        this.action = action;
    }

    @Override
    public final long run() {
        this.action.invoke();
        return -1;
    }
}
