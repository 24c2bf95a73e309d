/*
 * Shows a bottom-anchored picker for height, weight and a date, built from two RulerViews, two
 * unit toggles and a date label. The constructor reads the stored units and values through k1_2
 * and picks the toggle positions from them. It loads each ruler through updateHeightRuler or
 * updateWeightRuler, which set the range, step and unit label. Unit switches run
 * weightUnitSelector or heightUnitSelector, which store the new unit and then either convert the
 * current reading or restore the one captured before the first switch. Confirm runs the callback,
 * saves through HealthStoreHelper and dismisses, and dismiss reports the opening BMI alongside the
 * current one.
 */
package app.peltatro

import abtest.AbTestConfig
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.k1_2
import app.asset.FontLoader
import app.click.onClick
import app.date.ListUtils
import app.health.HealthStoreHelper
import app.helper.UnitUtils
import app.range.RangeHolder
import app.util.AppHelpers
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.ButtonToggleGroup
import alvinia.weightloss.loseweight.loseweightapp.view.CalendarPickerDialog
import alvinia.weightloss.loseweight.loseweightapp.view.RulerView

class PeltaTroDialog(context: Context) : OutsideTouchDialog(context) {

    /**
     * Notified on confirm, before HealthStoreHelper.saveWeightData runs and the dialog closes.
     */
    fun interface ConfirmCallback {
        fun onSelected()
    }

    companion object {
        /**
         * Let other classes run the private unit selectors with a toggle index, where index 0
         * means metric in both.
         */
        @JvmStatic
        fun onWeightUnitSelected(dialog: PeltaTroDialog, index: Int) = dialog.weightUnitSelector.onLabelChanged(index)

        @JvmStatic
        fun onHeightUnitSelected(dialog: PeltaTroDialog, index: Int) = dialog.heightUnitSelector.onLabelChanged(index)
    }

    /**
     * Height ruler reading and unit captured just before the first height unit switch; 0f means
     * nothing is captured yet, and switching back to the captured unit later reloads this exact
     * value instead of converting again.
     */
    @JvmField var previousHeightValue = 0f
    private var previousHeightMetric: Boolean? = null
    /**
     * Weight counterpart of the captured pair above, filled in by weightUnitSelector.
     */
    @JvmField var previousWeightValue = 0f
    private var previousWeightMetric: Boolean? = null

    init {
        k1_2.D()
        k1_2.u()
        RangeHolder(0, 0)
    }

    @JvmField var heightMetric = true
    var weightMetric = k1_2.D() == 1

    init {
        RangeHolder(0, 0)
    }

    /**
     * True when no positive stored weight existed at construction; while it holds, a weight unit
     * switch loads the default weight for the new unit rather than converting the ruler reading.
     */
    @JvmField var weightUnset = true
    /** Texts taken at the first change by the user, which an outside touch compares against. */
    @JvmField var lastHeightText: CharSequence? = ""
    @JvmField var lastWeightText: CharSequence? = ""
    /**
     * Construction time, which also seeds selectedDate; shouldIgnoreOutsideTouch counts any
     * difference between the two as an unsaved change.
     */
    private val initialTime: Long
    var selectedDate: Long
    private val initialBmi: Float

    var callback: ConfirmCallback? = null
    /** Unit switches; the toggles' listeners run both, so the two toggles stay in step. */
    private lateinit var weightUnitSelector: ButtonToggleGroup.OnLabelChangedListener
    private lateinit var heightUnitSelector: ButtonToggleGroup.OnLabelChangedListener
    @JvmField val heightValueView: TextView?
    @JvmField val weightValueView: TextView?
    private val dateView: TextView?
    @JvmField val weightUnitToggle: ButtonToggleGroup?
    @JvmField val heightUnitToggle: ButtonToggleGroup?
    val heightRuler: RulerView?
    val weightRuler: RulerView?
    private val weightUnitView: TextView?
    private val heightUnitView: TextView?

