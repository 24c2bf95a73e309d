/*
 * Defines one Compose palette from a few fixed ARGB colours. Most names are aliases of those
 * values, so changing primary, dark or hintText also changes every name built from them. The
 * top-level values and ThemeBackgrounds read AppColors when they are initialized.
 */
package theme

import androidx.compose.ui.graphics.Color

/** The app's Compose colour palette. */
object AppColors {
    val primary = Color(0xFF1E5DFF)
    /**
     * accent is the same colour as primary; it needs its own Color to differ from it.
     */
    val accent = primary
    val onPrimary = Color.White
    val white = Color.White
    val light = Color.White
    val dark = Color(0xFF1D2129)
    val textPrimary = dark
    val textDark = dark
    val textColor = dark
    val text = dark
    val content = dark
    val contentColor = dark
    val secondaryText = Color(0xFF4E5969)
    val hintText = Color(0xFF86909C)
    val cancelText = hintText
    val iconTint = dark
    val highlight = Color(0xFFFF7A00)
    val background = Color.White
    val pageBackground = Color(0xFFF3F3FA)
    val cardBackground = Color.White
    val sheetBackground = Color.White
    val dialogBackground = Color.White
    val panel = Color.White
    val popupLabel = Color.White

    /**
     * These JvmName annotations keep the Java getters of the capitalized names from clashing with
     * getPrimary, getAccent and getBackground of the lower-case ones.
     */
    @get:JvmName("getPrimaryColor")
    val Primary = primary
    @get:JvmName("getAccentColor")
    val Accent = accent
    @get:JvmName("getBackgroundColor")
    val Background = background

    /** Text colour, tinted with [copy] or taken whole with [primary]. */
    object Text {
        fun primary(): Color = dark
        /**
         * copy keeps dark's RGB and replaces only its alpha; for example, copy(0.5f) gives dark at
         * half opacity.
         */
        fun copy(alpha: Float): Color = dark.copy(alpha = alpha)
    }
}

val PrimaryColor = AppColors.primary
val AccentColor = AppColors.accent
val TextColor = AppColors.textPrimary
val TextPrimaryColor = AppColors.textPrimary
val TextOnPrimaryColor = AppColors.onPrimary
val ButtonTextColor = AppColors.onPrimary
val IconColor = AppColors.iconTint
val SurfaceColor = AppColors.cardBackground
val BackgroundColor = AppColors.background
val TooltipTextColor = Color.White
/**
 * Primary at alpha 0.2, while ProgressArcColor is primary at full alpha.
 */
val ProgressColor = AppColors.primary.copy(alpha = 0.2f)
val ProgressArcColor = AppColors.primary

/** Background colours of themed controls. */
object ThemeBackgrounds {
    val button = AppColors.primary
}
