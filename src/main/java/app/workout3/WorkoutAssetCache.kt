package app.workout3

import android.content.Context
import androidx.activity.t_2
import app.helper.dayIndexOf
import app.helper.dayStartId
import app.locale.SupportedLanguages
import app.locale.localeCode
import app.util.AppHelpers
import app.workout2.WorkoutGroup
import app.db.WorkoutDaoHolder as WorkoutDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import sq.RangeBounds
import sq.RangeConfig

internal object WorkoutAssetCache {
    // Parsed plan configs per workout, keyed by zero-based day index
    private val cache = ConcurrentHashMap<Long, Map<Int, RangeConfig>>()

    /** Drops the parsed configs, so that they are read again. */
    fun clear() = cache.clear()

    fun loadPlan(
        context: Context,
        libReports: Long,
        index: Int
    ): RangeConfig? = cache[libReports].let { cached ->
        if (cached.isNullOrEmpty()) {
            val baseSlug = t_2.n("", "")
            var fileName = baseSlug
            val dayIndex = dayStartId(libReports)
            val dayOfMonth = dayIndexOf(libReports)
            val newFileName = when (dayIndex) {
                    200100L -> {
                        fileName + t_2.n("",
                                                   ""
                        ) + (
                                dayOfMonth + 1) + t_2.n("", "")
                    }
                300100L -> {
                    fileName + t_2.n("", "") + (dayOfMonth + 1) + t_2.n(
                        "",
                        ""
                    )
                }

                else -> {
                    fileName + t_2.n("", "") + (dayOfMonth + 1) + t_2.n(
                        "",
                        ""
                    )
                }
            }
            fileName = newFileName
            val path = fileName
            val json = AppHelpers.readAllJson(context.assets, path)
            if (json.isNullOrEmpty()) {
                return null
            }
            val map =
                try {
                    val configsArray = JSONArray(json)
                    val ranges = ArrayList<RangeConfig>()
                    val locale = SupportedLanguages.currentLocale.localeCode
                    val localePath = t_2.n(
                        "",
                        ""
                    ) + locale
                    val actionJson = AppHelpers.readAllJson(context.assets, localePath)
                    val actionMap = JSONObject(actionJson)
                    for (i in 0 until configsArray.length()) {
                        val configObj = configsArray.getJSONObject(i)
                        val actionsArray = configObj.getJSONArray(t_2.n(
                            "",
                            ""
                        ))
                        val bounds = ArrayList<RangeBounds>()
                        for (j in 0 until actionsArray.length()) {
                            val actionObj = actionsArray.getJSONObject(j)
                            val actionId = actionObj.getInt(t_2.n(
                                    "",
                                    ""
                                ))
                            bounds.add(
                                RangeBounds(
                                    min = actionId,
                                    max = actionObj.getInt(t_2.n(
                                            "",
                                            ""
                                        )),
                                    // A missing localized label falls back to an empty string
                                    label = actionObj.getString(
                                            t_2.n(
                                                "",
                                                ""
                                            )
                                        ).let { key ->
                                            runCatching { actionMap.getString(key) }.getOrNull() ?: ""
                                        }
                                )
                            )
                        }
                        val index = ranges.size + 1
                        ranges.add(RangeConfig(index = index, bounds = bounds))
                    }
                    val resultMap = ranges.associateBy { range: RangeConfig -> range.index - 1 }
                    resultMap
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyMap<Int, RangeConfig>()
                }
            cache[libReports] = map
            return map[index]
        }
        return cached[index]
    }

    fun loadPlanWithOverrides(
        context: Context,
        workoutId: Long,
        day: Int
    ): RangeConfig? {
        return loadPlan(context, workoutId, day)?.let { config ->
            val repository = WorkoutDatabase.workoutGroupDao
            val groups = if (repository != null) {
                repository.getByWorkoutAndDay(day, workoutId)
            } else {
                emptyList()
            }
            if (groups.isEmpty()) config else overrideBounds(config, groups)
        }
    }

    private fun overrideBounds(
        config: RangeConfig,
        groups: List<WorkoutGroup>
    ): RangeConfig {
        val firstGroup = groups.firstOrNull { it.group == 0 }
        val secondGroup = groups.firstOrNull { it.group == 1 }
        val firstBound = config.bounds.first()
        val updatedFirst =
            RangeBounds(min = firstBound.min, max = firstGroup?.cycle ?: firstBound.max, label = firstBound.label)

        if (config.bounds.size < 2) {
            return RangeConfig(index = config.index, bounds = listOf(updatedFirst))
        }

        val secondBound = config.bounds[1]
        val updatedSecond =
            RangeBounds(min = secondBound.min, max = secondGroup?.cycle ?: secondBound.max, label = secondBound.label)
        return RangeConfig(index = config.index, bounds = listOf(updatedFirst, updatedSecond))
    }
}
