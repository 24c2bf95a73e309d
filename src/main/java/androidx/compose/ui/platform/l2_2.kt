package androidx.compose.ui.platform

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.text.BidiFormatter
import androidx.datastore.preferences.protobuf.k1_2
import alvinia.weightloss.loseweight.loseweightapp.R as AppR
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import java.text.BreakIterator
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * The app's merged helpers: calendar arithmetic on epoch milliseconds (in the default time zone),
 * date and duration texts, plan-day checks and a few small caches.
 */
object l2_2 {
    private const val DAYS_PER_WEEK = 7

    /** Total memory in bytes, read once from /proc/meminfo by the video starter; 0 until then. */
    @JvmField
    var R: Long = 0L

    /** The ad revenue preferences, opened on first use by RevenueTracker. */
    @JvmField
    var W: SharedPreferences? = null

    /** Stands for "no key" where a key may be null. */
    @JvmField
    val T: Any = Any()

    /** The voice and sound settings ("tts_sp"). */
    @JvmField
    val d: SoundPrefs = SoundPrefs()

    class SoundPrefs {
        /** The settings' preferences. */
        fun B(): SharedPreferences? = k1_2.t().getSharedPreferences("tts_sp", Context.MODE_PRIVATE)

        fun S(prefs: SharedPreferences?, key: String, value: Boolean) {
            prefs?.edit()?.putBoolean(key, value)?.apply()
        }

        fun T(prefs: SharedPreferences?, key: String, value: Float) {
            prefs?.edit()?.putFloat(key, value)?.apply()
        }

        fun U(key: String, prefs: SharedPreferences?, value: String) {
            prefs?.edit()?.putString(key, value)?.apply()
        }

        /** Keeps the label of the chosen voice engine. */
        fun W(label: String?) = U("tts_engine_lable", B(), label ?: "")

        /** Keeps the package name of the chosen voice engine. */
        fun X(name: String?) = U("tts_engine_name", B(), name ?: "")
    }

    /** Set at start-up, before the voice helpers get their context. */
    @JvmField
    var e: Boolean = false

    /** The last state that the music screen gave the player. */
    @JvmField
    var V: Int = 0

    /** Keeps the application for the app's helpers. */
    @JvmStatic
    fun F(application: Application) {
        k1_2.d = application
    }

    // ---- calendar ----

    private fun calendarOf(time: Long): Calendar =
        Calendar.getInstance().apply { timeInMillis = time }

    private fun Calendar.toDayStart(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** Start (00:00) of the day of time. */
    @JvmStatic
    fun r(time: Long): Long = calendarOf(time).toDayStart().timeInMillis

    /** Start (00:00) of the day of time. */
    @JvmStatic
    fun f0(time: Long): Long = r(time)

    /** Last millisecond of the day of time. */
    @JvmStatic
    fun p(time: Long): Long = O(1, r(time)) - 1

    /** time moved by the given number of days. */
    @JvmStatic
    fun O(days: Int, time: Long): Long =
        calendarOf(time).apply { add(Calendar.DAY_OF_YEAR, days) }.timeInMillis

    /** Start of the first day of the month of time. */
    @JvmStatic
    fun N(time: Long): Long =
        calendarOf(time).toDayStart().apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    /** Last millisecond of the month of time. */
    @JvmStatic
    fun M(time: Long): Long =
        calendarOf(N(time)).apply { add(Calendar.MONTH, 1) }.timeInMillis - 1

    /** Start of the first day of the week of time (the locale's first day of the week). */
    @JvmStatic
    fun c0(time: Long): Long {
        val calendar = calendarOf(time).toDayStart()
        val back = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + DAYS_PER_WEEK) % DAYS_PER_WEEK
        calendar.add(Calendar.DAY_OF_YEAR, -back)
        return calendar.timeInMillis
    }

    /** Last millisecond of the week of time. */
    @JvmStatic
    fun b0(time: Long): Long = O(DAYS_PER_WEEK, c0(time)) - 1

    /** Year of time. */
    @JvmStatic
    fun d0(time: Long): Int = calendarOf(time).get(Calendar.YEAR)

