package app.scale

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Must stay in ascending order, because findLast then picks the largest breakpoint that is not
 * above the device width.
 */
private val breakpoints = listOf(340, 360, 375, 380, 400)

/**
 * Scales [content] by the largest breakpoint not above the device's smallest screen width, relative to
 * a 375dp reference width. Falls back to the first breakpoint when none matches.
 */
@Composable
fun ScaleContent(content: @Composable () -> Unit) {
    val scaleFactor = LocalDensity.current.density
    // The smallest width does not change with rotation, so the chosen breakpoint stays the same in
    // portrait and landscape.
    val smallestScreenWidthDp = LocalContext.current.resources.configuration.smallestScreenWidthDp
    // A width below 340 matches nothing and gets 340, the smallest scale.
    val denseScreenWidth: Int = breakpoints.findLast { denseWidth ->
        smallestScreenWidthDp >= denseWidth
    } ?: breakpoints.first()
    val density: Density = LocalDensity.current
    val targetScreenSizePx: Float = 375f
    // A device with smallestScreenWidthDp 392 matches 380, giving 380 / 375 ≈ 1.013, so a density
    // of 2.75 becomes about 2.79.
    val scaleFactorNormalized: Float = denseScreenWidth / targetScreenSizePx

    // fontScale passes through unchanged, so the user's text size setting still applies on top of
    // the scaling.
    CompositionLocalProvider(
        LocalDensity provides Density(
            scaleFactor * scaleFactorNormalized,
            density.fontScale
        )
    ) {
        // Re-provides LocalConfiguration with screen dimensions derived from the scaled LocalDensity,
        // so screenWidthDp / screenHeightDp match the scaled layout.
        val resources = LocalContext.current.resources
        val configuration = resources.configuration
        // Works on a copy so the shared resources configuration is not changed.
        val scaledConfiguration = Configuration(configuration).apply {
            // toDp uses the scaled density, so 1080 px at about 2.79 gives about 387 dp, truncated
            // by toInt.
            screenWidthDp = with(LocalDensity.current) {
                resources.displayMetrics.widthPixels.toDp().value.toInt()
            }
            screenHeightDp = with(LocalDensity.current) {
                resources.displayMetrics.heightPixels.toDp().value.toInt()
            }
        }
        CompositionLocalProvider(
            LocalConfiguration provides scaledConfiguration
        ) {
            content()
        }
    }
}
