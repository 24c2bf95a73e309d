/*
 * A Runnable that asks the ancestor found from the view's parent to lay out again, printing any
 * exception.
 */
package app.view

import android.view.View
import app.ads4.findAncestor

class LayoutRequester(private val view: View) : Runnable {



    override fun run() {

        try {

            (findAncestor(view.parent))?.requestLayout()

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
