package span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Shows [drawable] (with the bounds it has) in place of a character of a text, on its baseline.
 */
class DrawableSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BASELINE)
