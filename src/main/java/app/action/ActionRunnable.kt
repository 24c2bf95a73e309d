package app.action

/** Runs [action] when run; [kind] tells which queued step it is. */
class ActionRunnable(private val action: () -> Unit, val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
