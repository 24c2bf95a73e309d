package qm

/** Takes the reply to a message sent over a channel. */
fun interface a_2 {
    fun a(result: Any?)
}
