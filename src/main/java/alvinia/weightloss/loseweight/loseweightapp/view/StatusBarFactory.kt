/*
 * A function object that builds a StatusBarView for a Context with no attributes, for use as an
 * AndroidView factory.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context

object StatusBarFactory : (Context) -> StatusBarView {
    override fun invoke(context: Context): StatusBarView {
        return StatusBarView(context, null)
    }
}