    init {
        setContentView(R.layout.layout_bmi_picker)
        initialTime = System.currentTimeMillis()
        selectedDate = initialTime
        this.window?.setGravity(Gravity.BOTTOM)
        this.window?.setWindowAnimations(R.style.bottom_dialog_theme)
        // Width is set on the returned attributes object and then assigned back, since the window
        // only applies attribute changes through setAttributes.
        this.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.window?.attributes = this.window?.attributes
        val mBtnCancel = findViewById<TextView>(R.id.btnNegative)
        val mBtnConfirm = findViewById<TextView>(R.id.btnPositive)
        heightValueView = findViewById(R.id.tvValue)
        weightValueView = findViewById(R.id.tvWeightValue)
        dateView = findViewById<TextView>(R.id.choose_date)
        weightUnitToggle = findViewById<ButtonToggleGroup>(R.id.weightToggleGroup)
        heightUnitToggle = findViewById<ButtonToggleGroup>(R.id.toggleGroup)
        heightRuler = findViewById<RulerView>(R.id.rulerView)
        weightRuler = findViewById<RulerView>(R.id.rulerWeightView)
        weightUnitView = findViewById<TextView>(R.id.tvWeightUnit)
        heightUnitView = findViewById<TextView>(R.id.tvUnit)
        // A null typeface from FontLoader throws here through !!, so the font resource must be
        // loadable.
        weightRuler?.setTextTypeFace(
            FontLoader.getFont(
                R.font.archivo_medium,
                context
            )!!
        )
        heightRuler?.setTextTypeFace(
            FontLoader.getFont(
                R.font.archivo_medium,
                context
            )!!
        )
        mBtnConfirm?.setOnClickListener {
            callback?.onSelected()
            // The saved figures are read from k1_2 at click time, together with the current unit
            // flags and selectedDate, not from the rulers directly.
            HealthStoreHelper.saveWeightData(
                context,
                k1_2.w(),
                weightMetric,
                k1_2.v(),
                heightMetric,
                selectedDate,
                true
            )
            dismiss()
        }
        mBtnCancel?.setOnClickListener { dismiss() }

        updateDateView()
        weightRuler?.setOnValueChangeListener(SecondaryRulerListener(this))
        weightUnitToggle?.onLabelChangedListener = SecondaryToggleListener(this)
        // Example with weightUnset false: at 70 on the metric ruler, switching to the second unit
        // captures 70 with metric, converts the reading through k1_2.e and shows it; switching
        // back finds the captured unit matches and reloads 70 as it was, rather than passing it
        // through a second conversion.
        weightUnitSelector = ButtonToggleGroup.OnLabelChangedListener { index ->
            var value: Float
            if (this.previousWeightValue == 0f) {
                previousWeightMetric = weightMetric
                previousWeightValue = weightRuler?.selectedValue!!
            }
            this.weightMetric = index == 0
            // Writes 1 for metric and 0 otherwise, the codes the constructor compares k1_2.D()
            // against when it picks the starting unit.
            if (this.weightMetric) {
                k1_2.S(1)
                k1_2.K(true)
            } else {
                k1_2.S(0)
                k1_2.K(true)
            }
            if (weightUnset) {
                value = UnitUtils.getDefaultWeight(weightMetric)
                updateWeightRuler(value, this.weightMetric)
            } else if (previousWeightValue != 0f && previousWeightMetric == weightMetric) {
                updateWeightRuler(previousWeightValue, weightMetric)
            } else {
                if (weightMetric) {
                    value = com.google.firebase.storage.t_2.g(1, k1_2.f(weightRuler?.selectedValue!!)).toFloat()
                    updateWeightRuler(value, this.weightMetric)
                } else {
                    value = com.google.firebase.storage.t_2.g(1, k1_2.e(weightRuler?.selectedValue!!)).toFloat()
                    updateWeightRuler(value, this.weightMetric)
                }
            }
        }
        // Opens a calendar seeded with selectedDate; a picked date replaces selectedDate and
        // refreshes the label, and it then counts as a change in shouldIgnoreOutsideTouch.
        dateView?.onClick {
            val picker = CalendarPickerDialog(this@PeltaTroDialog.context)
            picker.setDate(null, selectedDate, null)
            picker.onDateSelected = { date ->
                selectedDate = date
                updateDateView()
            }
            picker.show()
        }

        RangeHolder(30, 250)
        // Label order fixes what an index means: position 0 holds getWeightUnit(1, ...), matching
        // setSelected below and the selector's index == 0 metric test.
        val weightUnits = arrayOf(
            UnitUtils.getWeightUnit(1, this.context),
            UnitUtils.getWeightUnit(0, this.context)
        )
        weightUnitToggle?.setLabels(weightUnits)
        this.weightMetric = k1_2.D() == 1
          // A stored weight of zero or less counts as unset and falls back to the default for the
          // current unit; a positive value passes through k1_2.f first when the unit is metric.
          var w = k1_2.w().takeIf { it > 0f }
          weightUnitToggle?.setSelected(if (weightMetric) 0 else 1)
          if (w != null) {
              this.weightUnset = false
              if (weightMetric) {
                  w = k1_2.f(w).toFloat()
              }
          } else {
              this.weightUnset = true
            w = UnitUtils.getDefaultWeight(weightMetric)
        }
        updateWeightRuler(w, weightMetric)

        heightRuler?.setOnValueChangeListener(WeightRulerListener(this))
        // Scale labels are cut to whole numbers, so 172.9 shows as 172 (whole feet when imperial).
        heightRuler?.setScaleValueFormatter(WeightLabelFormatter(this))
        heightUnitToggle?.onLabelChangedListener = ToggleGroupListener(this)
        // Height counterpart of weightUnitSelector; unlike it, there is no unset case, and a
        // captured reading of 0f also forces a conversion.
        heightUnitSelector = ButtonToggleGroup.OnLabelChangedListener { index ->
            fun onHeightUnitSelected(dialog: PeltaTroDialog, position: Int) {
                val heightRuler = dialog.heightRuler
                if (previousHeightValue == 0F) {
                    dialog.previousHeightMetric = heightMetric
                    dialog.previousHeightValue = heightRuler!!.selectedValue
                }
                heightMetric = position == 0
                // Saves code 0 for metric and 3 otherwise, the same codes used for the toggle
                // labels, while the constructor treats k1_2.u() == 0 as metric.
                if (heightMetric) {
                    HealthStoreHelper.saveSyncIntData(
                        "height_unit",
                        0,
                        true
                    )
                    k1_2.K(false)
                } else {
                    HealthStoreHelper.saveSyncIntData(
                        "height_unit",
                        3,
                        true
                    )
                    k1_2.K(false)
                }

                if (previousHeightValue == 0F || previousHeightMetric != heightMetric) {
                    if (heightMetric) {
                        // The reading is multiplied by 2.54, the centimetres in an inch, so 70 on
                        // the second-unit ruler becomes 177.8 before it reaches updateHeightRuler.
                        dialog.updateHeightRuler(
                            (heightRuler!!.selectedValue * 2.54).toFloat(),
                            true
                        )
                    } else {
                        dialog.updateHeightRuler(
                            k1_2.d(heightRuler!!.selectedValue).toFloat(),
                            false
                        )
                    }

                } else {
                    dialog.updateHeightRuler(
                        dialog.previousHeightValue,
                        dialog.heightMetric
                    )
                }
            }
            onHeightUnitSelected(this, index)
        }
        dateView?.onClick {
            val picker = CalendarPickerDialog(this@PeltaTroDialog.context)
            picker.setDate(null, selectedDate, null)
            picker.onDateSelected = { date ->
                selectedDate = date
                updateDateView()
            }
            picker.show()
        }

        RangeHolder(100, 250)
        val heightUnits = arrayOf(
            UnitUtils.getHeightUnit(0, this.context),
            UnitUtils.getHeightUnit(3, this.context)
        )
        heightUnitToggle?.setLabels(heightUnits)
        this.heightMetric = k1_2.u() == 0
          heightUnitToggle?.setSelected(if (heightMetric) 0 else 1)
        // A stored height of zero or less falls back to 178, which the second unit passes through
        // k1_2.d before loading.
        var height = k1_2.v().takeIf { it > 0f } ?: 178f
        if (heightMetric) {
            updateHeightRuler(height, true)
        } else {
            updateHeightRuler(
                k1_2.d(height).toFloat(),
                false
            )
        }
        // BMI from the values held when the dialog opened, kept for the report in dismiss.
        initialBmi =
            AppHelpers.computeBmi(k1_2.v(), k1_2.w()).toFloat()
        }
        
