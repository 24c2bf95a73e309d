package format

/** The day of a record, as the record screens show it (see app.date.ListUtils.formatDate). */
object ListUtils {

    @JvmStatic
    fun formatDuration(millis: Long): String = app.date.ListUtils.formatDate(millis)
}
