package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource; see [ResourcesCompat.getFont]. */
object Course {
    @JvmStatic
    fun loadFont(fontId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontId)
}

/** Loads a font resource; see [ResourcesCompat.getFont]. */
object AssetFontLoader {
    @JvmStatic
    fun load(fontId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontId)
}
