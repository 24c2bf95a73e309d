/*
 * Shows the profile weight card: current weight and unit, a goal line, a BMI gauge with a category
 * label and icon, and an embedded weight chart. The first init block inflates the layout before
 * the property initializers look up its views. The second init block then routes taps on the three
 * layers to onViewClicked, which opens input dialogs. refreshContent pulls values from k1_2,
 * UnitUtils, WeightRepository and AppHelpers and writes them into whichever views were found,
 * finishing with a chart update.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.async.SwitchDismissListener
import app.peltatro.PeltaTroDialog
import app.peltatro.TargetWeightPickerDialog as GoalInputDialog
import app.peltatro.WeightPickerDialog as WeightInputDialog
import app.helper.UnitUtils
import app.util.AppHelpers
import com.google.code.health.UserWeightInfo
import listener.ViewClickListener
import androidx.core.content.ContextCompat
import span.DrawableSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import weight.WeightRepository
import workout.storage.DecimalRounder
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.bmi.BMIView

class MeWeightChartView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), ViewClickListener {
    fun refreshContent() = refreshContent(this)

    companion object {
        const val DEFAULT_VALUE = 0

        // @JvmStatic lets Java code call MeWeightChartView.refreshContent(view). Every view write
        // goes through a safe call, so a view absent from the layout is skipped rather than
        // failing.
        @JvmStatic
        fun refreshContent(which: MeWeightChartView) {
            val whichTimeStamp = k1_2.x()
            which.weightUnitView?.let { weightUnitTextView ->
                weightUnitTextView.text = UnitUtils.getPreferredWeightUnit(which.context)
            }
            which.weightValueView?.let { weightValueTextView ->
                val userWeight = k1_2.g(k1_2.w())
                weightValueTextView.text = DecimalRounder.round(1, userWeight).toString()
            }
            val currentWeightDate = k1_2.w()
            val kgDiff = k1_2.h(k1_2.D(), currentWeightDate)
            val currentDay = l2_2.r(k1_2.x())
            // For example, TimeUnit.DAYS.toMillis(30) is 2,592,000,000 ms, and subtracting it from
            // the day value gives the timestamp searched for below.
            val monthAgoTimeStamp = currentDay - TimeUnit.DAYS.toMillis(30)
            var userWeightRecord: UserWeightInfo? = null
            try {
                val entries = WeightRepository.entries
                for (record in entries) {
                    // Only an exact millisecond match counts, so a record stored at another moment
                    // of that day is not picked, and the first match ends the loop.
                    if (monthAgoTimeStamp == record.date) {
                        userWeightRecord = record
                        break
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
            // Falls back to the current weight when no record exists for exactly 30 days ago
            val startWeight = userWeightRecord?.weight ?: k1_2.w()
            DecimalRounder.roundDelta(kgDiff - k1_2.h(k1_2.D(), startWeight))

            val goalWeight = k1_2.g(k1_2.B())
            val goalPattern = t_2.n("eC4w", "3doxMjy3")
            t_2.n("J2EHdBJybg==", "be5ZAQAz")
            // A goal of zero or below is shown as a fixed placeholder string instead of a number.
            val goalText = if (goalWeight <= 0.0) {
                t_2.n("eC4w", "XYXVpZCz")
            } else {
                try {
                    // Locale.US symbols keep the decimal separator a period whatever the device
                    // locale, and if formatting throws, the raw Double text is shown.
                    DecimalFormat(goalPattern, DecimalFormatSymbols.getInstance(Locale.US)).format(goalWeight)
                } catch (e: Exception) {
                    goalWeight.toString()
                }
            }
            val contentTextView = which.context.getString(R.string.goal_with_value, goalText + " " + UnitUtils.getPreferredWeightUnit(which.context))
            which.goalView?.text = contentTextView

            // update bmi
            val bmi = AppHelpers.computeBmi(k1_2.v(), k1_2.w())
            which.bmiView?.bmiValue = bmi.toFloat()
            which.bmiValueView?.text = bmi.toString()
            val bmiRes = AppHelpers.getIconResForBmi(bmi)
            val bmiWeight = AppHelpers.getBmiCategoryLabel(which.context, bmi)
            which.healthWeightView?.let { bmiWeightTextView ->
                bmiWeightTextView.text = bmiWeight
                t_2.n("dHQCaQY+", "UIh1XetT")
                t_2.n("JHASY2U=", "UAmBd563")
                // If the icon resource resolves, it is drawn as a dp_12 square in front of the
                // label; otherwise the plain label stays.
                ContextCompat.getDrawable(bmiWeightTextView.context, bmiRes)?.let { d ->
                    val size = bmiWeightTextView.resources.getDimensionPixelSize(R.dimen.dp_12)
                    d.setBounds(0, 0, size, size)
                    val span = DrawableSpan(d)
                    val des = bmiWeightTextView.text.toString().trim()
                    // Two spaces are prefixed and the span covers only index 0 to 1, so the icon
                    // replaces the first space and the second space remains as a gap before the
                    // label.
                    val msg = "  $des"
                    val ss = SpannableString(msg)
                    ss.setSpan(span, 0, 1, 1)
                    bmiWeightTextView.text = ss
                }
            }
            // The chart gets the k1_2.x() value read at the very start, together with false.
            which.weightChartLayout?.updateChart(whichTimeStamp, false)
        }
    }

    init {
        // This block must come before the property initializers below, because Kotlin runs init
        // blocks and initializers in declaration order, and findViewById would otherwise search an
        // empty layout.
        LayoutInflater.from(context).inflate(R.layout.me_weight_chart_view, this)
    }

    private val addWeightLayer = findViewById<Layer>(R.id.addWeightLayer)
    private val weightUnitView = findViewById<TextView>(R.id.weightUnit)
    private val weightValueView = findViewById<TextView>(R.id.weightValue)
    private val editView = findViewById<ImageView>(R.id.ivEdit)
    private val weightChartLayout = findViewById<WeightChartLayout>(R.id.weightChartLayout)

    private val goalEditView = findViewById<View>(R.id.ivGoalEdit)
    private val goalView = findViewById<TextView>(R.id.tvGoal)
    private val bmiView = findViewById<BMIView>(R.id.bmiView)
    private val bmiEditLayer = findViewById<Layer>(R.id.bmiEditLayer)
    private val healthWeightView = findViewById<TextView>(R.id.tvHealthWeight)
    private val bmiValueView = findViewById<TextView>(R.id.bmiValue)
    private val goalLayer = findViewById<Layer>(R.id.goalLayer)

    /**
     * Each holds the last dialog shown of its kind, so a repeat tap can dismiss it before opening
     * a new one.
     */
    var weightInputDialog: WeightInputDialog? = null
    var goalInputDialog: GoalInputDialog? = null
    var bmiInfoDialog: PeltaTroDialog? = null

    /**
     * This block is placed after the view properties so the listeners attach to views already
     * found, and a null layer simply gets no listener.
     */
    init {
        bmiEditLayer?.setOnClickListener(this)
        goalLayer?.setOnClickListener(this)
        addWeightLayer?.setOnClickListener(this)
    }

    override fun onViewClicked(view: View) {
        when (view) {
            addWeightLayer -> {
                weightInputDialog?.dismiss()
                weightInputDialog = WeightInputDialog(context).also {
                    // This listener receives this view and the k1_2.C() value, while the goal
                    // dialog below gets SwitchDismissListener with this view and 1.
                    it.setOnDismissListener(MeWeightChartDismissListener(this, k1_2.C()))
                    it.show()
                }
            }
            bmiEditLayer -> {
                bmiInfoDialog?.dismiss()
                bmiInfoDialog = PeltaTroDialog(context).also {
                    it.callback = ChartDismissCallback(this)
                    it.show()
                }
            }
            goalLayer -> {
                goalInputDialog?.dismiss()
                goalInputDialog = GoalInputDialog(context).also {
                    it.setOnDismissListener(SwitchDismissListener(this, 1))
                    it.show()
                }
            }
        }
    }

}
