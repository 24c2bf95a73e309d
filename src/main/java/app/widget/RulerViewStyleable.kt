package app.widget

/** Settings shared by the app's custom views. */
object RulerViewStyleable {
    /** Name of the audio log file, set at start. */
    @JvmField
    var fileName: String? = null
}
