package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/** Bar renderer of the duration chart (the chart library's stand-in draws the bars). */
class DurationBarChartRenderer(
    val context: Context,
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler)
