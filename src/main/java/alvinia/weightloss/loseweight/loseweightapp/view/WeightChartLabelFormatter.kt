package alvinia.weightloss.loseweight.loseweightapp.view

import com.github.mikephil.charting.formatter.ValueFormatter

/** X axis labels of the weight chart: the day label at the value's index. */
class WeightChartLabelFormatter(private val layout: WeightChartLayout) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        val labels = layout.xLabels
        return if (index >= 0 && index < labels.size) labels[index] else ""
    }
}
