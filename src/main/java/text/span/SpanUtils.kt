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
import p1.s_2
import p1.u_2
import z2.c_2
import z2.m
import z2.n_2

// Utility functions attaching various styles to a Spannable.

/**
 * Resolves a packed text size in pixels. Absolute sizes go through [density], relative
 * sizes are scaled by [fontScale]; any other unit gives NaN.
 */
internal inline fun resolveTextSize(
    textSize: Long,
    fontScale: Float,
    density: c_2
): Float {
    // Only the two unit types tested below are handled, so callers must expect NaN for any other.
    val unpackedType = m.b(textSize)
    return when {
        n_2.a(unpackedType, 4294967296L) -> density.R0(textSize)
        n_2.a(unpackedType, 8589934592L) -> m.c(textSize) * fontScale
        else -> Float.NaN
    }
}

internal inline fun setBackgroundColor(
    spannable: Spannable,
    color: Long,
    start: Int,
    end: Int
) {
    // A color equal to s_2.h adds no span, so any color from an enclosing span still applies.
    if (color != s_2.h) {
        spannable.setSpan(
            BackgroundColorSpan(u_2.g(color)),
            start,
            end
        )
    }
}

internal inline fun setForegroundColor(
    spannable: Spannable,
    color: Long,
    start: Int,
    end: Int
) {
    if (color != s_2.h) {
        spannable.setSpan(
            ForegroundColorSpan(u_2.g(color)),
            start,
            end
        )
    }
}

internal inline fun setTextSize(
    spannable: Spannable,
    textSize: Long,
    density: c_2,
    start: Int,
    end: Int
) {
    val unpackedType = m.b(textSize)
    when {
        // The size is rounded through b0.a_2.R and passed with false, so the span reads it as
        // pixels, not dip.
        n_2.a(unpackedType, 4294967296L) -> spannable.setSpan(
            AbsoluteSizeSpan(
                b0.a_2.R(density.R0(textSize)),
                false
            ),
            start,
            end
        )
        // A unit type other than the two tested here adds no span at all.
        n_2.a(unpackedType, 8589934592L) -> spannable.setSpan(
            RelativeSizeSpan(m.c(textSize)),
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
    // A null list adds no span.
    localeList?.let {
        val localeSpan =
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 the span carries the whole list.
                LocaleListHelper.toLocaleSpan(it)
            } else {
                // Older platforms take a single locale: the first entry, or the platform default
                // when the list is empty.
                LocaleSpan(
                    AppUtils.toJavaLocale(
                        it.let { targetLocaleList ->
                            if (targetLocaleList.isEmpty()) {
                                PlatformHolder.platform.defaultLocale
                            } else {
                                targetLocaleList.first()
                            }
                        }
                    )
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
    // Exclusive at both ends, so text inserted at either boundary does not take on the span.
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
