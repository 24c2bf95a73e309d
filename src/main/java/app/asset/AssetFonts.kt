/*
 * Loads a font resource through FontLoader's shared cache, so repeated calls reuse one Typeface.
 */
package app.asset

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes

/** The app's fonts (see [FontLoader]). */
object AssetFonts {

    @JvmStatic
    fun loadFont(@FontRes fontRes: Int, context: Context): Typeface? = FontLoader.loadFont(fontRes, context)
}
