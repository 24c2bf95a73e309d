/*
 * Uploads workouts that are not deleted and not yet synced to Google Fit, each as a named session
 * carrying one calorie data point. Results are reported through FitConnectionCallback. Workouts
 * are sorted by end time and compared with a stored last-sync time, so only those ending after it
 * are sent. The local marker advances after each successful insert, and the first failed insert
 * stops the loop. Each insert is waited on with a latch, so run() has to execute on a worker
 * thread, and every callback is posted to the main looper.
 */
package app.fit

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.compose.ui.platform.l2_2
import app.db.WorkoutDb
import app.workout2.Workout
import alvinia.weightloss.loseweight.loseweightapp.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.g0_2
import com.google.android.gms.common.internal.q_2
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.TaskCompletionSource
import fitapi.FitClientOptions
import fitapi.FitSessionsClient
import fitdata.FitApplication
import fitdata.FitSession
import fitrequest.FitSessionInsert
import com.google.android.gms.fitness.data.DataSource as FitDataSource
import com.google.android.gms.fitness.data.Field as FitField
import xd.b_2 as FitOptions
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * syncCallback may be null; every notification uses a safe call, so a null callback simply drops
 * the result.
 */
class WorkoutSyncTask(activity: Activity, syncCallback: FitConnectionCallback?) : Runnable {
    private val context: Context = activity
    private val syncCallback: FitConnectionCallback? = syncCallback

