/*
 * Reconciles seven groups of locally stored fitness data with copies downloaded from the cloud,
 * and counts how many groups differ. For each group, getStatus builds a local text form and reads
 * the remote text from AppUtils.getRemoteDataFile, then compares the two strings. Equal texts are
 * left alone, and an empty remote text makes the local text the merged text. Otherwise the two
 * sides are merged record by record, using version numbers, modify times or update times, with the
 * local record kept on ties. Results go to AppUtils.getMergedDataFile and, for most groups, back
 * into the local database, preferences or reminder scheduler. syncWorkoutPlans handles edited plan
 * days the same way, and getStatus adds its result to the count.
 */
package app.sync2

import alarm.ReminderRefresher
import alarm.ReminderScheduler
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.core.util.action.extensions.EditedWorkoutPlanSp
import androidx.datastore.preferences.protobuf.k1_2
import com.android.utils.reminder.ReminderItem
import com.google.code.health.UserWeightInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import database.AnalyticsHolder
import database.WorkoutDbHolder
import database.WorkoutGroupDbHolder
import app.workout2.DayRecord
import app.workout2.ProgressEntity
import app.workout2.Workout
import app.workout2.WorkoutGroup
import app.fitness.AppUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.Logger2
import model.VersionedValue
import org.json.JSONArray
import org.json.JSONObject
import app.workout3.WorkoutPlans
import app.reminder.ReminderNotifier
import app.sync.FirebaseDataSync
import alvinia.weightloss.loseweight.loseweightapp.me.sync.CommonSpData

/**
 * Extends FirebaseDataSync and supplies the merge step through getStatus; context is read from the
 * base class, as it is not declared here.
 */
class DataSyncWorker : FirebaseDataSync() {

    companion object {
        /**
         * Tag used for every Logger2 call in this class.
         */
        @JvmField
        val LOG_TAG: String = t_2.n("", "")

        /**
         * Returns the version-winning [VersionedValue] between [a] and [b].
         * If both have version 0L, [a] is returned immediately.
         * Otherwise, the value with the higher version number is returned; ties favor [a].
         */
        @JvmStatic
        fun <T : VersionedValue> pickGreater(a: T, b: T): T =
            if (a.version() == 0L && b.version() == 0L) {
                // Every caller in getStatus passes the local value as a, so two unversioned values
                // always keep the local one.
                a
            } else {
                // Example: a at version 3 and b at 5 gives b, while a at 5 and b at 3 gives a.
                if (b.version() > a.version()) b else a
            }

        /**
         * File names passed to AppUtils.getRemoteDataFile and getMergedDataFile; each one selects
         * the remote and merged files of one synced group.
         */
        @JvmField
        val COMMON_SP_FILE: String = t_2.n("", "")
        @JvmField
        val HEALTH_DATA_FILE: String = t_2.n("", "")
        @JvmField
        val WEIGHT_RECORD_FILE: String = t_2.n("", "")
        @JvmField
        val ACTIVITY_RECORD_FILE: String = t_2.n("", "")
        @JvmField
        val DIET_RECORD_FILE: String = t_2.n("", "")
        @JvmField
        val REMINDER_FILE: String = t_2.n("", "")
        @JvmField
        val WORKOUT_PLAN_FILE: String = t_2.n("", "")
    }

