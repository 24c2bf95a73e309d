package errors

/** The download failed. */
class DownloadFailedException : Exception("The download failed")
