package listeners

import android.view.View

/** A click listener that hands each click on to [onItemClicked]. */
interface ItemClickHandler : View.OnClickListener {

    fun onItemClicked(v: View)

    override fun onClick(v: View) {
        onItemClicked(v)
    }
}
