package app.asset

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes

/** The app's fonts (see [FontLoader]), and who hears of a font that has loaded. */
object Course {

    /** Hears of a font that has loaded. */
    interface Callback {
        fun onFontLoaded(typeface: Typeface)
    }

    @JvmStatic
    fun loadFont(@FontRes fontRes: Int, context: Context): Typeface? = FontLoader.loadFont(fontRes, context)
}