    /**
     * Runs the group merges in a fixed order and returns how many groups had local text different
     * from remote text. Each group adds at most one, including when the remote text is empty and
     * the local text is only copied, so the result lies between 0 and 7. Database, preference and
     * scheduler writes happen during the call, not just the counting.
     */
    override fun getStatus(): Int {
        // Raised once per differing group; syncWorkoutPlans adds its own 0 or 1 further down.
        var changeNum = 0
        val context = this.context

        // COMMON_SP_FILE
        run {
            // Gson serializes this object into the local text; the merge below reassigns its
            // fields and serializes it again for the merged file.
            val localCommonSpData = CommonSpData()

            val remoteDataFile = AppUtils.getRemoteDataFile(context, COMMON_SP_FILE)
            val mergedDataFile = AppUtils.getMergedDataFile(context, COMMON_SP_FILE)

            val localData: String = Gson().toJson(localCommonSpData)
            val remoteData: String = util.AppUtils.readText(remoteDataFile)

            // Logs the raw remote text on a coroutine, so this line may appear in the log after
            // messages written later in this method.
            GlobalScope.launch {
                Logger2.tag(LOG_TAG).debug("SyncFile: cloud: $remoteData")
            }


            // The comparison is on exact JSON text, so any difference in field order or formatting
            // counts as a change.
            if (localData == remoteData) {
                // nothing to do.
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
            } else if (remoteData.isNotEmpty()) {
                changeNum++
                // write new data to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                // do merge operation.
                val remoteCommonSpData = Gson().fromJson(
                    remoteData,
                    CommonSpData::class.java
                )

                // 1. weightGoalInfo
                localCommonSpData.weightGoalInfo = pickGreater(localCommonSpData.weightGoalInfo, remoteCommonSpData.weightGoalInfo)
                // Every pickGreater call here passes the local value first, so on equal versions
                // the local setting stays.
                localCommonSpData.heightInfo = pickGreater(localCommonSpData.heightInfo, remoteCommonSpData.heightInfo)

                // 3. weightInfos
                run {
                    // Weight records are merged by date rather than by version, and at most one
                    // record per date survives.
                    val localInfos =
                        localCommonSpData.weightInfos
                    val remoteInfos =
                        remoteCommonSpData.weightInfos
                    val mergedInfos: MutableList<UserWeightInfo> = ArrayList()
                    // if remote is empty, take all local records
                    if (remoteInfos.isEmpty()) {
                        mergedInfos.addAll(localInfos)
                    } else if (localInfos.isEmpty()) {
                        mergedInfos.addAll(remoteInfos)
                    } else {
                        // insert record by day
                        // 1. 获取两个列表的最小和最大日期
                        var minDate =
                            localInfos.first().date
                        // The range runs from the earlier first date to the later last date of the
                        // two lists, so the walk reaches every record only when both lists are
                        // ordered by date.
                        minDate = minOf(
                            minDate,
                            remoteInfos.first().date
                        )
                        var maxDate =
                            localInfos.last().date
                        maxDate = maxOf(
                            maxDate,
                            remoteInfos.last().date
                        )

                        // 2. 遍历日期区间内的所有天数
                        while (minDate <= maxDate) {
                            // currentDate keeps the day being visited, because minDate is
                            // reassigned before the branches below run.
                            val currentDate = minDate

                            // 查找当前日期在两个列表中的匹配项
                            val localMatch =
                                localInfos.filter { it.date == currentDate }
                            val remoteMatch =
                                remoteInfos.filter { it.date == currentDate }
                            // minDate is reassigned from l2_2.O(1, currentDate), and the loop ends
                            // once that value passes maxDate.
                            minDate = l2_2.O(1, currentDate)

                            // 3. 处理三种情况
                            when {
                                // 情况1：两个列表都有该日期
                                localMatch.isNotEmpty() && remoteMatch.isNotEmpty() -> {
                                    // 比较modifyTime取更新的
                                    val winner =
                                        if (localMatch[0].modifyTime >= remoteMatch[0].modifyTime) localMatch[0] else remoteMatch[0]
                                    mergedInfos.add(winner)
                                }
                                // 情况2：仅本地列表有该日期
                                localMatch.isNotEmpty() && remoteMatch.isEmpty() -> {
                                    mergedInfos.add(localMatch[0])
                                }
                                // 情况3：仅远程列表有该日期
                                localMatch.isEmpty() && remoteMatch.isNotEmpty() -> {
                                    mergedInfos.add(remoteMatch[0])
                                }
                            }
                        }
                    }
                    // Example: local dates A and C and remote dates B and C, with remote newer at
                    // C, give A from local, B from remote and C from remote, in date order. Days
                    // that neither list has add nothing.
                    localCommonSpData.weightInfos = mergedInfos
                }

                // 4-7.
                localCommonSpData.weightUnit = pickGreater(localCommonSpData.weightUnit, remoteCommonSpData.weightUnit)
                localCommonSpData.heightUnit = pickGreater(localCommonSpData.heightUnit, remoteCommonSpData.heightUnit)
                localCommonSpData.musicVolume = pickGreater(localCommonSpData.musicVolume, remoteCommonSpData.musicVolume)
                localCommonSpData.musicAutoStart = pickGreater(localCommonSpData.musicAutoStart, remoteCommonSpData.musicAutoStart)

                // Write merged data to mergedDataFile
                val mergedData: String = Gson().toJson(localCommonSpData)
                // Only the merged file is written here; the local fields were reassigned on the
                // CommonSpData object above.
                util.AppUtils.writeText(mergedDataFile, mergedData)
            } else {
                // copy localData to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                // Reached when the texts differ but the remote file is empty, so the local text
                // becomes the merged text and the group still counts as changed.
                util.AppUtils.writeText(mergedDataFile, localData)
                changeNum++
            }
        }

        // HEALTH_DATA_FILE
        run {

            val remoteDataFile = AppUtils.getRemoteDataFile(context, HEALTH_DATA_FILE)
            val mergedDataFile = AppUtils.getMergedDataFile(context, HEALTH_DATA_FILE)

            // A null DAO gives an empty local list, so the merge then works from the remote text
            // alone.
            val localWorkouts: List<Workout> = WorkoutDbHolder.workoutDao?.getAllWorkouts() as List<Workout>? ?: emptyList()
            val localData: String = util.AppUtils.toJsonConfigList(
                localWorkouts
            )

            val remoteData: String = util.AppUtils.readText(remoteDataFile)
            if (localData == remoteData) {
                // nothing to do.
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
            } else if (remoteData.isNotEmpty()) {
                changeNum++
                // write new data to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                t_2.n("", "")
                // do merge operation; a broken remote list is dropped entirely.
                val remoteWorkouts: List<Workout> = try {
                    // Each Workout is built from the positional constructor; a missing key or a
                    // wrong type throws and lands in the catch below.
                    val parsed: MutableList<Workout> = ArrayList()
                    val jsonArray = JSONArray(remoteData)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val workout = Workout(
                            jsonObject.getLong(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getLong(t_2.n("", "")),
                            jsonObject.getLong(t_2.n("", "")),
                            jsonObject.getLong(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getDouble(t_2.n("", "")),
                            jsonObject.getString(t_2.n("", "")),
                            jsonObject.getDouble(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getDouble(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getLong(t_2.n("", "")),
                            jsonObject.getBoolean(t_2.n("", "")),
                        )
                        parsed.add(workout)
                    }
                    parsed
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // After a parse failure the merge keeps exactly the local list, but changeNum
                    // has already been raised and the database and merged file are still
                    // rewritten.
                    emptyList()
                }
                val mergedWorkouts: MutableList<Workout> = ArrayList()
                // The merge starts from every local workout, and remote workouts are then matched
                // against it by id.
                mergedWorkouts.addAll(localWorkouts)
                for (remoteWorkout in remoteWorkouts) {
                    // The search also covers remote records added earlier in this loop, so a
                    // second remote workout with the same id is compared against the first one.
                    val ll = mergedWorkouts.firstOrNull { it.id == remoteWorkout.id }
                    // Select data with larger version
                    if (ll == null) {
                        mergedWorkouts.add(remoteWorkout)
                        continue
                    }
                    // Only a strictly higher version replaces the entry; local version 4 against
                    // remote version 4 keeps local.
                    if (remoteWorkout.version > ll.version) {
                        // ll was taken from mergedWorkouts, so indexOf finds a slot to overwrite.
                        val index = mergedWorkouts.indexOf(ll)
                        if (index >= 0) {
                            mergedWorkouts[index] = remoteWorkout
                        }
                    }
                }

                // The database gets the merged list ordered by ScoreComparator, while the merged
                // file below is built from mergedWorkouts in merge order: local entries first,
                // then new remote ones.
                val sorted = mergedWorkouts.sortedWith(ScoreComparator<Workout>() as Comparator<Workout>)
                WorkoutDbHolder.workoutDao?.insertAll(
                    sorted
                )
                val mergedData: String =
                    util.AppUtils.toJsonConfigList(mergedWorkouts)
                util.AppUtils.writeText(mergedDataFile, mergedData)
            } else {
                // copy localData to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                // Same empty-remote path as the common settings: local text is copied and counted.
                util.AppUtils.writeText(mergedDataFile, localData)
                changeNum++
            }
        }

        // WEIGHT_RECORD_FILE
        run {

            val remoteDataFile = AppUtils.getRemoteDataFile(context, WEIGHT_RECORD_FILE)
            val mergedDataFile = AppUtils.getMergedDataFile(context, WEIGHT_RECORD_FILE)

            // Day records come from progressSource; a null source yields an empty list.
            val localWorkouts: List<DayRecord> =
                WorkoutDbHolder.progressSource?.getAll() as List<DayRecord>? ?: emptyList()
            val localData: String = util.AppUtils.toJsonFrameList(
                localWorkouts
            )
            val remoteData: String = util.AppUtils.readText(remoteDataFile)

            if (localData == remoteData) {
                // nothing to do.
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
            } else if (remoteData.isNotEmpty()) {
                changeNum++
                // write new data to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                t_2.n("", "")

                // do merge operation; a broken remote list is dropped entirely.
                val remoteWorkouts: List<DayRecord> = try {
                    val parsed: MutableList<DayRecord> = ArrayList()
                    val jsonArray = JSONArray(remoteData)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        // The Double read from JSON is narrowed to Float for this field.
                        val workout = DayRecord(
                            jsonObject.getLong(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getLong(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getDouble(t_2.n("", "")).toFloat(),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getBoolean(t_2.n("", "")),
                        )
                        parsed.add(workout)
                    }
                    parsed
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    emptyList()
                }

                val mergedWorkouts: MutableList<DayRecord> = ArrayList()
                mergedWorkouts.addAll(localWorkouts)
                for (remoteWorkout in remoteWorkouts) {
                    // Day records match on id alone, and the same version rule as for workouts
                    // decides between them.
                    val ll = mergedWorkouts.firstOrNull { it.id == remoteWorkout.id }
                    // Select data with larger version
                    if (ll == null) {
                        mergedWorkouts.add(remoteWorkout)
                        continue
                    }
                    if (remoteWorkout.version > ll.version) {
                        val index = mergedWorkouts.indexOf(ll)
                        if (index >= 0) {
                            mergedWorkouts[index] = remoteWorkout
                        }
                    }
                }

                // replaceAll receives a new ArrayList copy of the merged list.
                WorkoutDbHolder.progressSource?.replaceAll(ArrayList(mergedWorkouts))

                val mergedData: String =
                    util.AppUtils.toJsonFrameList(mergedWorkouts)
                util.AppUtils.writeText(mergedDataFile, mergedData)
            } else {
                // copy localData to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                util.AppUtils.writeText(mergedDataFile, localData)
                changeNum++
            }
        }

        // ACTIVITY_RECORD_FILE
        run {

            val remoteDataFile = AppUtils.getRemoteDataFile(context, ACTIVITY_RECORD_FILE)
            val mergedDataFile = AppUtils.getMergedDataFile(context, ACTIVITY_RECORD_FILE)

            // Progress entries come from AnalyticsHolder, and both the local text and the merged
            // text are produced by the same t_2.x call.
            val localProgresses: List<ProgressEntity> = AnalyticsHolder.workoutGroupObservableDao?.getAll() as List<ProgressEntity>? ?: emptyList()
            val localData: String = t_2.x(
                localProgresses
            )
            val remoteData: String = util.AppUtils.readText(remoteDataFile)

            if (localData == remoteData) {
                // nothing to do.
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
            } else if (remoteData.isNotEmpty()) {
                changeNum++
                // write new data to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                t_2.n("", "")
                // do merge operation; a broken remote list is dropped entirely.
                val remoteWorkouts: List<ProgressEntity> = try {
                    val parsed: MutableList<ProgressEntity> = ArrayList()
                    val jsonArray = JSONArray(remoteData)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val workout = ProgressEntity(
                            jsonObject.getLong(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getInt(t_2.n("", "")),
                            jsonObject.getLong(t_2.n("", ""))
                        )
                        parsed.add(workout)
                    }
                    parsed
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    emptyList()
                }
                val mergedWorkouts: MutableList<ProgressEntity> = ArrayList()
                mergedWorkouts.addAll(localProgresses)
                for (remoteWorkout in remoteWorkouts) {
                    // Entries match only when both id and subId agree, so entries with the same id
                    // and different subIds stay separate.
                    val ll = mergedWorkouts.firstOrNull { it.id == remoteWorkout.id && it.subId == remoteWorkout.subId }
                    // Select data with larger version
                    if (ll == null) {
                        mergedWorkouts.add(remoteWorkout)
                        continue
                    }
                    if (remoteWorkout.version > ll.version) {
                        val index = mergedWorkouts.indexOf(ll)
                        if (index >= 0) {
                            mergedWorkouts[index] = remoteWorkout
                        }
                    }
                }

                // The merged list, in merge order, is passed to insertAll as a copy.
                AnalyticsHolder.workoutGroupObservableDao?.insertAll(ArrayList(mergedWorkouts))
                val mergedData: String =
                    t_2.x(mergedWorkouts)
                util.AppUtils.writeText(mergedDataFile, mergedData)
            } else {
                // copy localData to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                util.AppUtils.writeText(mergedDataFile, localData)
                changeNum++
            }

        }

        // DIET_RECORD_FILE
        run {

            val remoteDataFile = AppUtils.getRemoteDataFile(context, DIET_RECORD_FILE)
            val mergedDataFile = AppUtils.getMergedDataFile(context, DIET_RECORD_FILE)

            // Workout groups come from WorkoutGroupDbHolder; a null DAO gives an empty list.
            val localWorkouts: List<WorkoutGroup> = WorkoutGroupDbHolder.workoutGroupDao?.getAll() as List<WorkoutGroup>? ?: emptyList()
            val localData: String = util.AppUtils.toJsonAttrList(
                localWorkouts
            )
            val remoteData: String = util.AppUtils.readText(remoteDataFile)
            if (localData == remoteData) {
                // nothing to do.
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
            } else if (remoteData.isNotEmpty()) {
                changeNum++
                // write new data to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                t_2.n("", "")
                // do merge operation; a broken remote list is dropped entirely.
                val remoteWorkouts: List<WorkoutGroup> = try {
                    val parsed: MutableList<WorkoutGroup> = ArrayList()
                    val jsonArray = JSONArray(remoteData)
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val workout = WorkoutGroup(
                            workoutId = jsonObject.getLong(t_2.n("", "")),
                            day = jsonObject.getInt(t_2.n("", "")),
                            group = jsonObject.getInt(t_2.n("", "")),
                            count = jsonObject.getInt(t_2.n("", "")),
                            cycle = jsonObject.getInt(t_2.n("", "")),
                            updateTime = jsonObject.getLong(t_2.n("", ""))
                        )
                        parsed.add(workout)
                    }
                    parsed
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    emptyList()
                }
                val mergedWorkouts: MutableList<WorkoutGroup> = ArrayList()
                mergedWorkouts.addAll(localWorkouts)
                for (remoteWorkout in remoteWorkouts) {
                    // Groups are matched by workoutId alone.
                    val ll = mergedWorkouts.firstOrNull { it.workoutId == remoteWorkout.workoutId }
                    // Select data with larger version
                    if (ll == null) {
                        mergedWorkouts.add(remoteWorkout)
                        continue
                    }
                    // Groups are compared by updateTime rather than a version field; equal times
                    // keep the local group.
                    if (remoteWorkout.updateTime > ll.updateTime) {
                        val index = mergedWorkouts.indexOf(ll)
                        if (index >= 0) {
                            mergedWorkouts[index] = remoteWorkout
                        }
                    }
                }
                WorkoutGroupDbHolder.workoutGroupDao?.insertAll(
                    ArrayList(mergedWorkouts)
                )
                val mergedData: String =
                    util.AppUtils.toJsonAttrList(mergedWorkouts)
                util.AppUtils.writeText(mergedDataFile, mergedData)
            } else {
                // copy localData to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                util.AppUtils.writeText(mergedDataFile, localData)
                changeNum++
            }
        }

        // WORKOUT_PLAN_FILE
        changeNum += syncWorkoutPlans()

        // REMINDER_FILE
        run {

            val remoteDataFile = AppUtils.getRemoteDataFile(context, REMINDER_FILE)
            val mergedDataFile = AppUtils.getMergedDataFile(context, REMINDER_FILE)

            // The merge starts from these week items, while the equality test below uses the raw
            // reminders preference text, so the two local forms are separate inputs.
            val localReminderItems =
                ReminderNotifier.getWeekItems(context, false)
            // A missing reminders key yields an empty string, which equals an empty remote file
            // and so counts as no change.
            val prefs: SharedPreferences = k1_2.t().getSharedPreferences("reminder_sp", Context.MODE_PRIVATE)
            val localData = prefs.getString("reminders", "")
            val remoteData: String = util.AppUtils.readText(remoteDataFile)

            if (localData == remoteData) {
                // nothing to do.
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
            } else if (remoteData.isNotEmpty()) {
                // write new data to mergedDataFile
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                // do merge operation.
                val remoteWorkouts: List<ReminderItem> =
                    Gson().fromJson(remoteData, object :
                        TypeToken<List<ReminderItem>>() {
                    }.type)

                // Remote reminders are parsed by Gson with no catch, so malformed remote text
                // throws out of getStatus before anything is rescheduled.
                val mergedWorkouts: MutableList<ReminderItem> = ArrayList()
                mergedWorkouts.addAll(localReminderItems)
                for (remoteWorkout in remoteWorkouts) {
                    // Reminders are matched by hour and minute, so two reminders at the same time
                    // of day are treated as one entry.
                    val ll = mergedWorkouts.firstOrNull {
                        it.hour == remoteWorkout.hour && it.minute == remoteWorkout.minute
                    }
                    // Select data with larger updateTime
                    if (ll == null) {
                        mergedWorkouts.add(remoteWorkout)
                        continue
                    }
                    // A strictly later updateTime wins; equal times keep the local reminder.
                    if (remoteWorkout.updateTime > ll.updateTime) {
                        val index = mergedWorkouts.indexOf(ll)
                        if (index >= 0) {
                            mergedWorkouts[index] = remoteWorkout
                        }
                    }
                }

                // The order is clear, then schedule the merged list on the application context,
                // then refresh.
                ReminderScheduler.clearAll(context)

                t_2.n("", "")
                t_2.n("", "")

                // 调度合并后的数据
                val appContext = context.applicationContext
                ReminderScheduler.scheduleAll(appContext, mergedWorkouts)

                ReminderRefresher.refresh(appContext)

                // The merged file holds Gson output of the merged list, the same form that was
                // parsed from the remote file.
                val json = Gson().toJson(mergedWorkouts)
                util.AppUtils.writeText(mergedDataFile, json)

            } else {
                Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
                // Copies the raw preference text, not the week items, into the merged file.
                util.AppUtils.writeText(mergedDataFile, localData!!)
            }
            // This group counts its change here rather than inside the branches, which gives the
            // same 0 or 1 as the other groups.
            if (localData != remoteData) {
                changeNum++
            }
        }

        // Example: if only the weight records and the reminders differ from remote, the result is
        // 2.
        return changeNum
    }

    /**
     * Merges the edited workout plan days, keyed by plan id and day number.
     * Returns 0 when local and remote data are equal, otherwise 1.
     */
    fun syncWorkoutPlans(): Int {
        val context = this.context
        val remoteDataFile = AppUtils.getRemoteDataFile(context, WORKOUT_PLAN_FILE)
        val mergedDataFile = AppUtils.getMergedDataFile(context, WORKOUT_PLAN_FILE)

        val remoteData: String = util.AppUtils.readText(remoteDataFile)

        // Local state is rebuilt from SharedPreferences into a JSON object keyed by sub-plan id,
        // then by day number.
        val localJson = JSONObject()

        // Three base plans, each expanded into five sub-plans through
        // WorkoutPlans.getAdjustedPlanId, with 84 days each, so up to 1260 day entries are
        // checked.
        val planIds = listOf(100_100L, 200_100L, 300_100L)
        for (planId in planIds) {
            for (i in 0 until 5) {
                val subPlanId = WorkoutPlans.getAdjustedPlanId(i, planId)

                val dayJson = JSONObject()

                for (day in 0 until 84) {
                    val editData = EditedWorkoutPlanSp(subPlanId, day)
                    // Days for which l2_2.H(day) is true are skipped before any preferences are
                    // read.
                    if (l2_2.H(day)) {
                        // nothing to do.
                        continue
                    }
                    // get sp
                    val prefs = editData.sp()
                    val all = prefs.all
                    // A day with no stored entries is left out, so only days that have data appear
                    // in the JSON.
                    if (all.isNotEmpty()) {
                        // A missing actions value reads as an empty string, and a missing time
                        // reads as 0.
                        val actions = editData.sp().getString("plan_actions", "") ?: ""
                        val updateTime = editData.sp().getLong("update_time", 0)

                        val json = JSONObject()
                        json.put(t_2.n("", ""), actions)
                        json.put(t_2.n("", ""), updateTime)

                        // Day keys are one-based strings, so day index 0 is stored under "1"; the
                        // write-back below subtracts 1 again.
                        dayJson.put((day + 1).toString(), json)
                    }
                }
                // Sub-plans with no stored days are left out of localJson.
                if (dayJson.length() > 0) {
                    localJson.put(subPlanId.toString(), dayJson)
                }
            }
        }

        // With nothing stored, localData is "{}", which differs from an empty remote file, so that
        // case copies "{}" to the merged file and returns 1.
        val localData = localJson.toString()
        if (localData == remoteData) {
            // nothing to do.
            Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
            return 0
        } else if (remoteData.isNotEmpty()) {
            // JSONObject throws on malformed remote text, and there is no catch here.
            val remoteJson = JSONObject(remoteData)
            val mergedJson = JSONObject()


            // Keys from both sides are combined, deduplicated and sorted as strings, so each
            // sub-plan present on either side is visited once.
            val keys: MutableList<String> = ArrayList<String>()
            keys.addAll(remoteJson.keys().asSequence().toList())
            keys.addAll(localJson.keys().asSequence().toList())
            val keysSorted = keys.distinct().sorted()

            Logger2.tag(LOG_TAG).debug(t_2.n("", "") + keysSorted.toString())

            for (key in keysSorted) {
                // optJSONObject returns null when a side lacks the sub-plan; the day merge below
                // handles either side being null.
                val remoteDayJson = remoteJson.optJSONObject(key)
                val localDayJson = localJson.optJSONObject(key)
                val dayMerged = JSONObject()

                // 1. 将键（key）合并取出，然后按key排序
                val dayKeys = mutableListOf<String>()
                if (remoteDayJson != null) {
                    dayKeys.addAll(remoteDayJson.keys().asSequence().toList())
                }
                if (localDayJson != null) {
                    dayKeys.addAll(localDayJson.keys().asSequence().toList())
                }
                // 去重并排序
                val sortedKeys = dayKeys.distinct().sorted()

                // Day keys are sorted as strings, so "10" comes before "2"; this order only sets
                // the insertion order in dayMerged.
                for (dayKey in sortedKeys) {
                    val remoteValueAny = remoteDayJson?.optJSONObject(dayKey)
                    val localValueAny = localDayJson?.optJSONObject(dayKey)

                    val day = dayKey
                    // A remote day wins only with a strictly later update time, and a missing
                    // local day counts as time 0. Example: remote 500 against local 300 takes
                    // remote, and 300 against 300 keeps local.
                    if (remoteValueAny != null) {
                        val remoteUpdateTime = remoteValueAny.optLong(t_2.n("", ""))
                        val localUpdateTime = localValueAny?.optLong(t_2.n("", "")) ?: 0L
                        if (remoteUpdateTime > localUpdateTime) {
                            dayMerged.put(day, remoteValueAny)

                            // save edit data to local sp
                            val editData = EditedWorkoutPlanSp(key.toLong(), day.toInt() - 1)
                            val actions = remoteValueAny.getString(t_2.n("", ""))
                            // Actions and update time are written through two separate edits, each
                            // committed asynchronously by SharedPreferences.apply.
                            editData.sp().edit().putString("plan_actions", actions).apply()
                            editData.sp().edit().putLong("update_time", remoteUpdateTime).apply()
                        } else {
                            // When the local day is missing, this branch is reached only if the
                            // remote time is 0 or less.
                            dayMerged.put(day, localValueAny)
                        }
                    } else if (localValueAny != null) {
                        // Days that exist only locally are kept as they are, since local
                        // preferences already hold them.
                        dayMerged.put(day, localValueAny)
                    }
                }
                // Each sub-plan key gets an entry in the merged JSON, even when its day object
                // ends up empty.
                mergedJson.put(key, dayMerged)
            }

            val mergedData = mergedJson.toString()
            // The merged JSON is written only to the merged file; local preferences were updated
            // day by day above.
            util.AppUtils.writeText(mergedDataFile, mergedData)
        } else {
            Logger2.tag(LOG_TAG).debug(t_2.n("", ""))
            // With an empty remote file, the local JSON text becomes the merged text.
            util.AppUtils.writeText(mergedDataFile, localData)
        }
        // Both the merge branch and the copy branch return 1.
        return 1
    }
}
