package failure

/** A downloaded file's md5 could not be worked out. */
class NullMd5Exception(message: String) : Exception(message)
