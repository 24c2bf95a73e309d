package alvinia.weightloss.loseweight.loseweightapp.activity

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.ui.binding.ConstraintCardBinding
import alvinia.weightloss.loseweight.loseweightapp.R

class ViewBindingInflater : (ComponentActivity) -> ConstraintCardBinding {
    override fun invoke(componentActivity: ComponentActivity): ConstraintCardBinding {
        val view = viewbinding.ViewBindingUtils.findRootView(componentActivity)
        // Tracks the id of the last looked-up child, reported if it is missing
        var id = R.id.back
        if (k1_2.r(view, R.id.back) as AppCompatImageView? != null) {
            id = R.id.back_layer
            val layer = k1_2.r(view, R.id.back_layer) as Layer?
            if (layer != null) {
                id = R.id.btn_save
                val btnSave = k1_2.r(view, R.id.btn_save) as AppCompatTextView?
                if (btnSave != null) {
                    id = R.id.container
                    val container = k1_2.r(view, R.id.container) as LinearLayoutCompat?
                    if (container != null) {
                        id = R.id.content
                        if (k1_2.r(view, R.id.content) as ConstraintLayout? != null) {
                            id = R.id.date
                            val date = k1_2.r(view, R.id.date) as AppCompatTextView?
                            if (date != null) {
                                id = R.id.fl_save
                                val flSave = k1_2.r(view, R.id.fl_save) as FrameLayout?
                                if (flSave != null) {
                                    id = R.id.title
                                    val title = k1_2.r(view, R.id.title) as AppCompatTextView?
                                    if (title != null) {
                                        return ConstraintCardBinding(view as ConstraintLayout, layer, btnSave, container, date, flSave, title)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(t_2.n("", "") + resourceName)
    }
}
