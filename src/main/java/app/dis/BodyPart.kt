package app.dis

import androidx.annotation.DrawableRes

/** A body part that the discover list groups courses by: its category id and its round picture. */
data class BodyPart(@JvmField val categoryId: Int, @DrawableRes @JvmField val iconRes: Int)
