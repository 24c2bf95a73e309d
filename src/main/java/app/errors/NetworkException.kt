package app.errors

/** The network is unavailable. */
class NetworkException : Exception("Network is unavailable")
