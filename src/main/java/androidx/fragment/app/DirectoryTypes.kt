package androidx.fragment.app

/**
 * The storage directory types that the path provider answers for, as numbers 1 to 11 (root,
 * music, podcasts, ringtones, alarms, notifications, pictures, movies, downloads, dcim,
 * documents).
 */
object DirectoryTypes {
    private const val COUNT = 11

    @JvmStatic
    fun _values(): IntArray = IntArray(COUNT) { it + 1 }
}
