/*
 * Turns a successful Google Fit height read into a HeightInfo for the optional callback. The
 * result is cast to FitReadResult. A float value and its nanosecond timestamp are read from the
 * returned data set and logged with a local-time date. They are then passed on as whole
 * centimetres and a millisecond time. Any exception while reading gives HeightInfo(0), the same
 * result HeightReadFailureListener sends.
 */
package app.fit

import android.content.Context
import android.util.Log
import app.analytics.EventLogger
import app.locale.SupportedLanguages
import com.google.android.gms.common.internal.q_2
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.OnSuccessListener
import fitresult.FitReadResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class HeightReadSuccessListener<TResult>(
    val context: Context,
    syncListener: HeightResultCallback?
) :
    OnSuccessListener<TResult> {
    private val callback: HeightSyncListener? = syncListener

    override fun onSuccess(dataReadResponse: TResult) {
        // This cast is outside the try, so a result of another type throws out of onSuccess
        // instead of reaching the catch below.
        val response = dataReadResponse as FitReadResult
        val callback = callback
        val context = context
        try {
            val dataSet = response.getDataSet(DataType.y)
            val fieldValue = (dataSet.B()[0]).a(dataSet.b.a.b.get(0))
            q_2.k("Value is not in float format", fieldValue.format == 2)
            val value = fieldValue.floatValue

            val time = dataSet.B()[0].c
            // The raw time is treated as nanoseconds; for example 1_700_000_000_000_000_000 ns
            // becomes 1_700_000_000_000 ms, the unit Date and HeightInfo receive.
            val convertTimeStamp = TimeUnit.MILLISECONDS.convert(time, TimeUnit.NANOSECONDS)

            // The formatted date only feeds the debug log and uses
            // SupportedLanguages.currentLocale rather than the system default.
            val dtf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", SupportedLanguages.currentLocale)
            val date = Date(convertTimeStamp)
            val displayTime = dtf.format(date)

            Log.d(
                "GoogleFitDataManager",
                "get data -> height = " + value + " m " + "(" + displayTime + ")"
            )

            EventLogger.logEvent(context, "Get height from fit", "success")
            if (callback != null) {
                // The value is logged as metres and converted to truncated centimetres: 1.755
                // gives 175.5, and toInt() drops the fraction to 175.
                callback.onHeightResult(HeightInfo((value * 100).toInt(), convertTimeStamp))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EventLogger.logEvent(context, "Get height from fit", "error, " + e.message)
            if (callback != null) {
                callback.onHeightResult(HeightInfo(0))
            }
        }
    }
}
