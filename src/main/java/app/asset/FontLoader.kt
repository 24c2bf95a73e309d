/*
 * Caches one Typeface per font resource id; getFont and load just call loadFont, which loads only
 * on a cache miss.
 */
package app.asset

import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Loads the app's fonts from res/font, once each; null when a font can't be loaded. */
object FontLoader {

    private val cache = SparseArray<Typeface>()

    @JvmStatic
    fun loadFont(@FontRes fontRes: Int, context: Context): Typeface? {
        synchronized(cache) {
            cache.get(fontRes)?.let { return it }
        }
        val typeface = try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return null
        // The load runs outside the lock, so two misses at once may both load, and the later put
        // wins; failed loads aren't cached and are retried on the next call.
        synchronized(cache) { cache.put(fontRes, typeface) }
        return typeface
    }

    @JvmStatic
    fun getFont(@FontRes fontRes: Int, context: Context): Typeface? = loadFont(fontRes, context)

    @JvmStatic
    fun load(@FontRes fontRes: Int, context: Context): Typeface? = loadFont(fontRes, context)
}
