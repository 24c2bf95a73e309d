package chart

import android.content.Context
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Left axis renderer of the weight chart; keeps where the goal weight line lies: 1 within the axis
 * range, 16 above it, 0 below it.
 */
class WeightYAxisRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer,
    val context: Context
) : YAxisRenderer(viewPortHandler, yAxis, trans) {
    var targetLinePosition: Int = 1
}
