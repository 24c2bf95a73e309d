/*
 * Builds the CaloriesInputBinding for a CaloriesInputView on demand. It inflates the calories
 * input layout into the view, then fetches the required children one at a time and casts each to
 * its widget type. The factory is a zero-argument function, so CaloriesInputView hands it to lazy
 * and the work runs on the first access of the binding. If any child comes back null, the chain
 * stops and a NullPointerException is thrown that names that child's resource.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.async.BaseActivity
import databinding.CaloriesInputBinding
import kotlin.jvm.internal.Lambda
import alvinia.weightloss.loseweight.loseweightapp.R

class CaloriesBindingFactory(val context: BaseActivity, val view: CaloriesInputView) :
    Lambda<CaloriesInputBinding>(0), Function0<CaloriesInputBinding> {
    override fun invoke(): CaloriesInputBinding {
        val inflater = LayoutInflater.from(context)
        if (view == null) {
            throw NullPointerException(androidx.activity.t_2.n("J2EBZRl0", "1qaNq6iH"))
        }
        // The view is passed as the root, so the layout's children are attached to it and every
        // lookup below runs against it.
        inflater.inflate(R.layout.view_input_calories, view)
        // id of the required child that is looked up next; reported if it is missing
        var missingId = R.id.calories
        val calories = k1_2.r(view, R.id.calories) as AppCompatEditText?
        if (calories != null) {
            missingId = R.id.container
            val container = k1_2.r(view, R.id.container) as ConstraintLayout?
            if (container != null) {
                missingId = R.id.help
                val help = k1_2.r(view, R.id.help) as AppCompatImageView?
                if (help != null) {
                    missingId = R.id.layerHelp
                    val layerHelp = k1_2.r(view, R.id.layerHelp) as Layer?
                    if (layerHelp != null) {
                        missingId = R.id.selectMode
                        val selectMode = k1_2.r(view, R.id.selectMode) as Layer?
                        if (selectMode != null) {
                            missingId = R.id.title
                            val title = k1_2.r(view, R.id.title) as AppCompatTextView?
                            if (title != null) {
                                missingId = R.id.unit
                                // The unit text view must be present, but it is only checked and
                                // is not kept in the binding.
                                if ((k1_2.r(view, R.id.unit) as AppCompatTextView?) != null) {
                                    missingId = R.id.updown
                                    val updown = k1_2.r(view, R.id.updown) as UpDownView?
                                    if (updown != null) {
                                        // This is reached only when all eight checked children are
                                        // present; the binding keeps the root view and seven of
                                        // them.
                                        return CaloriesInputBinding(
                                            view,
                                            calories,
                                            container,
                                            help,
                                            layerHelp,
                                            selectMode,
                                            title,
                                            updown
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first lookup that failed. For example, if help is
        // absent it is R.id.help, and that full resource name is appended to the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(
            androidx.activity.t_2.n("GmkAcx5uPiAHZUJ1LXJVZGd2W2UTIBNpRWhOSTQ6IA==", "1npNeAjS") + resourceName
        )
    }
}
