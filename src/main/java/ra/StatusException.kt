package ra

/** A download ended with the status that [message] names. */
class StatusException(message: String) : Exception(message)
