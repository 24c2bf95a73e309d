package alvinia.weightloss.loseweight.loseweightapp.view

import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.picker.DistancePickerContext
import app.ui.binding.InputDistanceBinding
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Description: 输入距离数据
 */
class InputDistanceBindingInflater(private val context: DistancePickerContext, private val parent: WeightUnitInputView) :
    () -> InputDistanceBinding {


    override operator fun invoke(): InputDistanceBinding {
        val inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_input_distance, parent);
        val container = k1_2.r<ConstraintLayout>(parent, R.id.container)
        val selectUnit = k1_2.r<Layer>(parent, R.id.selectUnit)
        val title = k1_2.r<AppCompatTextView>(parent, R.id.title)
        val unit = k1_2.r<TextView>(parent, R.id.unit)
        val updown = k1_2.r<UpDownView>(parent, R.id.updown)
        val value = k1_2.r<AppCompatEditText>(parent, R.id.value)


        if (container == null || selectUnit == null
            || title == null || unit == null || updown == null || value == null
        ) {
            val id = when {
                container == null -> {
                    R.id.container
                }
                selectUnit == null -> {
                    R.id.selectUnit
                }
                title == null -> {
                    R.id.title
                }
                unit == null -> {
                    R.id.unit
                }
                updown == null -> {
                    R.id.updown
                }
                else -> {
                    R.id.value
                }
            }
            throw NullPointerException(
                t_2.n("", "") +
                    parent.resources.getResourceName(id)
            )
        }

        return InputDistanceBinding(
            parent, container, selectUnit, title, unit, value
        )

    }
}
