package alvinia.weightloss.loseweight.loseweightapp.view

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/** Weight axis labels with at most one decimal. */
class DecimalValueFormatter : ValueFormatter() {
    private val format = DecimalFormat("0.#")

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble())
}
