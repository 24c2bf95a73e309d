/*
 * Inflates the view_updown layout into this LinearLayoutCompat and stacks the inflated children
 * vertically; only the XML constructor exists, so attrs must be non-null.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import alvinia.weightloss.loseweight.loseweightapp.R

class UpDownView(context : Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {
  init {
    LayoutInflater.from(context)
        .inflate(R.layout.view_updown,this)
    orientation = VERTICAL
  }
}
