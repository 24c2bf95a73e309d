package app.downloader

/** Whether the downloader writes its log. */
object LoggingConfig {

    @JvmField
    var loggingEnabled: Boolean = false
}
