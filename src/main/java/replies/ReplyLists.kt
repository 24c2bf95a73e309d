package replies

/** Replies of the message channels: a result is sent as the list that holds it. */
object ReplyLists {
    @JvmStatic
    fun wrap(value: Any?): List<Any?> = listOf(value)
}
