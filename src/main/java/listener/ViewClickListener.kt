package listener

import android.view.View

/** A click listener whose clicks arrive in [onViewClicked] with the view that was clicked. */
interface ViewClickListener : View.OnClickListener {
    fun onViewClicked(view: View)

    override fun onClick(v: View) {
        onViewClicked(v)
    }
}
