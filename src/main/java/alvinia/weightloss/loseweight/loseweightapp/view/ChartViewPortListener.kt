/*
 * Listens to gestures on a HistoryDurationView's chart and reacts only to translation; every other
 * callback is empty. It remembers the horizontal view-port translation at the last reaction. It
 * calls t_2.O with the chart's context whenever transX has moved more than a tenth of the content
 * width from that value.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import androidx.activity.t_2
import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

class ChartViewPortListener(val chart: HistoryDurationView) : OnChartGestureListener {
    var lastOffset = 0

    override fun onChartSingleTapped(me: MotionEvent?) {
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
    }

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        val offset = chart.binding.chart.viewPortHandler.transX
        // With a content width of 800 the threshold is 80. A transX of -85.6 against a lastOffset
        // of 0 triggers, and -85 is stored as the new reference.
        val threshold = chart.binding.chart.viewPortHandler.contentWidth() / 10f
        // React once the view port has moved by more than a tenth of its size
        val hapticView = Math.abs(offset - lastOffset) > threshold
        if (hapticView) {
            val context = chart.context
            t_2.O(context)
            lastOffset = offset.toInt()
        }
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
    }

    override fun onChartLongPressed(me: MotionEvent?) {
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
    }
}
