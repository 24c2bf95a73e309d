/*
 * BarChart whose touch listener lets touches outside the chart's content rectangle pass by.
 * Touches inside it stop parent views from intercepting and are passed to the base handling.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import chart.ChartTouchListener
import com.github.mikephil.charting.charts.BarChart

class CustomBarChart(context: Context,attrs: AttributeSet) : BarChart(context,attrs) {
    override fun init() {
        super.init()
        // Set after super.init so it replaces the listener that init installs.
        mChartTouchListener = object : ChartTouchListener(this, mViewPortHandler.matrixTouch){
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event != null) {
                    // Returning false leaves edge touches, such as ones over the axis margins,
                    // unconsumed.
                    if (event.x<mChart.viewPortHandler.contentRect.left)return false
                    if (event.x>mChart.viewPortHandler.contentRect.right)return false
                    if (event.y<mChart.viewPortHandler.contentRect.top)return false
                    if (event.y>mChart.viewPortHandler.contentRect.bottom)return false
                }
                // A null event skips the bounds checks and still blocks parent interception.
                parent.requestDisallowInterceptTouchEvent(true)
                super.onTouch(v, event)
                // Reports the touch as consumed whatever the base handling returns.
                return true
            }

        }
    }
}
