package app.executor;

import java.util.concurrent.Executor;

/**
 * Nothing catches exceptions from command, so they reach the caller of execute.
 */
public final class SynchronousExecutor implements Executor {

  public final int kind;

  public SynchronousExecutor(int kind) {
    this.kind = kind;
  }

  /** Executes the given command. */
  @Override
  public void execute(Runnable command) {
    // Every kind runs the command directly on the calling thread.
    switch (kind) {
      case 0:
        command.run();
        return;

      default:
        command.run();
        return;
    }
  }
}
