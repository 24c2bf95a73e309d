package app.plan

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.storage.t_2
import alvinia.weightloss.loseweight.loseweightapp.R

// Fades in the title bar background as the content scrolls down, reaching full
// opacity once the scroll distance passes the dp_95 threshold.
class HeaderScrollListener(private val fragment: MainMeFragment) :
    View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val header = fragment.binding.nsv
        val headerHeight = header.resources.getDimension(R.dimen.dp_95)
        // Scroll past the threshold is clamped, capping alpha at 255; a negative threshold skips
        // the update.
        val scrollDepth = (scrollY.toFloat()
            .coerceAtMost(headerHeight).takeIf { !(headerHeight < 0f) } ?: return)
        // With a threshold of 190 px and scrollY 95, alpha is (95 / 190) * 255 = 127.5, truncated
        // to 127.
        val alpha = ((scrollDepth / headerHeight) * 255).toInt()
        fragment.binding.topContent.setBackgroundColor(
            t_2.z(ResourcesCompat.getColor(header.resources, R.color.color_f7f7f9, null), alpha)
        )
    }
}
