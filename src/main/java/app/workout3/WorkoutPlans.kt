package app.workout3

import android.content.Context
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import app.dis.CourseCatalog
import app.exercise.ExerciseGroups
import app.helper.dayIndexOf
import app.helper.dayStartId
import app.locale.SupportedLanguages
import app.time.DateUtils
import app.util2.AppUtils
import app.workout2.DayRecord
import alvinia.weightloss.loseweight.loseweightapp.R
import java.util.Calendar

object WorkoutPlans {

    fun getPlanTitle(context: Context, planId: Long): String {
        val parentId = dayStartId(planId)
        return when (parentId) {
            300100L -> context.getString(R.string.x_weight_loss_plan, context.getString(R.string.lower_body))
            200100L -> context.getString(R.string.x_weight_loss_plan, context.getString(R.string.upper_body))
            else -> context.getString(R.string.x_weight_loss_plan, context.getString(R.string.full_body))
        }
    }

    fun getPlanTitleWithWeeks(context: Context, planId: Long, weeks: Int): String {
        if (AppUtils.isShortDuration(planId)) return CourseCatalog.findCourseById(planId).title(context)
        val parentId = dayStartId(planId)
        return when (parentId) {
            300100L -> context.getString(
                R.string.xx_weight_loss_plan,
                context.getString(R.string.x_weeks, weeks.toString()),
                context.getString(R.string.lower_body)
            )

            200100L -> context.getString(
                R.string.xx_weight_loss_plan,
                context.getString(R.string.x_weeks, weeks.toString()),
                context.getString(R.string.upper_body)
            )

            else -> context.getString(
                R.string.xx_weight_loss_plan,
                context.getString(R.string.x_weeks, weeks.toString()),
                context.getString(R.string.full_body)
            )
        }
    }

