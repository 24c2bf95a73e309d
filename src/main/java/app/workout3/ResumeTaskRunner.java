package app.workout3;

import java.util.concurrent.ConcurrentLinkedDeque;

import alvinia.weightloss.loseweight.loseweightapp.helper.ProcessResumeManager;

/**
 * Runs and removes every action queued in ProcessResumeManager until the queue is empty.
 */
public final class ResumeTaskRunner implements Runnable {
    @Override
    public final void run() {
        while (true) {
            ConcurrentLinkedDeque<Runnable> pending = ProcessResumeManager.pendingRunnables;
            if (pending.isEmpty()) {
                break;
            }
            Runnable runnable = pending.poll();
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
