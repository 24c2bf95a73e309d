package errors

/** A resource that can't be had. */
class ResourceUnavailableException(message: String) : Exception(message)
