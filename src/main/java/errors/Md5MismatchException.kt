package errors

/** A downloaded file whose md5 differs from the server's. */
class Md5MismatchException(message: String) : Exception(message)
