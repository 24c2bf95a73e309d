package androidx.activity

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * The app's merged helpers of this package: hidden strings, event logging, flows, lazies and
 * the Google Fit switches. It leans on libraries and the platform only, so that its many
 * callers do not wait on other classes.
 */
object t_2 {

    private const val EVENT_TAG = "Event"
    private const val FIT_PREFS = "GoogleFit_Sp"

    // Keys of events that were already logged once; kept across starts.
    private const val LOGGED_ONCE_PREFS = "logged_once_events"

    /** Hidden string: it decodes nothing and hands the text back as it is. */
    @JvmStatic
    fun n(text: String, key: String): String = text

    /** Hidden string that may be missing: it hands the text back as it is, null included. */
    @JvmStatic
    @JvmName("nNullable")
    fun n(text: String?, key: String?): String? = text

    /** Logs an analytics event with its value. */
    @JvmStatic
    fun j(context: Context?, event: String, value: String) {
        if (context == null || event.isEmpty()) return
        Log.i(EVENT_TAG, "$event: $value")
    }

    /** Logs an analytics event without a value. */
    @JvmStatic
    fun k(context: Context?, event: String) {
        j(context, event, "")
    }

    /** Logs an analytics event with its value, only the first time the event is seen. */
    @JvmStatic
    fun h(context: Context?, event: String, value: String) {
        if (context == null || event.isEmpty()) return
        val prefs = context.getSharedPreferences(LOGGED_ONCE_PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean(event, false)) return
        j(context, event, value)
        prefs.edit().putBoolean(event, true).apply()
    }

    /** Logs an analytics event without a value, only the first time the event is seen. */
    @JvmStatic
    fun i(context: Context?, event: String) {
        h(context, event, "")
    }

    /** Whether debug information is shown on the screens; release builds show none. */
    @JvmStatic
    fun p(): Boolean = false

    /** The first value of the flow. */
    @JvmStatic
    suspend fun <T> q(flow: Flow<T>): T = flow.first()

    /** Collects the flow, cancelling the action of a value when a newer value comes. */
    @JvmStatic
    suspend fun <T> e(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collectLatest(action)
    }

    /** A lazy value, computed once on first use. */
    @JvmStatic
    fun <T> E(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** The intercepted form of the continuation. */
    @JvmStatic
    fun <T> A(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /**
     * Links a horizontal anchor (top or bottom) of a constrained layout item to the anchor given,
     * with the margin in dp. Bits of mask mark the arguments that take their default: 2 the
     * margin, 4 the gone margin.
     */
    @JvmStatic
    fun F(
        anchorable: HorizontalAnchorable,
        anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
        margin: Float,
        mask: Int
    ) {
        anchorable.linkTo(anchor, if ((mask and 2) != 0) 0.dp else margin.dp, 0.dp)
    }

    /** Whether syncing with Google Fit is switched on. */
    @JvmStatic
    fun B(context: Context): Boolean =
        context.getSharedPreferences(FIT_PREFS, Context.MODE_PRIVATE).getBoolean("google_fit_option", false)

    /** Stores whether the Google Fit account is authorized. */
    @JvmStatic
    fun K(context: Context, authed: Boolean) {
        context.getSharedPreferences(FIT_PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean("google_fit_authed", authed).apply()
    }

    /** Switches syncing with Google Fit on or off. */
    @JvmStatic
    fun L(context: Context, enabled: Boolean) {
        context.getSharedPreferences(FIT_PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean("google_fit_option", enabled).apply()
    }

    /** Stores the end time of the last workout synced to Google Fit. */
    @JvmStatic
    fun M(context: Context, time: Long) {
        context.getSharedPreferences(FIT_PREFS, Context.MODE_PRIVATE).edit()
            .putLong("google_fit_last_update_time", time).apply()
    }

    /**
     * Restyles a round view: the block changes the view's round delegate (what getRoundDelegate()
     * returns), and the view is redrawn once afterwards.
     */
    @JvmStatic
    fun <H> N(view: View, block: (H) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val delegate = view.javaClass.getMethod("getRoundDelegate").invoke(view) as H
        block(delegate)
        view.invalidate()
    }

    /** A short vibration as touch feedback. */
    @JvmStatic
    fun O(context: Context) {
        try {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
            if (!vibrator.hasVibrator()) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(20L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A packed text unit (as TextUnit keeps it): the unit type in the high bits, the value's bits low. */
    @JvmStatic
    fun a(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The list as a JSON array of its items. */
    @JvmStatic
    fun x(list: List<*>): String = Gson().toJson(list)
}
