package app.sync

/**
 * The user's data could not be backed up, fetched or unpacked.
 */
class CacheException(message: String? = null) : Exception(message)
