package app.peltatro

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.ButtonToggleGroup
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView

/**
 * Bottom sheet with a title, a date field, a unit toggle, a value with its unit above a ruler, and
 * cancel/confirm buttons. The layout is set when the dialog is first shown; subclasses fill the
 * views in their setContentView override, after calling super.
 */
open class PickerDialogBase(context: Context) : PickerBottomSheetDialog(context) {

    var layer: View? = null
    var titleView: TextView? = null
    var dateView: TextView? = null
    var heightUnitToggle: ButtonToggleGroup? = null
    var valueView: TextView? = null
    var heightUnitView: TextView? = null
    var heightRuler: RulerView? = null
    var cancelView: TextView? = null
    var confirmView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.h13_layout_ruler_picker, null))
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        layer = view.findViewById(R.id.layer)
        titleView = view.findViewById(R.id.tvTitle)
        dateView = view.findViewById(R.id.choose_date)
        heightUnitToggle = view.findViewById(R.id.toggleGroup)
        valueView = view.findViewById(R.id.tvValue)
        heightUnitView = view.findViewById(R.id.tvUnit)
        heightRuler = view.findViewById(R.id.rulerView)
        cancelView = view.findViewById(R.id.btnNegative)
        confirmView = view.findViewById(R.id.btnPositive)
    }
}
