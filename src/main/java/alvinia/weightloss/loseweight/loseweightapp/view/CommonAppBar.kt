/*
 * Title bar that inflates view_common_app_bar into itself, passes back and right-text clicks to
 * onAppBarClickListener, and takes its title and right text from XML attributes. The listener is
 * read when a click happens, so it can be set after construction.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import click.setOnSingleClickListener
import styles.RulerViewStyleable
import alvinia.weightloss.loseweight.loseweightapp.R

class CommonAppBar(context: Context,attrs: AttributeSet?) : ConstraintLayout(context,attrs) {
    var onAppBarClickListener: OnAppBarClickListener?=null
    interface OnAppBarClickListener{
        fun onBackClick()
        fun onRightTextClick()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_common_app_bar,this)
        // Lookups are nullable; a view missing from the layout is skipped rather than failing.
        val backLayer:Layer? = findViewById(R.id.layerBack)
        val titleView:TextView? = findViewById(R.id.titleView)
        val rightTextView:TextView? = findViewById(R.id.rightTextView)

        backLayer?.setOnSingleClickListener {
            onAppBarClickListener?.onBackClick()
        }
        rightTextView?.setOnSingleClickListener {
            onAppBarClickListener?.onRightTextClick()
        }
        context.obtainStyledAttributes(
            attrs,
            RulerViewStyleable.commonAppBar
        ).apply {
            // Indexes are positions in RulerViewStyleable.commonAppBar, with the title at 1 and
            // the right text at 0; both are read before recycle.
            val title = getString(1)
            val rightText = getString(0)
            recycle()
            titleView?.text = title
            // Blank or missing right text uses GONE, so the view takes no space.
            if(rightText.isNullOrBlank()){
                rightTextView?.visibility = GONE
            }else{
                rightTextView?.visibility = VISIBLE
                rightTextView?.text = rightText
            }
        }
    }
}
