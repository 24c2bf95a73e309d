package app.music.task;

import app.core.o_2;
import tasks.GuideComposeFragment;

/**
 * Each run invokes the action once and always returns -1, whatever the action does.
 */
public final class DelayedAction extends MusicTask {
    public final zn.a_2<o_2> action;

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
