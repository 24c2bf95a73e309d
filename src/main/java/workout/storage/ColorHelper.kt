/*
 * Gives the int value of a colour resource through ContextCompat, callable statically from Java.
 */
package workout.storage

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Reads colours by resource id.
 */
object ColorHelper {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
