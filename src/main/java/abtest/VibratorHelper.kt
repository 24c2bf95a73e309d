/*
 * Gives a throttled short vibration and a lazily cached Vibrator. getVibrator looks the service up
 * once, through VibratorManager on Android 12 and later and directly before that. vibrate sends a
 * 15 ms pulse only when more than 50 ms have passed since the last accepted one.
 */
package abtest

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.t_2
import com.bytedance.sdk.openadsdk.utils.a0_2

object VibratorHelper {

    private var vibrator: Vibrator? = null
    private var lastVibrateTime = 0L

    fun vibrate(vibrator: Vibrator) {
        t_2.n("", "")

        // Ignore requests that follow the previous one within 50 ms
        val now = SystemClock.elapsedRealtime()
        // With the last pulse at 1000 ms, a call at 1050 is skipped and one at 1051 vibrates;
        // skipped calls do not move the window.
        if (now - lastVibrateTime > 50) {
            lastVibrateTime = now
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(a0_2.c(15L))
            } else {
                vibrator.vibrate(15L)
            }
        }
    }

    fun getVibrator(context: Context): Vibrator {
        if (vibrator == null) {
            vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context.getSystemService(t_2.n("", "")) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                val service = context.getSystemService(t_2.n("", ""))
                service as Vibrator
            }
        }

        return vibrator!!
    }
}
