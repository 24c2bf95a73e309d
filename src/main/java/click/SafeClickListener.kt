package click

import android.os.SystemClock
import android.view.View

/** A click listener that hands on one click, and none again within [SINGLE_CLICK_INTERVAL_MS]. */
interface SafeClickListener : View.OnClickListener {

    fun onSafeClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = v.getTag(TAG_KEY) as? Long ?: 0L
        if (now - last >= SINGLE_CLICK_INTERVAL_MS) {
            v.setTag(TAG_KEY, now)
            onSafeClick(v)
        }
    }

    private companion object {
        val TAG_KEY = "safe_click_time".hashCode()
    }
}
