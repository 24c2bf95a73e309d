/*
 * Fills the marker each time the chart highlights an entry. It reads the entry's attached
 * ChartEntry and writes its date and value into two views found on first use, then lets MarkerView
 * size itself.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.DateFormat
import alvinia.weightloss.loseweight.loseweightapp.R

/** Marker of the duration chart: the date and the value of the highlighted bar's record. */
class DurationMarkerView(context: Context) : MarkerView(context, R.layout.marker_duration) {
    val dateView: TextView by lazy(DateTextViewProvider(this))
    val durationView: TextView by lazy(DurationTextViewProvider(this))

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Entries without ChartEntry data leave the previous texts shown.
        val record = e.data as? ChartEntry
        if (record != null) {
            dateView.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(record.timestamp)
            // Truncates: a value of 12.7 with a null unit gives "12", because trim drops the
            // trailing space.
            durationView.text = listOf(record.value.toInt().toString(), record.unit ?: "").joinToString(" ").trim()
        }
        super.refreshContent(e, highlight)
    }
}
