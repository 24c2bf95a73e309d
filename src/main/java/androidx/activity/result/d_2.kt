package androidx.activity.result

/** The app's merged string helpers of this package. */
object d_2 {

    /** The three texts joined, as a string template joins them ("null" for a missing one). */
    @JvmStatic
    fun k(first: String?, second: String?, third: String?): String = "$first$second$third"
}
