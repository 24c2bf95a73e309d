package qm

/** A channel that passes messages between the app and its host. */
object b_2 {
    /** Handles one message ([receiver]) and sends its reply to [pendingResult]. */
    interface c_2 {
        fun d(receiver: Any?, pendingResult: a_2)
    }
}
