package app.reactive;

import java.util.concurrent.TimeUnit;

import app.rx.Disposable;

/** Runs tasks on some thread, now or through a worker that can be disposed with all its tasks. */
public abstract class Scheduler {
    /** A unit of work that a worker runs. */
    public interface Task extends Runnable {
    }

    public abstract Disposable scheduleDirect(Runnable run, TimeUnit unit);

    public abstract Worker createWorker();

    /** Runs tasks one after another until it is disposed. */
    public abstract static class Worker implements Disposable {
        public abstract Disposable schedule(Task task, TimeUnit unit);
    }
}
