/*
 * Collects app-wide helpers in one singleton: title-casing, unit labels, building a string with
 * one styled span, holding the BaseApplication instance, and converting between Timed and Pair.
 * The three label builders share a pattern: a Calendar steps from a start to an end, inclusive,
 * formatting each instant in SupportedLanguages.currentLocale, then drops one trailing label when
 * the count hits a fixed size. setApplication must run before any getApplication call.
 */
package app.helper

import androidx.activity.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.async.BaseActivity
import app.locale.SupportedLanguages
import com.cytevex.widget.pudding.Pudding
import common.ListUtils
import timing.Timed
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import alvinia.weightloss.loseweight.loseweightapp.BaseApplication
import alvinia.weightloss.loseweight.loseweightapp.R

object AppUtils {
    /** Time of the last accepted tap on a debounced link (MusicListEmptyView). */
    var lastClickTime = 0L

    /**
     * Lowercases everything first, then uppercases index 0 and each letter right after whitespace,
     * so "hELLO wORLD" becomes "Hello World", while "mary-jane" becomes "Mary-jane".
     */
    fun toTitleCase(str: String): String {
        if (str.isEmpty()) return ""
        val lower = str.lowercase().toCharArray()
        val result = StringBuilder()
        lower.forEachIndexed { index, c ->
            if (index == 0) {
                result.append(c.uppercaseChar())
            } else {
                // Capitalize a letter that follows whitespace
                if (lower[index - 1].isWhitespace() && c.isLetter()) {
                    result.append(c.uppercaseChar())
                } else {
                    result.append(c)
                }
            }
        }
        return result.toString()
    }


    /**
     * Any code other than 0 or 1 falls to the last branch instead of failing.
     */
    fun labelFor(unit: Int): String = when (unit) {
        0 -> t_2.n("", "")
        1 -> t_2.n("", "")
        else -> t_2.n("", "")
    }

    fun labelForFlag(useMetric: Boolean): String {
        return if (useMetric) t_2.n("", "") else t_2.n("", "")
    }


    /**
     * The resolved name is both formatted into plan_x_is_ready and used as the text to style, so
     * it must appear in the formatted string.
     */
    @Composable
    fun planReady(planNameRes: Int): AnnotatedString {
        val planName = stringResource(planNameRes)
        return buildStyledText(
            prefixRegion = stringResource(R.string.plan_x_is_ready, planName),
            highlightText = planName,
        )
    }

    /**
     * Splits prefixRegion around the first match of highlightText, so "Plan A is ready" with "Plan
     * A" gives "" + styled "Plan A" + " is ready". If there is no match, indexOf returns -1 and
     * subSequence(0, -1) throws.
     */
    @Composable
    fun buildStyledText(
        prefixRegion: String,
        highlightText: String,
        highlightStyle: SpanStyle? = null
    ): AnnotatedString = buildAnnotatedString {


        append(textBefore(prefixRegion, highlightText))

        // Color.Unspecified sets no color of its own.
        val resolvedHighlightStyle = highlightStyle ?: SpanStyle(color = Color.Unspecified)

        withStyle(style = resolvedHighlightStyle) {
            append(highlightText)
        }

        append(textAfter(prefixRegion, highlightText))
    }

    /**
     * When highlightText ends prefixRegion, this range is empty.
     */
    fun textAfter(prefixRegion: String, highlightText: String) = prefixRegion.subSequence(
        prefixRegion.indexOf(highlightText) + highlightText.length,
        prefixRegion.length
    )

    fun textBefore(prefixRegion: String, highlightText: String) =
        prefixRegion.subSequence(0, prefixRegion.indexOf(highlightText))


    private var application: BaseApplication? = null

    fun setApplication(app: BaseApplication) {
        application = app
    }

    /**
     * Throws instead of returning null until setApplication has stored an instance.
     */
    fun getApplication(): BaseApplication {
        return application
            ?: throw UninitializedPropertyAccessException(
                "lateinit property " + t_2.n("", "") + " has not been initialized"
            )
    }


    val RTL_MARK = '\u200F'.toString()
    fun showMessage(activity: BaseActivity, message: String) {
        Pudding.a_2.d(activity, message)

    }


    var lastUpdated = 0L


    /**
     * Steps one hour at a time from the l2_2.r instant to the l2_2.p instant and keeps each
     * formatted label only once, so two hours that format alike give one entry.
     */
    fun getHourLabels(startMillis: Long): Array<String> {
        val list = mutableListOf<String>()
        val start = Calendar.getInstance().apply {
            timeInMillis = l2_2.r(startMillis)
        }
        val end = Calendar.getInstance().apply {
            timeInMillis = l2_2.p(startMillis)
        }

        val cal = start.clone() as Calendar
        val format = SimpleDateFormat(t_2.n("", ""), SupportedLanguages.currentLocale)

        while (!cal.after(end)) {
            val label = format.format(Date(cal.timeInMillis))

            if (!list.contains(label)) {
                list.add(label)
            }
            cal.add(Calendar.HOUR, 1)
        }
        // Exactly 25 labels are cut to 24. Any other count is returned as is.
        if (list.size == 25)
            list.removeAt(24)

        return list.toTypedArray()
    }

    /**
     * Truncates startMillis to the top of its hour and adds every minute up to
     * ListUtils.endOfHour. Unlike the hourly version, this one keeps duplicates.
     */
    fun getMinuteLabels(startMillis: Long): Array<String> {
        val list = mutableListOf<String>()
        val cal = Calendar.getInstance()
        val end = Calendar.getInstance()

        cal.timeInMillis = startMillis
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        end.timeInMillis = ListUtils.endOfHour(startMillis)

        while (!cal.after(end)) {
            val label = SimpleDateFormat(t_2.n("", ""), SupportedLanguages.currentLocale).format(Date(cal.timeInMillis))

            list.add(label)
            cal.add(Calendar.MINUTE, 1)
        }

        // A count of 61 means the walk reached minute 60, so that label is dropped and 60 remain.
        if (list.size == 61) {
            list.removeAt(60)
        }


        return list.toTypedArray()
    }


    /**
     * Uses the same walk in 5-minute steps, so the labels fall on minutes 0, 5, …, 55.
     */
    fun getFiveMinuteLabels(startMillis: Long): Array<String> {
        val list = mutableListOf<String>()
        val cal = Calendar.getInstance()
        val end = Calendar.getInstance()

        cal.timeInMillis = startMillis
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        end.timeInMillis = ListUtils.endOfHour(startMillis)

        while (!cal.after(end)) {
            val label = SimpleDateFormat(t_2.n("", ""), SupportedLanguages.currentLocale).format(Date(cal.timeInMillis))

            list.add(label)
            cal.add(Calendar.MINUTE, 5)
        }

        // Thirteen labels mean the walk reached minute 60, so dropping it leaves 12.
        if (list.size == 13) {
            list.removeAt(12) // Remove the last
        }

        return list.toTypedArray()
    }


    /**
     * toTimed(toPair(t)) rebuilds the same value and time.
     */
    fun <T> toPair(timed: Timed<T>): Pair<T, Long> = timed.value to timed.time
    fun <T> toTimed(pair: Pair<T, Long>): Timed<T> = Timed(pair.first, pair.second)


}
