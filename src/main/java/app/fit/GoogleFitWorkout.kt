/*
 * Holds one Google Fit workout record, with a readable toString for logs.
 */
package app.fit

import app.locale.SupportedLanguages
import java.text.SimpleDateFormat
import java.util.Date

data class GoogleFitWorkout(
    val id: Long = -1,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val calories: Double = .0,
    val fitName: String? = null,
    val fitType: String? = null,
) {
    /**
     * Each call builds a new SimpleDateFormat in the app's current locale and the device time
     * zone; a time left at its default of 0 prints as the epoch.
     */
    override fun toString(): String {
        return "GoogleFitWorkout(id=$id," +
                " startTime=${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", SupportedLanguages.currentLocale).format(Date().also { it.time = startTime })}," +
                " endTime=${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", SupportedLanguages.currentLocale).format(Date().also { it.time = endTime }) }," +
                " calories=$calories, fitName=$fitName, fitType=$fitType)"
    }
}
