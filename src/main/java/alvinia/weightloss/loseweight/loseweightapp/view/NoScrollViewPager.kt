package alvinia.weightloss.loseweight.loseweightapp.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagePosition
import androidx.viewpager.widget.ViewPager

/**
 * A pager that the user can swipe only while [setCanScroll] allows it, and that takes the height of
 * its current page when its own height isn't fixed (it measures again when another page shows).
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var canScroll = true

    /** The page that the height was last measured for. */
    @JvmField
    var pendingPage = 0

    init {
        addOnPageChangeListener(PagerScrollListener(this))
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        canScroll && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        canScroll && super.onTouchEvent(ev)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val page = (0 until childCount).map(::getChildAt)
                .firstOrNull { !(it.layoutParams as LayoutParams).isDecor && PagePosition.of(it) == currentItem }
            if (page != null) {
                page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                heightSpec = MeasureSpec.makeMeasureSpec(page.measuredHeight, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