    override fun run() {
        val context = context
        try {
            val sp = context.getSharedPreferences("GoogleFit_Sp", 0)
            // The last-sync time defaults to 0 when nothing is stored, so a first run considers
            // every workout.
            var lastSyncTimestamp = sp.getLong("google_fit_last_update_time", 0)

            // A null DAO yields an empty list. Deleted workouts are dropped and the rest are
            // sorted by ascending end time. The loop relies on this order because
            // lastSyncTimestamp only moves forward and a failure stops the loop before any later
            // workout.
            val workouts = (WorkoutDb.workoutDao?.getAllWorkouts()?.filterIsInstance<Workout>() ?: emptyList())
                .filter { !it.isDeleted }
                .map { GoogleFitWorkout(it.workoutId, it.startTime, it.endTime, it.calories, it.name) }
                .sortedBy { it.endTime }

            // With no stored workouts the caller hears onDisconnected, the same signal as when
            // nothing new needed sending.
            if (workouts.isEmpty()) {
                android.os.Handler(android.os.Looper.getMainLooper())
                    .post(object : Runnable {
                        override fun run() {
                            val callback = syncCallback
                            callback?.onDisconnected()
                        }
                    })
                return
            }

            var errorMessage = ""

            var success = true

            var fetchWorkoutSuccess = false

            // Example: with lastSyncTimestamp 1000 and end times 900, 1200 and 1500, the 900
            // workout is skipped and the other two are sent in that order, leaving
            // lastSyncTimestamp at 1500.
            for (workout in workouts) {
                val endDate = workout.endTime
                if (endDate <= lastSyncTimestamp) {
                    continue
                }
                val startDate = workout.startTime
                // A workout whose end is not after its start is skipped and does not count as an
                // attempt.
                if (endDate <= startDate) {
                    continue
                }

                // An empty or null name falls back to the app name, and an empty or null type
                // falls back to "calisthenics".
                val activityName = if (workout.fitName.isNullOrEmpty()) context.getString(R.string.app_name) else workout.fitName!!
                val activityType = if (workout.fitType.isNullOrEmpty()) "calisthenics" else workout.fitType!!

                // Session named and described after the workout, identified by its end time
                val sessionBuilder = FitSession.Builder()
                // Name and description are the same text, so its length is compared with both 100
                // and 1000.
                q_2.c(activityName.length <= 100, "Session name cannot exceed %d characters", 100)
                sessionBuilder.name = activityName
                q_2.c(activityName.length <= 1000, "Session description cannot exceed %d characters", 1000)
                sessionBuilder.description = activityName
                // The identifier is the end time as text; for example 1700000000000 gives
                // "1700000000000", so two workouts with the same end time share an identifier.
                val identifier = "" + endDate.toString()
                q_2.b(TextUtils.getTrimmedLength(identifier) > 0)
                sessionBuilder.identifier = identifier
                sessionBuilder.setActivity(activityType)
                // The stored times are already milliseconds, so toMillis leaves them unchanged,
                // while toNanos below multiplies by 1_000_000.
                val unit = TimeUnit.MILLISECONDS
                q_2.k("Start time should be positive.", startDate > 0L)
                sessionBuilder.startTimeMillis = unit.toMillis(startDate)
                q_2.k("End time should be positive.", endDate >= 0L)
                sessionBuilder.endTimeMillis = unit.toMillis(endDate)
                val session = sessionBuilder.build()

                val packageName = context.packageName
                // When running inside the Play services package, the shared GOOGLE_PLAY_SERVICES
                // application is used; otherwise one is built from this app's package name.
                val application = if ("com.google.android.gms" == packageName) FitApplication.GOOGLE_PLAY_SERVICES
                else FitApplication(packageName)
                val dataType = DataType.j
                q_2.k("Must set data type", dataType != null)
                val dataSource = FitDataSource(dataType, 0, null, application, "")
                val point = DataPoint(dataSource)
                val field = FitField.CALORIES
                // The workout's calories are converted to a float for the data point value.
                val calories = workout.calories.toFloat()
                q_2.k("Builder should not be mutated after calling #build.", true)
                val value = point.a(field)
                q_2.k(
                    "Attempting to set an float value to a field that is not in FLOAT format.  Please check the data type definition and use the right format.",
                    value.format == 2
                )
                value.isSet = true
                value.floatValue = calories
                q_2.k("Builder should not be mutated after calling #build.", true)
                point.b = unit.toNanos(endDate)
                val pointEndDate = workout.endTime
                q_2.k("Builder should not be mutated after calling #build.", true)
                point.c = unit.toNanos(startDate)
                point.b = unit.toNanos(pointEndDate)
                q_2.k("DataPoint#build should not be called multiple times.", true)

                val dataSetBuilder = DataSet.a(dataSource)
                dataSetBuilder.a(point)
                val dataSet = dataSetBuilder.b()

                val requestBuilder = FitSessionInsert.Builder()
                requestBuilder.session = session
                requestBuilder.addDataSet(dataSet)
                val workoutDetails = requestBuilder.build()

                val optionsBuilder = FitOptions.Builder()
                optionsBuilder.addDataType(DataType.D, 1)
                val fitnessOptions = FitOptions(optionsBuilder)

                // A fresh latch per workout; the completion listener counts it down whether the
                // insert succeeded or failed, so await always returns once the task completes.
                val latch = CountDownLatch(1)
                var success0 = false

                val account: GoogleSignInAccount =
                    com.google.android.gms.auth.api.signin.a_2.a(context, fitnessOptions)
                val clientOptions = FitClientOptions(context, account)
                val sessionsClient = FitSessionsClient(context, clientOptions)
                val pendingResult: com.google.android.gms.common.api.f_2<Status> =
                    FitSessionsClient.SESSIONS_API.insertSession(sessionsClient.asGoogleApiClient(), workoutDetails)
                val statusConverter = l2_2
                val source = TaskCompletionSource<Void>()
                pendingResult.addStatusListener(g0_2(pendingResult, source, statusConverter))
                // This listener has no executor, so Tasks runs it on the main thread. If run() ran
                // there too, the await below would never return. success0 and errorMessage are
                // written in the listener and read after await, and the latch orders those
                // accesses.
                source.task.addOnCompleteListener { task ->
                    success0 = task.isSuccessful
                    if (success0) {
                        Log.d("GoogleFitDataManager", "Workout insert was successful!")
                    } else {
                        Log.d("GoogleFitDataManager", "Workout insert was error!", task.exception)
                        // A failure without an exception message leaves errorMessage empty.
                        errorMessage = task.exception?.message ?: ""
                    }
                    latch.countDown()
                }

                // Blocks this worker thread until the insert has completed
                latch.await()

                if (success0) {
                    Log.d("GoogleFitDataManager", "$activityName -- \u540c\u6b65\u6210\u529f -- $workout")
                    androidx.activity.t_2.M(context, endDate)
                    // fetchWorkoutSuccess is set in both branches and so marks that at least one
                    // insert was attempted. lastSyncTimestamp moves to this end time, so later
                    // workouts are compared against it.
                    fetchWorkoutSuccess = true
                    lastSyncTimestamp = endDate
                } else {
                    Log.d("GoogleFitDataManager", "$activityName -- \u540c\u6b65\u5931\u8d25 -- $workout")
                    // Stopping at the first failure means no later workout is sent past an unsent
                    // one, and errorMessage keeps this failure's text for onError.
                    fetchWorkoutSuccess = true
                    success = false
                    break
                }
            }

            // No insert was attempted because every workout was already synced or had no positive
            // duration, which the caller sees as onDisconnected.
            if (!fetchWorkoutSuccess) {
                android.os.Handler(android.os.Looper.getMainLooper())
                    .post(object : Runnable {
                        override fun run() {
                            val callback = syncCallback
                            callback?.onDisconnected()
                        }
                    })
                return
            }

            // Every attempted insert succeeded and is reported as onConnected; otherwise onError
            // carries the message of the insert that failed.
            if (success) {
                android.os.Handler(android.os.Looper.getMainLooper())
                    .post(object : Runnable {
                        override fun run() {
                            val callback = syncCallback
                            callback?.onConnected()
                        }
                    })
            } else {
                android.os.Handler(android.os.Looper.getMainLooper())
                    .post(object : Runnable {
                        override fun run() {
                            val callback = syncCallback
                            callback?.onError(errorMessage)
                        }
                    })
            }
        } catch (e: Exception) {
            // Any exception, including one thrown while building a request or obtaining the
            // account, is reported as onError with its message, or an empty string when it has
            // none.
            e.printStackTrace()
            android.os.Handler(android.os.Looper.getMainLooper())
                .post(object : Runnable {
                    override fun run() {
                        val callback = syncCallback
                        callback?.onError(e.message ?: "")
                    }
                })
        } catch (e: Error) {
            // An Error is only printed, so in that case the callback is never notified.
            e.printStackTrace()
        }
    }
}
