package alvinia.weightloss.loseweight.loseweightapp.view

import androidx.activity.t_2
import gesture.ChartGestureListener

class ChartViewPortListener(val chart: HistoryDurationView) : ChartGestureListener {
    var lastOffset = 0

    override fun onSingleTapped() {
    }

    override fun onDoubleTapped() {
    }

    override fun onScaled() {
    }

    override fun onGestureStarted() {
    }

    override fun onViewPortChanged() {
        // lastOffset changes only when the threshold is crossed, so a slow drag adds up until it
        // passes a tenth.
        val offset = chart.binding.chart.viewPortHandler.k
        // Example: b() of 500 gives a threshold of 50.
        val threshold = chart.binding.chart.viewPortHandler.b() / 10f
        // React once the view port has moved by more than a tenth of its size
        val hapticView = Math.abs(offset - lastOffset) > threshold
        if (hapticView) {
            val context = chart.context
            t_2.O(context)
            // Stored truncated to Int; fractions are lost between comparisons.
            lastOffset = offset.toInt()
        }
    }

    override fun onGestureEnded() {
    }

    override fun onLongPressed() {
    }

    override fun onFlinged() {
    }
}
