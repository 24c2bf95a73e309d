package androidx.compose.ui.platform

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/** The app's window helper. */
object t2_2 {
    /** Lets a transparent navigation bar stay transparent (no contrast scrim), API 29 and up. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun e(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
