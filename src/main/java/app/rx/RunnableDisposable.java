package app.rx;

import app.reactive.Scheduler;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps an instance of the {@link Runnable} interface and exposes it as a {@link Disposable}.
 */
public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

  /**
   * @param run task to wrap.
   */
  public RunnableDisposable(final Scheduler.Task run) {
    super(run);
  }

  @Override public final void dispose() {
    if (get() != null) {
      final Runnable runnable = getAndSet(null);
      if (runnable != null) {
        runnable.run();
      }
    }
  }

  @Override public final String toString() {
    return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ")";
  }
}
