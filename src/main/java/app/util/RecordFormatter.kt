package app.util

import android.content.Context
import android.text.format.DateUtils
import app.helper.dayIndexOf
import app.workout2.DayRecord
import app.workout3.WorkoutPlans

/**
 * What a row of the recent plans list shows for a record: the picture of its plan day, when it
 * was last worked on, and the day's label.
 */
object RecordFormatter {
    /** The picture of the plan day [dayId] (a course's own picture, or the day's plan picture). */
    @JvmStatic
    fun getImageRes(dayId: Long, lastTime: Long): Int =
        WorkoutPlans.getPlanImageRes(dayIndexOf(dayId), dayId)

    /** The date and time of [time], in the phone's format. */
    @JvmStatic
    fun formatTime(context: Context, time: Long): String =
        DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

    /** The record's day, as the plan screens label it. */
    @JvmStatic
    fun getDescription(context: Context, record: DayRecord): String =
        WorkoutPlans.getRecordLabel(context, record)
}
