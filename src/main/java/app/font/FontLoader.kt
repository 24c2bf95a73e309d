package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource; see [ResourcesCompat.getFont]. */
object FontLoader {
    @JvmStatic
    fun getFont(fontId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontId)
}
