/*
 * Reconciles the app's height with the height read from Google Fit and keeps the newer of the two.
 * When the app record has a later time, the app height is written to Fit and the result goes to
 * HeightInsertSuccess or InsertHeightFailureListener. Otherwise a positive Fit height is handed to
 * the sink.
 */
package app.fit

import android.content.Context
import android.util.Log
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import app.analytics.AnalyticsLogger
import app.fitness.AppUtils
import com.google.android.gms.auth.api.signin.a_2
import com.google.android.gms.common.internal.g0_2
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.TaskCompletionSource

class HeightSyncListener(
    val context: Context,
    val sink: HeightCallback,
    val appHeight: HeightInfo,
) : HeightListener {

    override fun onHeightResult(fitHeight: HeightInfo) {
        val h1 = appHeight.height

        // Equal heights need no sync in either direction, whatever their times.
        if (h1 == fitHeight.height) {
            Log.d("GoogleFitDataManager", "app和GoogleFit的身高数据相等，无需同步，$appHeight")
            return
        }

        val timestamp = appHeight.time
        // Only a strictly newer app time writes to Fit; equal times fall to the else branch, where
        // the Fit value wins.
        if (timestamp > fitHeight.time) {
            val account = a_2.b(context)
            // Unless t_2.B returns true and an account exists, nothing is written and the sink is
            // not called.
            if (t_2.B(context) && account != null) {
                try {
                    Log.d("GoogleFitDataManager", "将app的身高数据写入GoogleFit，height = $h1, time = $timestamp")
                    AnalyticsLogger.log(context, "Insert height to fit", "start")
                    // Height is divided by 100 before writing, so 170 becomes 1.7; start and end
                    // both use the app timestamp, giving a single point in time.
                    val dataSet = AppUtils.buildFloatDataSet(
                        context,
                        DataType.TYPE_HEIGHT,
                        h1 / 100f,
                        timestamp,
                        timestamp,
                    )
                    val googleApi = xd.a_2.a(context, account)
                    // insertData returns a PendingResult, and the status listener below completes
                    // source so that Task listeners can be attached.
                    val pendingResult = xd.c_2.a.insertData(googleApi.asGoogleApiClient(), dataSet)
                    val converter = com.google.android.gms.common.internal.h0_2(null)
                    val source = TaskCompletionSource<Void>()
                    // Complete the task once the pending result reports its status
                    pendingResult.addStatusListener(g0_2(pendingResult, source, converter))
                    source.task
                        .addOnSuccessListener(
                            HeightInsertSuccess<Void>(h1, timestamp, context, sink)
                        )
                        .addOnFailureListener(InsertHeightFailureListener(context))
                } catch (e: Exception) {
                    // Exceptions thrown while building or sending the data are only logged; the
                    // sink is not called.
                    Log.e("GoogleFitDataManager", "error", e)
                    AnalyticsLogger.log(context, "Insert height to fit", "error, " + e.message)
                }
            }
        } else {
            val h2 = fitHeight.height
            // A Fit height of 0 or less is ignored, so the app keeps its own value.
            if (h2 > 0) {
                Log.d("GoogleFitDataManager", "将GoogleFit的身高数据传给app，$fitHeight")
                sink.onHeightLoaded(fitHeight)
            }
        }
    }
}
