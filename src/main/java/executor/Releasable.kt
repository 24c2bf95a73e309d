package executor

/** Something held while a task runs, given back when the task ends. */
interface Releasable {
    fun release()
}