    /** Month of time, 1 to 12. */
    @JvmStatic
    fun K(time: Long): Int = calendarOf(time).get(Calendar.MONTH) + 1

    /** Day of the month of time, 1 to 31. */
    @JvmStatic
    fun q(time: Long): Int = calendarOf(time).get(Calendar.DAY_OF_MONTH)

    /** The date of time, e.g. "Mar 5, 2024". */
    @JvmStatic
    fun L(time: Long): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(Date(time))

    /** The clock time of time, e.g. "14:05". */
    @JvmStatic
    fun u(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))

    // ---- plans ----

    /** True for a rest day: the last day of each week of a plan (days counted from 0). */
    @JvmStatic
    fun H(dayIndex: Int): Boolean = dayIndex % DAYS_PER_WEEK == DAYS_PER_WEEK - 1

    /**
     * True when id names a rest day: a plan day id (plan id plus 100 plus day index times 100)
     * of a rest day, or a small number taken as a day index. Course ids and times are no rest days.
     */
    @JvmStatic
    fun H(id: Long): Boolean = when {
        id in 0L..MAX_DAY_INDEX -> H(id.toInt())
        id > PLAN_ID_UNIT && id < MAX_PLAN_DAY_ID -> H(((id - (id / PLAN_ID_UNIT * PLAN_ID_UNIT + 100)) / 100).toInt())
        else -> false
    }

    private const val PLAN_ID_UNIT = 100000L
    private const val MAX_PLAN_DAY_ID = 10_000_000_000L
    private const val MAX_DAY_INDEX = 365L

    /** Name of a plan level, 0 (lowest) to 4. */
    @JvmStatic
    fun J(level: Int, context: Context): String = context.getString(
        when {
            level <= 0 -> AppR.string.beginner
            level == 1 -> AppR.string.intermediate
            else -> AppR.string.advanced
        }
    )

    // ---- texts ----

    /** A duration in seconds as whole minutes (rounded up), with the unit when withUnit. */
    @JvmStatic
    fun C(context: Context, withUnit: Boolean, seconds: Int): String {
        val minutes = ((seconds + 59) / 60).toString()
        return if (withUnit) context.getString(AppR.string.x_mins, minutes) else minutes
    }

    /** text set for the direction of the context's language. */
    @JvmStatic
    fun P(context: Context, text: String): String {
        val locale = context.resources.configuration.locales[0]
        return BidiFormatter.getInstance(locale).unicodeWrap(text)
    }

    /** text with its first letter in capitals. */
    @JvmStatic
    fun x(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /** Offset of the character boundary after offset in text. */
    @JvmStatic
    fun s(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val next = iterator.following(offset)
        return if (next == BreakIterator.DONE) text.length else next
    }

    /** Offset of the character boundary before offset in text. */
    @JvmStatic
    fun t(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val previous = iterator.preceding(offset)
        return if (previous == BreakIterator.DONE) 0 else previous
    }

    /** A text range from start to end, packed as TextRange packs it. */
    @JvmStatic
    fun d(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    // ---- views and the rest ----

    /** True when some part of view is shown on screen. */
    @JvmStatic
    fun I(view: View?): Boolean = view != null && view.isShown && view.getLocalVisibleRect(Rect())

    /** Stores the total ad revenue that RevenueTracker reads back. */
    @JvmStatic
    fun V(context: Context, revenue: Float) {
        // The same (hidden, here empty) preference names that RevenueTracker reads.
        val prefs = W ?: context.getSharedPreferences("", Context.MODE_PRIVATE).also { W = it }
        prefs.edit().putFloat("", revenue).apply()
    }

    /** A modifier that turns its content by degrees. */
    @JvmStatic
    fun Q(degrees: Float): Modifier = Modifier.rotate(degrees)

    /** The result of deferred as a ListenableFuture. */
    @JvmStatic
    fun <T : Any> e(deferred: Deferred<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture { completer ->
            deferred.invokeOnCompletion { cause ->
                when (cause) {
                    null -> @Suppress("OPT_IN_USAGE") completer.set(deferred.getCompleted())
                    is CancellationException -> completer.setCancelled()
                    else -> completer.setException(cause)
                }
            }
            deferred
        }
}
