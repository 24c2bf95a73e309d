package failure

/** A downloaded file whose md5 could not be computed. */
class NullMd5Exception(message: String) : Exception(message)
