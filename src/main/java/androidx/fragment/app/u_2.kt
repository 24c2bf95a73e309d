package androidx.fragment.app

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's download-file helpers. */
open class u_2 {
    companion object {
        /** The file that a download for file is written to. */
        @JvmStatic
        fun e(file: File): File = file

        /** The file on disk that holds file's downloaded content. */
        @JvmStatic
        fun f(file: File): File = file

        /** The current local time, e.g. "2024-03-05 14:05:09". */
        @JvmStatic
        fun h(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
    }
}
