/*
 * Builds a few Compose TextStyles from size, weight and colour through style, then exposes them
 * under many role names in AppTypography, AppTextStyles and several small objects. Each name
 * points at one of seven shared private styles, so editing one of those styles changes all of its
 * aliases at once.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * color defaults to textPrimary, so only Caption12 and Button16 set their own colour; size becomes
 * sp, so 16 gives 16.sp.
 */
private fun style(size: Int, weight: FontWeight, color: androidx.compose.ui.graphics.Color = AppColors.textPrimary) =
    TextStyle(color = color, fontSize = size.sp, fontWeight = weight)

private val Regular16 = style(16, FontWeight.Normal)
private val Medium16 = style(16, FontWeight.Medium)
private val Bold16 = style(16, FontWeight.Bold)
private val Title20 = style(20, FontWeight.Bold)
/**
 * Headline24 is the only shared style in ExtraBold; Title20 and Bold16 use Bold.
 */
private val Headline24 = style(24, FontWeight.ExtraBold)
private val Caption12 = style(12, FontWeight.Normal, AppColors.secondaryText)
private val Button16 = style(16, FontWeight.Bold, AppColors.onPrimary)

/** Text styles by role, for Compose screens. */
object AppTypography {
    val headline = Headline24
    val title = Title20
    val titleStyle = Title20
    val subtitle = Medium16
    val body = Regular16
    val bodyStyle = Regular16
    val itemTitle = Bold16
    val itemBody = Regular16
    val labelStyle = Medium16
    val numberStyle = Headline24
    val button = Button16
    val popupLabel = Medium16
}

/** Text styles by weight and role, for Compose screens. */
object AppTextStyles {
    val base = Regular16
    val regular = Regular16
    val regularStyle = Regular16
    val bold = Bold16
    val boldStyle = Bold16
    val emphasis = Headline24
    val title = Title20
    val titleStyle = Title20
    val sectionTitle = Title20
    val itemTitle = Bold16
    val itemSubtitle = Caption12
    val body = Regular16
    val bodyText = Regular16
    val bodyStyle = Regular16
    val label = Medium16
    val labelText = Medium16
    val valueText = Bold16
    val number = Headline24
    val caption = Caption12
    val actionStyle = Bold16
    val buttonStyle = Button16

    /**
     * JvmName gives each capitalized property its own Java getter, because Title would otherwise
     * compile to getTitle and clash with the getter of title. Button has no lower-case twin, so it
     * needs none.
     */
    @get:JvmName("getTitleStyleCap")
    val Title = Title20
    @get:JvmName("getBodyStyleCap")
    val Body = Regular16
    @get:JvmName("getCaptionStyleCap")
    val Caption = Caption12
    val Button = Button16
    @get:JvmName("getBoldStyleCap")
    val Bold = Bold16
    @get:JvmName("getRegularStyleCap")
    val Regular = Regular16

    /** Styles by font weight. */
    object Fonts {
        /**
         * light and heavy call style each time and return a new TextStyle on every call, while
         * medium returns the shared Medium16.
         */
        fun light() = style(16, FontWeight.Light)
        fun medium() = Medium16
        fun heavy() = style(16, FontWeight.ExtraBold)
    }
}

/** Body text style under its other name. */
object ComposeStyles {
    val bodyStyle = Regular16
}

val BaseTextStyle = Regular16
val BodyTextStyle = Regular16
val TitleTextStyle = Title20

/** Base text style of themed controls. */
object ThemeTextStyles {
    val base = Regular16
}

/** Primary and secondary text styles. */
object TextStyleCompat {
    /**
     * primary is bold and secondary is regular, both 16 sp in the textPrimary colour.
     */
    val primary = Bold16
    val secondary = Regular16
}
