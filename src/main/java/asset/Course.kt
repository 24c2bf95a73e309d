/*
 * Loads a font resource as a Typeface through FontLoader; the result may be null.
 */
package asset

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import app.asset.FontLoader

/** The app's fonts (see app.asset.FontLoader). */
object Course {

    @JvmStatic
    fun loadTypeface(@FontRes fontRes: Int, context: Context): Typeface? = FontLoader.loadFont(fontRes, context)
}
