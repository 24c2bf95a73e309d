package app.bmi.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * How the target weight rates against the current one: the face [drawable], the [title] in
 * [color], the sentence [content] (with the change in percent) and the [tip] under it (0 for none).
 */
data class TrackSelectionStatus(
    @DrawableRes val drawable: Int,
    @StringRes val title: Int,
    @StringRes val content: Int,
    @StringRes val tip: Int,
    @ColorRes val color: Int,
)
