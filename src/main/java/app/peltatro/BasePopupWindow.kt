/*
 * Base popup that inflates a subclass layout in its constructor, wraps the content in both
 * dimensions, takes focus, and closes on outside touches before handing the inflated view to
 * bindViews. The show and dismiss overrides print any exception instead of throwing it.
 */
package app.peltatro

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

abstract class BasePopupWindow(val context: Context) : PopupWindow(context){

    abstract fun getLayoutId(): Int

    abstract fun bindViews(contentView: View?)

    init {
        // getLayoutId and bindViews run inside the superclass init, before a subclass's own
        // property initializers. Any subclass field with an initializer is assigned after these
        // calls.
        val contentView = LayoutInflater.from(context).inflate(getLayoutId(), null)

        setContentView(contentView)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // bindViews gets the same view that was set as content, so subclasses can look up children
        // in it.
        bindViews(contentView)
    }

    override fun dismiss() {
        try {
            // A dismiss that throws, for example on a detached window, is logged and ignored.
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showAsDropDown(anchor: View) {
        try {
            super.showAsDropDown(anchor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showAsDropDown(anchor: View, xOff: Int, yOff: Int) {
        try {
            super.showAsDropDown(anchor, xOff, yOff)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        try {
            super.showAtLocation(parent, gravity, x, y)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