        /**
         * Runs on each close that goes through dismiss, including cancel(), and sends the opening
         * and current BMI as one comma-joined string through t_2.j.
         */
        override fun dismiss() {
            super.dismiss()
            val nowBmi = AppHelpers.computeBmi(
                k1_2.v(),
                k1_2.w()
            )
            val value = "$initialBmi,$nowBmi"
            t_2.j(context, t_2.n("NW0aXwVlOm8HZGxkK25l", "mn0Xb1QD"), value)
        }
            
        fun updateDateView() {
            dateView?.text = ListUtils.formatDate(selectedDate)
        }
        
        /**
         * Returns true to keep the dialog open, but only after the first user change has filled
         * both last texts, and only when a value label or the date now differs from them.
         */
        override fun shouldIgnoreOutsideTouch(): Boolean {
            val initialHeight = lastHeightText
            val initialWeight = lastWeightText
            if (initialHeight.isNullOrEmpty() || initialWeight.isNullOrEmpty()) {
                return false
            }
            val changed = heightValueView?.text != initialHeight
                    || weightValueView?.text != initialWeight
                    || initialTime != selectedDate
            if (changed) {
                // Only the negative button, labelled with R.string.yes, has a callback; it cancels
                // this dialog, which then also passes through dismiss.
                CommonDialog(
                    context,
                    message = context.getString(R.string.changes_not_saved_sure_to_discard),
                    negativeTextResId = R.string.yes,
                    positiveTextResId = R.string.no,
                    negativeCallback = { this.cancel() }
                ).show()
                return true
            }
            return false
        }
        
