@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.fallback

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextLayoutCache as p3

/**
 * Fallback font family resolver, density and layout direction, with an optional cache.
 *
 * @param fallbackFontFamilyResolver the font family resolver to fall back to.
 * @param fallbackDensity the density to fall back to.
 * @param fallbackLayoutDirection the layout direction to fall back to.
 * @param cacheSize the size of the cache; no cache is created when it is not positive.
 */
internal class FallbackSettings(
    fallbackFontFamilyResolver: FontFamily.Resolver,
    fallbackDensity: Density,
    fallbackLayoutDirection: LayoutDirection,
    cacheSize: Int,
) {
    val fontFamilyResolver: FontFamily.Resolver = fallbackFontFamilyResolver
    val density: Density = fallbackDensity
    val layoutDirection: LayoutDirection = fallbackLayoutDirection
    /**
     * A cacheSize of zero or less leaves the cache null, so users of these settings must handle
     * having no cache.
     */
    val cache: p3? = if (cacheSize > 0) p3(cacheSize) else null
}
