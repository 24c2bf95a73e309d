package app.login

/** A sign-in that failed. */
open class LoginException(message: String, cause: Throwable? = null) : Exception(message, cause)
