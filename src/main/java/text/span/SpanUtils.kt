/*
 * Translates Compose text attributes into Android spans on a Spannable. Every span goes through
 * the setSpan extension with SPAN_EXCLUSIVE_EXCLUSIVE. Because of that, text inserted at a range's
 * edges is not covered. An unspecified color, an unsupported size unit or a null locale list
 * leaves the text untouched. resolveTextSize is the one helper that returns a value instead of
 * adding a span.
 */
package text.span

import android.os.Build
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import app.fitness.AppUtils
import app.platform.LocaleListHolder
import app.platform.PlatformHolder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density as c_2
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.math.roundToInt

// Utility functions attaching various styles to a Spannable.

/**
 * Resolves a packed text size in pixels. Absolute sizes go through [density], relative
 * sizes are scaled by [fontScale]; any other unit gives NaN.
 */
internal inline fun resolveTextSize(
    textSize: TextUnit,
    fontScale: Float,
    density: c_2
): Float {
    val unpackedType = textSize.type
    return when (unpackedType) {
        // Sp goes through the density's toPx; for example, 16.sp at density 2 and font scale 1
        // gives 32 px.
        TextUnitType.Sp -> with(density) { textSize.toPx() }
        // Em multiplies by the fontScale argument; for example, 1.5.em with fontScale 14 gives 21.
        TextUnitType.Em -> textSize.value * fontScale
        else -> Float.NaN
    }
}

internal inline fun setBackgroundColor(
    spannable: Spannable,
    color: Color,
    start: Int,
    end: Int
) {
    // Color.Unspecified adds no span, so any color set from an outer span still shows through.
    if (color != Color.Unspecified) {
        spannable.setSpan(
            BackgroundColorSpan(color.toArgb()),
            start,
            end
        )
    }
}

internal inline fun setForegroundColor(
    spannable: Spannable,
    color: Color,
    start: Int,
    end: Int
) {
    if (color != Color.Unspecified) {
        // As with the background, an unspecified color attaches nothing.
        spannable.setSpan(
            ForegroundColorSpan(color.toArgb()),
            start,
            end
        )
    }
}

internal inline fun setTextSize(
    spannable: Spannable,
    textSize: TextUnit,
    density: c_2,
    start: Int,
    end: Int
) {
    val unpackedType = textSize.type
    when (unpackedType) {
        // The pixel size is rounded to an int, for example 31.5 px becomes 32, and false marks it
        // as pixels, not dip.
        TextUnitType.Sp -> spannable.setSpan(
            AbsoluteSizeSpan(
                with(density) { textSize.toPx() }.roundToInt(),
                false
            ),
            start,
            end
        )
        // RelativeSizeSpan scales the surrounding size, so 2.em doubles it rather than setting an
        // absolute size.
        TextUnitType.Em -> spannable.setSpan(
            RelativeSizeSpan(textSize.value),
            start,
            end
        )
        else -> {
        }
    }
}

internal inline fun setLocales(
    spannable: Spannable,
    localeList: LocaleListHolder?,
    start: Int,
    end: Int
) {
    // A null locale list attaches no span.
    localeList?.let {
        val localeSpan =
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and up, every locale in the holder goes into the span.
                LocaleListHelper.toLocaleSpan(it)
            } else {
                // Below API 24, LocaleSpan takes one Locale, so only the first locale is used.
                LocaleSpan(
                    with(AppUtils) {
                        it.let { targetLocaleList ->
                            if (targetLocaleList.localeList.isEmpty()) {
                                // An empty list falls back to the platform's first locale; first()
                                // would throw if that list were empty too.
                                PlatformHolder.platform.localeList.localeList.first()
                            } else {
                                targetLocaleList.localeList.first()
                            }
                        }.toJavaLocale()
                    }
                )
            }

        spannable.setSpan(localeSpan, start, end)
    }
}

internal inline fun Spannable.setSpan(
    span: Any,
    start: Int,
    end: Int
) {
    // Exclusive on both ends: the span neither grows nor spreads when text is typed at its
    // boundaries.
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
