package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.datastore.preferences.protobuf.k1_2
import app.helper.UnitUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import kotlin.math.roundToInt

/**
 * The profile card of the My profile screen: the current weight, the goal weight and the height,
 * each in the user's unit, as stored. A tap on a row goes to [OnMyProfileClickListener], whose
 * picker changes the value; [refresh] shows the stored values again.
 */
class MyProfileView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnMyProfileClickListener {
        fun onTargetWeightClick()
        fun onWeightClick()
        fun onHeightClick()
    }

    private var listener: OnMyProfileClickListener? = null

    private val weightValue: TextView
    private val targetWeightValue: TextView
    private val heightValue: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_my_profile, this)
        weightValue = findViewById(R.id.weightValue)
        targetWeightValue = findViewById(R.id.targetWeightValue)
        heightValue = findViewById(R.id.heightValue)
        findViewById<View>(R.id.weightRow).setOnClickListener { listener?.onWeightClick() }
        findViewById<View>(R.id.targetWeightRow).setOnClickListener { listener?.onTargetWeightClick() }
        findViewById<View>(R.id.heightRow).setOnClickListener { listener?.onHeightClick() }
        refresh()
    }

    fun setOnMyProfileClickListener(listener: OnMyProfileClickListener?) {
        this.listener = listener
    }

    /** Shows the stored weight, goal weight and height; a value that is not stored shows "--". */
    fun refresh() {
        val weightUnit = UnitUtils.getPreferredWeightUnit(context)
        weightValue.text = weightText(k1_2.w(), weightUnit)
        targetWeightValue.text = weightText(k1_2.B(), weightUnit)
        val heightCm = k1_2.v()
        heightValue.text = when {
            heightCm <= 0f -> EMPTY
            k1_2.u() == 0 -> heightCm.roundToInt().toString() + " " + context.getString(R.string.cm)
            else -> {
                val (feet, inches) = k1_2.F(k1_2.d(heightCm).toFloat())
                feet.toString() + "' " + inches.toInt() + "\""
            }
        }
    }

    private fun weightText(weightLb: Float, unit: String): String =
        if (weightLb <= 0f) EMPTY else k1_2.T(Math.round(k1_2.g(weightLb) * 10) / 10.0) + " " + unit

    private companion object {
        const val EMPTY = "--"
    }
}
