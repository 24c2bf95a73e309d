package ra

/** A download that ended with the given status instead of completing. */
class StatusException(status: String) : Exception(status)
