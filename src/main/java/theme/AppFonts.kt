/*
 * Loads four Archivo weights once as private FontFamily values and exposes them under role names,
 * both in AppFonts and as top-level values.
 */
package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import alvinia.weightloss.loseweight.loseweightapp.R

private val Regular = FontFamily(Font(R.font.archivo_regular))
private val Medium = FontFamily(Font(R.font.archivo_medium))
private val Bold = FontFamily(Font(R.font.archivo_bold))
private val ExtraBold = FontFamily(Font(R.font.archivo_extrabold))

/** The app's font families (Archivo) by weight and role. */
object AppFonts {
    val regular = Regular
    val medium = Medium
    // semiBold uses the Bold family, because no semi-bold file is loaded here.
    val semiBold = Bold
    val bold = Bold
    val heavy = ExtraBold
    val title = Bold
    val titleFont = Bold
    val nameFont = Bold
    val item = Medium
    val body = Regular
    val bodyFont = Regular
    val labelFont = Regular
    val rowFont = Regular
}

val AppFontFamily = Regular
val BodyFont = Regular
/**
 * LabelFont is Medium, while AppFonts.labelFont is Regular, so the two label names give different
 * fonts.
 */
val LabelFont = Medium
val HeaderFont = ExtraBold
val TitleFont = Bold
val TitleFontFamily = Bold
val TimerFontFamily = ExtraBold
