package click

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this on one view count once. */
const val SINGLE_CLICK_INTERVAL_MS = 500L

/** Calls [action] on a click of the view, but not again within [SINGLE_CLICK_INTERVAL_MS]. */
fun <T : View> T.setOnSingleClickListener(action: (T) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SINGLE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action(this)
        }
    }
}

/** Hands a click of the view to [listener], but not again within [SINGLE_CLICK_INTERVAL_MS]. */
fun View.setOnSingleClickListener(listener: View.OnClickListener) {
    setOnSingleClickListener<View> { listener.onClick(it) }
}

/** Same as [setOnSingleClickListener]. */
fun <T : View> T.setClickAction(action: (T) -> Unit) = setOnSingleClickListener(action)

/** Same as [setOnSingleClickListener]. */
fun <T : View> T.binding(action: (T) -> Unit) = setOnSingleClickListener(action)
