package util

import android.content.Context
import android.view.View

/** Whether the screen is laid out right to left. */
fun Context.isRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
