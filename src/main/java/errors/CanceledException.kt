package errors

/** The download was canceled. */
class CanceledException : Exception("The download was canceled")
