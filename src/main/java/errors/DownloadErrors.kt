package errors

/** How a voice-file download ended when it did not succeed; each is carried in the download's result. */

/** The download was cancelled. */
class CanceledException : Exception("download canceled")

/** The same task was already running, so this one did not start. */
class SameTaskBusyException : Exception("same task busy")

/** The download from the main server failed. */
class DownloadFailedException : Exception("download failed")

/** The downloaded file's md5 differs from the one the server gave. */
class Md5MismatchException(message: String) : Exception(message)

/** The server answered that the file is not there. */
class ResourceUnavailableException(message: String) : Exception(message)
