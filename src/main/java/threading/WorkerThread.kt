package threading

/**
 * A background thread that runs [task] once.
 */
class WorkerThread(task: Runnable) : Thread(task)
