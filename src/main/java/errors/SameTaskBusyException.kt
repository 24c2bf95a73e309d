package errors

/** The same download is already running. */
class SameTaskBusyException : Exception("The same download is already running")
