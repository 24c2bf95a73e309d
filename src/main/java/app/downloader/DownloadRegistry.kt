package app.downloader

/** The URLs that have been handed to the downloader, in order. */
object DownloadRegistry {
    private val urls = LinkedHashSet<String>()

    @JvmStatic
    @Synchronized
    fun register(url: String) {
        urls.add(url)
    }

    @JvmStatic
    @Synchronized
    fun isRegistered(url: String): Boolean = url in urls
}
