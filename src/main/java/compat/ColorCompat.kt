/*
 * Resolves a colour resource ID to a packed ARGB int through ContextCompat on any API level.
 */
package compat

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours of the app's resources. */
object ColorCompat {

    @JvmStatic
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
