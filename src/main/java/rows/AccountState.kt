package rows

import android.graphics.Typeface

/**
 * One item of a settings list: its id, its place, and how its row is sized and styled. Sizes are
 * in dp (text sizes in sp); a colour is a resource id, and a negative one keeps the layout's colour.
 */
open class AccountState(@JvmField var id: Int) : RowState() {
    @JvmField var index = 0

    @JvmField var contentHeight = 0f
    @JvmField var paddingTop = 0f
    @JvmField var paddingBottom = 0f
    @JvmField var paddingHorizontal = 0f

    @JvmField var textSize = 0f
    @JvmField var textColor = -1
    @JvmField var typeface: Typeface? = null

    @JvmField var trailingIconSize = 0
    @JvmField var trailingTextSize = 0f
    @JvmField var trailingTextColor = -1
    @JvmField var trailingTypeface: Typeface? = null

    @JvmField var titleTextSize = 0f
    @JvmField var titleTextColor = -1
    @JvmField var titleTypeface: Typeface? = null

    @JvmField var subTitleTextSize = 0f
    @JvmField var subTitleTextColor = -1
    @JvmField var subTitleTypeface: Typeface? = null

    /** The same as [paddingHorizontal]. */
    val horizontalPadding: Float
        get() = paddingHorizontal
}
