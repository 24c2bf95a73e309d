package app.abt

/** The A/B test experiments could not be updated. */
class AbTestException(message: String, cause: Throwable? = null) : Exception(message, cause)
