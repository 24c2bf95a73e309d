/*
 * Shows the highlighted entry's y value in the marker's text view, then lets MarkerView measure
 * and lay out the new content.
 */
package chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import alvinia.weightloss.loseweight.loseweightapp.R

/** Marker of the weight chart: the weight of the highlighted day. */
class WeightMarkerView(context: Context) : MarkerView(context, R.layout.marker_weight) {
    private val valueView: TextView = findViewById(R.id.value)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Float.toString shows the raw value with no unit or rounding, e.g. 63.5f shows "63.5".
        valueView.text = e.y.toString()
        // Called after the text is set so the marker is sized to the new text.
        super.refreshContent(e, highlight)
    }
}
