package app.exception

import java.io.IOException

/** An archive that could not be extracted. */
class UnzipException(message: String, cause: Throwable? = null) : IOException(message, cause)
