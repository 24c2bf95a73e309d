package util

import android.app.Activity
import app.workout2.DayRecord
import app.workout2.Workout
import app.workout2.WorkoutGroup
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Calendar

/**
 * Small helpers: the see-through status bar, reading and writing whole text files, and the bounds
 * of a year on a calendar.
 */
object AppUtils {
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) = ActivityViewUtils.setTransparentStatusBar(activity)

    /** The text of [file]; "" if it is missing or can't be read. */
    @JvmStatic
    fun readText(file: File?): String = try {
        if (file != null && file.isFile) file.readText() else ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    /** Writes [text] to [file], making its folder if needed. */
    @JvmStatic
    fun writeText(file: File, text: String) {
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    /** The workouts as a JSON array, one object a row with its fields in the order the sync reads them back. */
    @JvmStatic
    fun toJsonConfigList(list: List<Workout>): String = JSONArray().apply {
        for (w in list) {
            put(JSONObject().put("workoutId", w.workoutId).put("day", w.day).put("variant", w.variant)
                .put("startTime", w.startTime).put("endTime", w.endTime).put("date", w.date)
                .put("exerciseTime", w.exerciseTime).put("restTime", w.restTime)
                .put("curActionIndex", w.curActionIndex).put("totalActionCount", w.totalActionCount)
                .put("calories", w.calories).put("name", w.name ?: "").put("distance", w.distance)
                .put("distanceUnit", w.distanceUnit).put("elevationGained", w.elevationGained)
                .put("elevationGainedUnit", w.elevationGainedUnit).put("caloriesInputType", w.caloriesInputType)
                .put("updateTime", w.updateTime).put("isDeleted", w.isDeleted))
        }
    }.toString()

    /** The recent plan days as a JSON array, in the order the sync reads them back. */
    @JvmStatic
    fun toJsonFrameList(list: List<DayRecord>): String = JSONArray().apply {
        for (r in list) {
            put(JSONObject().put("workoutId", r.workoutId).put("day", r.day).put("level", r.level)
                .put("variant", r.variant).put("lastTime", r.lastTime).put("totalDayCount", r.totalDayCount)
                .put("workedCount", r.workedCount).put("planProgress", r.planProgress.toDouble())
                .put("dayProgress", r.dayProgress).put("isDeleted", r.isDeleted))
        }
    }.toString()

    /** The workout groups as a JSON array, in the order the sync reads them back. */
    @JvmStatic
    fun toJsonAttrList(list: List<WorkoutGroup>): String = JSONArray().apply {
        for (g in list) {
            put(JSONObject().put("workoutId", g.workoutId).put("day", g.day).put("group", g.group)
                .put("count", g.count).put("cycle", g.cycle).put("updateTime", g.updateTime))
        }
    }.toString()

    @JvmStatic
    fun setYear(calendar: Calendar, year: Int) {
        calendar.set(Calendar.YEAR, year)
    }

    /** Moves [calendar] to the first moment of its year. */
    @JvmStatic
    fun toStartOfYear(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /** Moves [calendar] to the last moment of its year. */
    @JvmStatic
    fun toEndOfYear(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
    }
}