    fun getRecordLabel(context: Context, record: DayRecord): String {
        return when {
            l2_2.H(record.day) -> {
                context.getString(R.string.day_index, (record.day + 1).toString()) + t_2.n("", "") +
                        context.getString(R.string.rest_day).replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(SupportedLanguages.currentLocale) else it.toString()
                        }
            }

            // Relative time label: minutes ago, today, yesterday or a date
            AppUtils.isShortDuration(record.workoutId) -> {
                val now = System.currentTimeMillis()
                val oneHourAgo = Calendar.getInstance().apply {
                    timeInMillis = now
                    add(Calendar.HOUR_OF_DAY, -1)
                }.timeInMillis
                val timestamp = record.lastTime
                if (timestamp >= oneHourAgo) {
                    val diffMin = ((now - timestamp) / 1000 / 60).toInt()
                    return if (diffMin < 1) context.getString(R.string.just_now)
                    else context.getString(R.string.screenshot_xx_min_ago, diffMin.toString())
                }
                if (timestamp >= l2_2.f0(now) &&
                    timestamp < Calendar.getInstance().apply {
                        timeInMillis = now
                        add(Calendar.HOUR_OF_DAY, -1)
                    }.timeInMillis
                ) {
                    return context.getString(R.string.today) + " " + l2_2.u(timestamp)
                }
                val yesterday = Calendar.getInstance().apply {
                    timeInMillis = now
                    add(Calendar.DAY_OF_WEEK, -1)
                }.timeInMillis
                if (timestamp >= l2_2.f0(yesterday) &&
                    timestamp < l2_2.f0(now)
                ) {
                    return context.getString(R.string.yesterday) + " " + l2_2.u(timestamp)
                }

                val pattern = if (Calendar.getInstance().apply { timeInMillis = timestamp }
                        .get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) "MM-dd" else "yyyy-MM-dd"
                return DateUtils.formatDate(pattern, Calendar.getInstance().apply {
                    timeInMillis = timestamp
                }.time) + " " + l2_2.u(timestamp)
            }

            else -> {
                if (record.dayProgress < 100) {
                    context.getString(R.string.day_index, (record.day + 1).toString()) + t_2.n("", "") +
                            context.getString(R.string.x_finished, "${record.dayProgress}%")
                } else {
                    context.getString(R.string.day_index, (record.day + 1).toString()) + t_2.n("", "") +
                            context.getString(R.string.finish)
                }
            }
        }
    }

    fun getPlanName(context: Context, dayId: Long): String {
        return context.run {
            if (AppUtils.isShortDuration(dayId)) CourseCatalog.findCourseById(dayId).title(this)
            else WorkoutPlans.getPlanTitle(this, dayId)
        }
    }

    fun getExerciseGroupCode(dayId: Long): Long {
        return when {
            AppUtils.isLongDuration(dayId) -> {
                when (dayStartId(dayId)) {
                    300100L -> 400002L
                    200100L -> 400001L
                    else -> 400000L
                }
            }

            dayId.toInt() in ExerciseGroups.group400000 -> 400000L
            dayId.toInt() in ExerciseGroups.group400002 -> 400002L
            dayId.toInt() in ExerciseGroups.groupD -> 400001L
            dayId.toInt() in ExerciseGroups.groupE -> 400001L
            dayId.toInt() in ExerciseGroups.groupF -> 400001L
            dayId.toInt() in ExerciseGroups.groupG -> 400001L
            else -> -1L
        }
    }

    fun getSessionKey(dayIndex: Int, dayId: Long): String {
        return when (dayId) {
            200100L -> t_2.n("", "") + (dayIndex + 1)
            300100L -> t_2.n("", "") + (dayIndex + 1)
            else -> t_2.n("", "") + (dayIndex + 1)
        }
    }

    fun getAdjustedPlanId(grade: Int, dayId: Long): Long {
        return if (AppUtils.isShortDuration(dayId)) {
            dayId
        } else {
            dayId + grade * 100
        }
    }

    val weekTips = listOf(
        R.string.week1_tip,
        R.string.week2_tip,
        R.string.week3_tip,
        R.string.week4_tip,
        R.string.week5_tip,
        R.string.week6_tip,
        R.string.week7_tip,
        R.string.endurance_building,
        R.string.week9_tip,
        R.string.thirty_plan_name_man_8,
        R.string.week11_tip,
        R.string.week12_tip,
    )

    fun getPlanImageRes(dayIndex: Int, dayId: Long): Int {
        if (l2_2.H(dayIndex)) return R.drawable.img_plan_rest
        if (AppUtils.isShortDuration(dayId)) return CourseCatalog.findCourseById(dayId).imageRes
        dayIndexOf(dayId)
        val parent = dayStartId(dayId)
        return when (parent) {
            200100L -> findImageRes(upperBodyImages, dayIndex)
            300100L -> findImageRes(lowerBodyImages, dayIndex)
            else -> findImageRes(fullBodyImages, dayIndex)
        }
    }

    fun findImageRes(map: Map<Int, List<Int>>, dayIndex: Int): Int {
        return map[dayIndex]?.first() ?: R.drawable.img_plan_index
    }

    val fullBodyImages = mapOf(
        0 to listOf(R.drawable.img_plan_1_7),
        1 to listOf(R.drawable.img_plan_8_1),
        2 to listOf(R.drawable.img_plan_1_9),
        3 to listOf(R.drawable.img_plan_1_12),
        5 to listOf(R.drawable.img_plan_13_10),
        6 to listOf(R.drawable.img_plan_9_4),
        7 to listOf(R.drawable.img_plan_1_9),
        8 to listOf(R.drawable.img_plan_5_8),
        10 to listOf(R.drawable.img_plan_5_11),
        11 to listOf(R.drawable.img_plan_18_1),
        12 to listOf(R.drawable.img_plan_1_5),
        13 to listOf(R.drawable.img_plan_5_17),
        15 to listOf(R.drawable.img_plan_9_2),
        16 to listOf(R.drawable.img_plan_19_7),
        17 to listOf(R.drawable.img_plan_14_2),
        18 to listOf(R.drawable.img_plan_1_10),
        20 to listOf(R.drawable.img_plan_5_6),
        21 to listOf(R.drawable.img_plan_19_7),
        22 to listOf(R.drawable.img_plan_5_14),
        23 to listOf(R.drawable.img_plan_13_4),
        25 to listOf(R.drawable.img_plan_6_6),
        26 to listOf(R.drawable.img_plan_8_2),
        27 to listOf(R.drawable.img_plan_10_1),
        28 to listOf(R.drawable.img_plan_14_4),
        30 to listOf(R.drawable.img_plan_5_12),
        31 to listOf(R.drawable.img_plan_19_4),
        32 to listOf(R.drawable.img_plan_1_1),
        33 to listOf(R.drawable.img_plan_16_5),
        35 to listOf(R.drawable.img_plan_19_5),
        36 to listOf(R.drawable.img_plan_19_1),
        37 to listOf(R.drawable.img_plan_6_3),
        38 to listOf(R.drawable.img_plan_16_2),
        40 to listOf(R.drawable.img_plan_1_8),
        41 to listOf(R.drawable.img_plan_14_1),
        42 to listOf(R.drawable.img_plan_5_5),
        43 to listOf(R.drawable.img_plan_9_4),
        45 to listOf(R.drawable.img_plan_5_17),
        46 to listOf(R.drawable.img_plan_13_4),
        47 to listOf(R.drawable.img_plan_13_2),
        48 to listOf(R.drawable.img_plan_13_7),
        50 to listOf(R.drawable.img_plan_10_2),
        51 to listOf(R.drawable.img_plan_9_3),
        52 to listOf(R.drawable.img_plan_5_11),
        53 to listOf(R.drawable.img_plan_14_2),
        55 to listOf(R.drawable.img_plan_16_3),
        56 to listOf(R.drawable.img_plan_1_9),
        57 to listOf(R.drawable.img_plan_19_5),
        58 to listOf(R.drawable.img_plan_19_1),
        60 to listOf(R.drawable.img_plan_5_12),
        61 to listOf(R.drawable.img_plan_18_1),
        62 to listOf(R.drawable.img_plan_1_10),
        63 to listOf(R.drawable.img_plan_14_3),
        65 to listOf(R.drawable.img_plan_5_10),
        66 to listOf(R.drawable.img_plan_17_5),
        67 to listOf(R.drawable.img_plan_5_11),
        68 to listOf(R.drawable.img_plan_14_2),
        70 to listOf(R.drawable.img_plan_16_5),
        71 to listOf(R.drawable.img_plan_15_1),
        72 to listOf(R.drawable.img_plan_10_1),
        73 to listOf(R.drawable.img_plan_8_1),
        75 to listOf(R.drawable.img_plan_1_12),
        76 to listOf(R.drawable.img_plan_14_5),
        77 to listOf(R.drawable.img_plan_15_2),
        78 to listOf(R.drawable.img_plan_13_2),
        80 to listOf(R.drawable.img_plan_6_6),
        81 to listOf(R.drawable.img_plan_19_3),
        82 to listOf(R.drawable.img_plan_5_16),
        83 to listOf(R.drawable.img_plan_13_4),
    )

    val upperBodyImages = mapOf(
        0 to listOf(R.drawable.img_plan_6_1),
        1 to listOf(R.drawable.img_plan_1_9),
        2 to listOf(R.drawable.img_plan_10_2),
        3 to listOf(R.drawable.img_plan_9_2),
        5 to listOf(R.drawable.img_plan_17_1),
        6 to listOf(R.drawable.img_plan_5_11),
        7 to listOf(R.drawable.img_plan_2_3),
        8 to listOf(R.drawable.img_plan_17_5),
        10 to listOf(R.drawable.img_plan_5_12),
        11 to listOf(R.drawable.img_plan_5_9),
        12 to listOf(R.drawable.img_plan_2_2),
        13 to listOf(R.drawable.img_plan_5_6),
        15 to listOf(R.drawable.img_plan_6_6),
        16 to listOf(R.drawable.img_plan_5_8),
        17 to listOf(R.drawable.img_plan_9_1),
        18 to listOf(R.drawable.img_plan_11_6),
        20 to listOf(R.drawable.img_plan_5_7),
        21 to listOf(R.drawable.img_plan_5_4),
        22 to listOf(R.drawable.img_plan_5_3),
        23 to listOf(R.drawable.img_plan_19_5),
        25 to listOf(R.drawable.img_plan_17_2),
        26 to listOf(R.drawable.img_plan_5_13),
        27 to listOf(R.drawable.img_plan_5_5),
        28 to listOf(R.drawable.img_plan_2_4),
        30 to listOf(R.drawable.img_plan_5_12),
        31 to listOf(R.drawable.img_plan_6_3),
        32 to listOf(R.drawable.img_plan_17_5),
        33 to listOf(R.drawable.img_plan_19_3),
        35 to listOf(R.drawable.img_plan_5_3),
        36 to listOf(R.drawable.img_plan_10_1),
        37 to listOf(R.drawable.img_plan_2_3),
        38 to listOf(R.drawable.img_plan_19_5),
        40 to listOf(R.drawable.img_plan_8_2),
        41 to listOf(R.drawable.img_plan_5_6),
        42 to listOf(R.drawable.img_plan_5_11),
        43 to listOf(R.drawable.img_plan_5_8),
        45 to listOf(R.drawable.img_plan_5_14),
        46 to listOf(R.drawable.img_plan_6_1),
        47 to listOf(R.drawable.img_plan_8_1),
        48 to listOf(R.drawable.img_plan_6_5),
        50 to listOf(R.drawable.img_plan_5_3),
        51 to listOf(R.drawable.img_plan_5_13),
        52 to listOf(R.drawable.img_plan_17_1),
        53 to listOf(R.drawable.img_plan_11_7),
        55 to listOf(R.drawable.img_plan_9_4),
        56 to listOf(R.drawable.img_plan_17_3),
        57 to listOf(R.drawable.img_plan_5_3),
        58 to listOf(R.drawable.img_plan_11_3),
        60 to listOf(R.drawable.img_plan_5_10),
        61 to listOf(R.drawable.img_plan_4_3),
        62 to listOf(R.drawable.img_plan_9_3),
        63 to listOf(R.drawable.img_plan_5_6),
        65 to listOf(R.drawable.img_plan_5_5),
        66 to listOf(R.drawable.img_plan_10_1),
        67 to listOf(R.drawable.img_plan_5_8),
        68 to listOf(R.drawable.img_plan_6_1),
        70 to listOf(R.drawable.img_plan_9_1),
        71 to listOf(R.drawable.img_plan_5_15),
        72 to listOf(R.drawable.img_plan_5_9),
        73 to listOf(R.drawable.img_plan_6_7),
        75 to listOf(R.drawable.img_plan_2_2),
        76 to listOf(R.drawable.img_plan_1_9),
        77 to listOf(R.drawable.img_plan_9_2),
        78 to listOf(R.drawable.img_plan_5_12),
        80 to listOf(R.drawable.img_plan_5_14),
        81 to listOf(R.drawable.img_plan_10_2),
        82 to listOf(R.drawable.img_plan_2_5),
        83 to listOf(R.drawable.img_plan_19_3),
    )

    val lowerBodyImages = mapOf(
        0 to listOf(R.drawable.img_plan_13_1),
        1 to listOf(R.drawable.img_plan_18_1),
        2 to listOf(R.drawable.img_plan_14_4),
        3 to listOf(R.drawable.img_plan_13_8),
        5 to listOf(R.drawable.img_plan_13_6),
        6 to listOf(R.drawable.img_plan_13_10),
        7 to listOf(R.drawable.img_plan_16_5),
        8 to listOf(R.drawable.img_plan_3_1),
        10 to listOf(R.drawable.img_plan_13_2),
        11 to listOf(R.drawable.img_plan_1_3),
        12 to listOf(R.drawable.img_plan_14_3),
        13 to listOf(R.drawable.img_plan_15_1),
        15 to listOf(R.drawable.img_plan_1_11),
        16 to listOf(R.drawable.img_plan_13_5),
        17 to listOf(R.drawable.img_plan_4_1),
        18 to listOf(R.drawable.img_plan_13_4),
        20 to listOf(R.drawable.img_plan_13_1),
        21 to listOf(R.drawable.img_plan_14_1),
        22 to listOf(R.drawable.img_plan_16_1),
        23 to listOf(R.drawable.img_plan_14_5),
        25 to listOf(R.drawable.img_plan_1_10),
        26 to listOf(R.drawable.img_plan_13_7),
        27 to listOf(R.drawable.img_plan_14_2),
        28 to listOf(R.drawable.img_plan_13_3),
        30 to listOf(R.drawable.img_plan_14_4),
        31 to listOf(R.drawable.img_plan_18_1),
        32 to listOf(R.drawable.img_plan_16_5),
        33 to listOf(R.drawable.img_plan_13_1),
        35 to listOf(R.drawable.img_plan_1_11),
        36 to listOf(R.drawable.img_plan_13_2),
        37 to listOf(R.drawable.img_plan_13_10),
        38 to listOf(R.drawable.img_plan_14_3),
        40 to listOf(R.drawable.img_plan_16_3),
        41 to listOf(R.drawable.img_plan_3_1),
        42 to listOf(R.drawable.img_plan_13_6),
        43 to listOf(R.drawable.img_plan_13_4),
        45 to listOf(R.drawable.img_plan_16_2),
        46 to listOf(R.drawable.img_plan_13_1),
        47 to listOf(R.drawable.img_plan_4_1),
        48 to listOf(R.drawable.img_plan_1_6),
        50 to listOf(R.drawable.img_plan_14_1),
        51 to listOf(R.drawable.img_plan_16_1),
        52 to listOf(R.drawable.img_plan_14_5),
        53 to listOf(R.drawable.img_plan_13_5),
        55 to listOf(R.drawable.img_plan_15_1),
        56 to listOf(R.drawable.img_plan_1_11),
        57 to listOf(R.drawable.img_plan_13_8),
        58 to listOf(R.drawable.img_plan_13_1),
        60 to listOf(R.drawable.img_plan_13_2),
        61 to listOf(R.drawable.img_plan_16_4),
        62 to listOf(R.drawable.img_plan_16_5),
        63 to listOf(R.drawable.img_plan_14_2),
        65 to listOf(R.drawable.img_plan_18_1),
        66 to listOf(R.drawable.img_plan_14_3),
        67 to listOf(R.drawable.img_plan_16_3),
        68 to listOf(R.drawable.img_plan_14_4),
        70 to listOf(R.drawable.img_plan_13_6),
        71 to listOf(R.drawable.img_plan_13_5),
        72 to listOf(R.drawable.img_plan_13_4),
        73 to listOf(R.drawable.img_plan_14_5),
        75 to listOf(R.drawable.img_plan_16_6),
        76 to listOf(R.drawable.img_plan_14_1),
        77 to listOf(R.drawable.img_plan_16_2),
        78 to listOf(R.drawable.img_plan_3_1),
        80 to listOf(R.drawable.img_plan_13_3),
        81 to listOf(R.drawable.img_plan_13_9),
        82 to listOf(R.drawable.img_plan_15_1),
        83 to listOf(R.drawable.img_plan_18_2),
    )

}
