/*
 * Inflates the elevation input layout into a WeightInputView and gathers its required children
 * into an ElevationInputBinding. The class works as a function object: invoke inflates
 * view_input_elevation with rootView as its parent, then checks the children in a fixed order
 * (container, selectUnit, title, unit, updown, value). missingId is set before each check, so a
 * failure can name the id that was absent. Each call inflates the layout again into the same
 * parent.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import app.async.BaseActivity
import android.view.LayoutInflater
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.ui.binding.ElevationInputBinding
import alvinia.weightloss.loseweight.loseweightapp.R

internal class InputElevationInflater(
    val context: BaseActivity,
    val rootView: WeightInputView
) : () -> ElevationInputBinding {
    override fun invoke(): ElevationInputBinding {
        if (rootView == null) {
            throw NullPointerException(t_2.n("J2EBZRl0", "065sqlZ9"))
        }
        // Passing rootView as the parent attaches the inflated views to it, so the id lookups that
        // follow search these new children.
        LayoutInflater.from(context).inflate(R.layout.view_input_elevation, rootView)
        // Id of the first required child that could not be found
        var missingId = R.id.container
        val container = k1_2.r(rootView, R.id.container) as ConstraintLayout?
        if (container != null) {
            missingId = R.id.selectUnit
            val selectUnit = k1_2.r(rootView, R.id.selectUnit) as Layer?
            if (selectUnit != null) {
                missingId = R.id.title
                val title = k1_2.r(rootView, R.id.title) as AppCompatTextView?
                if (title != null) {
                    missingId = R.id.unit
                    val unit = k1_2.r(rootView, R.id.unit) as AppCompatTextView?
                    if (unit != null) {
                        missingId = R.id.updown
                        val updown = k1_2.r(rootView, R.id.updown) as UpDownView?
                        if (updown != null) {
                            missingId = R.id.value
                            val value = k1_2.r(rootView, R.id.value) as AppCompatEditText?
                            if (value != null) {
                                // Reached only when all six results are non-null, and rootView
                                // itself becomes the binding's root.
                                return ElevationInputBinding(rootView, container, selectUnit, title, unit, value)
                            }
                        }
                    }
                }
            }
        }
        // Any null result ends up here with missingId still holding that id, and its resource name
        // is appended to the message. A null title, for example, reports the name of R.id.title.
        throw NullPointerException(t_2.n("BWkZcxxuJSAEZSd1MHIDZFp2PWU4IA1pNWhxSQU6IA==", "COiPAQAK") + rootView.resources.getResourceName(missingId))
    }

}
