package com.bytedance.sdk.openadsdk.utils

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * Merged helper: vibration effects.
 */
object a0_2 {
    /** A one-shot vibration of the given length at the default strength. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun c(milliseconds: Long): VibrationEffect =
        VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
}