        /**
         * Metric loads the ruler over 100 to 250 in steps of 1 and shows the unit label; the other
         * unit uses 39 to 98 with an extra argument of 12 and hides the label. The value passes
         * through t_2.f(value, 0) first.
         */
        fun updateHeightRuler(value: Float, isMetric: Boolean) {
            val realV = com.google.firebase.storage.t_2.f(value, 0).toFloat()
            val ruler = heightRuler
            if (isMetric) {
                heightUnitView?.visibility = View.VISIBLE
                heightUnitView?.text = t_2.n("K20=", "Dbxb8hKm")
                ruler?.let { RulerView.setValueAndRefresh(it, realV, 100f, 250f, 1f) }
            } else {
                heightUnitView?.visibility = View.GONE
                ruler?.let { RulerView.setValueAndRefresh(it, realV, 39f, 98f, 1f, 12) }
            }
        }
        
        /**
         * Metric uses 30 to 250 in steps of 0.1; the other unit takes its bounds from
         * AbTestConfig.minLbWeight and maxLbWeight, also in steps of 0.1, and only the label text
         * changes.
         */
        fun updateWeightRuler(value: Float, isMetric: Boolean) {
            val realV = com.google.firebase.storage.t_2.v(value)
            val ruler = weightRuler
            if (isMetric) {
                weightUnitView?.text = t_2.n("I2c=", "34WUb2Jl")
                ruler?.let { RulerView.setValueAndRefresh(it, realV, 30f, 250f, 0.1f) }
            } else {
                weightUnitView?.text = t_2.n("O2I=", "WbrHK5dA")
                ruler?.let { RulerView.setValueAndRefresh(
                    it,
                    realV,
                    AbTestConfig.minLbWeight.toFloat(),
                    AbTestConfig.maxLbWeight.toFloat(),
                    0.1f
                ) }
            }
        }
        
    }
