package alvinia.weightloss.loseweight.loseweightapp.view

import android.widget.TextView
import alvinia.weightloss.loseweight.loseweightapp.R

class DateTextViewProvider(private val host: DurationMarkerView) : () -> TextView {
    override operator fun invoke(): TextView {
        return host.findViewById<TextView>(R.id.date)
    }
}
