package events

/** Why events were dropped, and who is told of the dropped counts. */
object EventReport {
    enum class PayloadError {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR,
    }

    fun interface Reporter {
        /** Tells that [count] events of [source] were dropped for [reason]. */
        fun report(count: Long, reason: PayloadError, source: String)
    }
}
