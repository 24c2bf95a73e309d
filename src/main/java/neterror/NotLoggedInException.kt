package neterror

/**
 * The user's data can't be synced: no one is signed in, or the device is offline.
 */
class NotLoggedInException(message: String? = "Not logged in") : Exception(message)
