/*
 * Reconciles the app's weight with the weight read from Google Fit, keeping whichever has the
 * later time. A strictly newer app weight is written to Fit, and WeightInsertSuccess or
 * InsertWeightFailureListener handles the outcome. Otherwise a positive Fit weight is passed to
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

class WeightSyncListener(
    val context: Context,
    val sink: WeightCallback,
    val appWeight: WeightInfo,
) : WeightListener {

    override fun onWeightResult(fitWeight: WeightInfo) {
        val w1 = appWeight.weight

        // Matching weights end the sync early, even if their timestamps differ.
        if (w1 == fitWeight.weight) {
            Log.d("GoogleFitDataManager", "app和GoogleFit的体重数据相等，无需同步，$appWeight")
            return
        }

        val timestamp = appWeight.time
        // Equal times do not count as newer, so they take the else branch and the Fit weight is
        // used.
        if (timestamp > fitWeight.time) {
            val account = a_2.b(context)
            // Writing needs both a true t_2.B result and an account; if either is missing, nothing
            // happens and the sink is not called.
            if (t_2.B(context) && account != null) {
                try {
                    Log.d("GoogleFitDataManager", "将app的体重数据写入GoogleFit，weight = $w1, time = $timestamp")
                    AnalyticsLogger.log(context, "Insert weight to fit", "start")
                    // Unlike height, the weight is written unchanged, as a single point whose
                    // start and end are both the app timestamp.
                    val dataSet = AppUtils.buildFloatDataSet(
                        context,
                        DataType.TYPE_WEIGHT,
                        w1,
                        timestamp,
                        timestamp,
                    )
                    val googleApi = xd.a_2.a(context, account)
                    // The PendingResult from insertData is bridged to source's Task by the status
                    // listener below.
                    val pendingResult = xd.c_2.a.insertData(googleApi.asGoogleApiClient(), dataSet)
                    val converter = com.google.android.gms.common.internal.h0_2(null)
                    val source = TaskCompletionSource<Void>()
                    // Complete the task once the pending result reports its status
                    pendingResult.addStatusListener(g0_2(pendingResult, source, converter))
                    source.task
                        .addOnSuccessListener(
                            WeightInsertSuccess<Void>(w1, timestamp, context, sink)
                        )
                        .addOnFailureListener(InsertWeightFailureListener(context))
                } catch (e: Exception) {
                    // A synchronous failure is logged and reported to analytics, and the sink is
                    // left uncalled.
                    Log.e("GoogleFitDataManager", "error", e)
                    AnalyticsLogger.log(context, "Insert weight to fit", "error, " + e.message)
                }
            }
        } else {
            val w2 = fitWeight.weight
            // A Fit weight of 0 or less is not passed on, so the app value stays in place.
            if (w2 > 0) {
                Log.d("GoogleFitDataManager", "将GoogleFit的体重数据传给app，$fitWeight")
                sink.onWeightLoaded(fitWeight)
            }
        }
    }
}
