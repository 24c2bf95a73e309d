package font

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (cached by the platform); see [ResourcesCompat.getFont]. */
object FontCache {
    @JvmStatic
    fun getFont(fontId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontId)
}

/** Derives weighted faces from a typeface. */
object TypefaceHelper {
    /** [typeface] at medium weight (500), upright. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun applyWeight(typeface: Typeface?): Typeface = Typeface.create(typeface, 500, false)
}
