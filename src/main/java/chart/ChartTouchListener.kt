package chart

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarChart

/**
 * Touch handling of a bar chart: a horizontal drag moves the chart's content by translating its
 * [touchMatrix], and the chart redraws.
 */
open class ChartTouchListener(
    @JvmField protected val mChart: BarChart,
    @JvmField protected val touchMatrix: Matrix
) : View.OnTouchListener {
    private var lastX = 0f

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                touchMatrix.postTranslate(event.x - lastX, 0f)
                lastX = event.x
                mChart.invalidate()
            }
        }
        return true
    }
}
