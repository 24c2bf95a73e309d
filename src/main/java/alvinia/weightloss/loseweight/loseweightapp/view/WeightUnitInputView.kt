/*
 * Implements a distance input field whose unit can be switched between kilometres, metres, miles
 * and yards. bindActivityItem builds a four-entry unit list with the item's stored unit, or a
 * region-based default, first, then loads the item's value through refreshDisplay. Switching units
 * goes through refreshDisplay(false): the previous value is converted to metres and then into the
 * new unit. validateInput parses and clamps the text, rewrites it and reports it to onValueReady;
 * saveToItem writes the unit and value back to the item. unitOptions must be built before
 * refreshDisplay, validateInput or saveToItem runs.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.k1_2
import app.async.BaseActivity
import app.click.ClickBinder
import app.input.DecimalInputFilter
import sq.ActivityItem
import app.ui.binding.InputDistanceBinding
import app.validation.NumberValidator
import abtest.AdRegionHelper
import com.cytevex.widget.pudding.Pudding
import java.math.BigDecimal
import rounding.MathRounding
import alvinia.weightloss.loseweight.loseweightapp.R
import workout.storage.DecimalRounder

/**
 * 距离输入视图，可在公里、米、英里、码之间切换单位
 */
class WeightUnitInputView(
    activity: BaseActivity,
    attrs: AttributeSet?
) : BaseInputView<Double>(activity, attrs) {
    
    /**
     * init reads this binding, so the layout is inflated into this view before any listener is
     * attached.
     */
    private val binding: InputDistanceBinding by t_2.E { InputDistanceBinding.inflate(LayoutInflater.from(activity), this, true) }
    
    // 记录上次确认的单位和数值
    private var lastReported: Pair<Course, Double>? = null
    
    var onUnitCategoryChanged: InputActionListener? = null
    
    // 单位选项数组
    lateinit var unitOptions: Array<AxisRangeLabel>
    /**
     * refreshDisplay reads this as the position after the previous unit, using max(index - 1, 0)
     * wrapped by the list size.
     */
    var index = 0
    /**
     * Every method reads unitOptions[currentIndex], so this must stay within 0..3.
     */
    var currentIndex = 0
    /**
     * Distance in the currently selected unit; 0.0 is shown as an empty field.
     */
    var value = 0.0

    /**
     * Indexed by unitIndex, the same way as ranges.
     */
    private val unitLabels: Array<String> by t_2.E { UnitNamesProvider.distanceUnitNames(activity) }

    // 各单位允许的输入范围，按单位索引排列
    private val ranges = arrayOf(
            0.0f to 100.0f,
            0.0f to 100000.0f,
            0.0f to 62.14f,
            0.0f to 109361.0f
    )
    
    // 静态常量
    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    
    
    /**
     * Focus changes on valueInput lead to onFieldUnfocused, which commits the value with isSync =
     * true.
     */
    init {
        // 设置输入框的焦点监听
        bindFocusListeners(binding.valueInput, null, binding.inputContainer)
        
        // 设置单位切换按钮
        ClickBinder.bind(binding.unitButton, ActivityItemCycler(this))
    }
    
    /**
     * 绑定活动项目，按当前单位排列单位选项
     */
    override fun bindActivityItem(item: ActivityItem) {
        super.bindActivityItem(item)
        
        // ranges and unitLabels are indexed by these unitIndex values, so the array order must
        // match them.
        val yardUnit = Course.YARD.unitIndex
        val mileUnit = Course.MILE.unitIndex
        val meterUnit = Course.METER.unitIndex
        val kmUnit = Course.KM.unitIndex
        
        // With no stored distance, the default is yards for countries in the ad list and metres
        // otherwise.
        val dUnit = if (activityItem.hasDistance()) {
            activityItem.distanceUnit
        } else {
            if (AdRegionHelper.isInAdCountryList()) yardUnit else meterUnit
        }

        // The chosen unit goes first, then its partner from the same system (yard/mile or
        // metre/km), then the other system's two units.
        if (dUnit == yardUnit) {
            unitOptions = arrayOf(
                    AxisRangeLabel(Course.YARD, ranges[dUnit], unitLabels[dUnit]),
                    AxisRangeLabel(Course.MILE, ranges[mileUnit], unitLabels[mileUnit]),
                    AxisRangeLabel(Course.METER, ranges[meterUnit], unitLabels[meterUnit]),
                    AxisRangeLabel(Course.KM, ranges[kmUnit], unitLabels[kmUnit])
            )
        } else if (dUnit == mileUnit) {
            unitOptions = arrayOf(
                    AxisRangeLabel(Course.MILE, ranges[dUnit], unitLabels[dUnit]),
                    AxisRangeLabel(Course.YARD, ranges[yardUnit], unitLabels[yardUnit]),
                    AxisRangeLabel(Course.METER, ranges[meterUnit], unitLabels[meterUnit]),
                    AxisRangeLabel(Course.KM, ranges[kmUnit], unitLabels[kmUnit])
            )
        } else if (dUnit == meterUnit) {
            unitOptions = arrayOf(
                    AxisRangeLabel(Course.METER, ranges[dUnit], unitLabels[dUnit]),
                    AxisRangeLabel(Course.KM, ranges[kmUnit], unitLabels[kmUnit]),
                    AxisRangeLabel(Course.YARD, ranges[yardUnit], unitLabels[yardUnit]),
                    AxisRangeLabel(Course.MILE, ranges[mileUnit], unitLabels[mileUnit])
            )
        } else {
            unitOptions = arrayOf(
                    AxisRangeLabel(Course.KM, ranges[dUnit], unitLabels[dUnit]),
                    AxisRangeLabel(Course.METER, ranges[meterUnit], unitLabels[meterUnit]),
                    AxisRangeLabel(Course.YARD, ranges[yardUnit], unitLabels[yardUnit]),
                    AxisRangeLabel(Course.MILE, ranges[mileUnit], unitLabels[mileUnit])
            )
        }

        // 初始化显示，数值取自ActivityItem
        refreshDisplay(true)
        
        // 记录当前单位和数值
        val currentUnit = unitOptions[currentIndex].axis
        // Sets the baseline value for the first unit, which refreshDisplay reuses when the user
        // switches back to that unit.
        lastReported = Pair(currentUnit, value)
    }
    
    /**
     * 验证输入的距离值
     *
     * @return 输入是否有效
     */
    private fun validateInput(isSync: Boolean): Boolean {
        val unit = unitOptions[currentIndex]
        val text = binding.valueInput.text
        
        // Empty text counts as valid and sets the value to 0.
        val valid = if (text == null || text.isEmpty()) {
            value = 0.0
            true
        } else {
            val inputStr = text.toString()
            var parsed: Double? = null
            
            try {
                // Text that is not numeric is left unparsed and becomes 0.0, which is inside every
                // range, so it is accepted as 0 and the field is cleared.
                if (NumberValidator.isNumeric(inputStr)) {
                    parsed = inputStr.toDouble()
                }
            } catch (e: NumberFormatException) {
                // 解析失败
                parsed = null
            }

            val toDouble = parsed ?: 0.0
            val toFloat: Float = toDouble.toFloat()
            val range = unit.range

            // 超出范围时取对应的边界值
            val rangeExceed = when {
                // An out-of-range value is replaced by the nearest bound. For example, 150000
                // typed with a 100000 upper limit becomes 100000.00, a hint is shown and false is
                // returned.
                toFloat < range.first -> Pair(true, range.first)
                toFloat > range.second -> Pair(true, range.second)
                else -> Pair(false, 0f)
            }

            if (rangeExceed.first) {
                // 设置边界值并显示提示
                value = BigDecimal(rangeExceed.second.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                
                // 显示布丁提示
                Pudding.a_2.d(
                        context as Activity,
                        context.getString(R.string.please_input_vaild, t_2.n("ZyANIA==", "myAuHaTX") + unit.range.second + unit.label)
                )
                false
            } else {
                // 有效输入
                value = toDouble
                true
            }
        }

        // 根据value值设置text
        if (value == 0.0) {
            // The field is always rewritten with the accepted or clamped value, so a rejected
            // number never stays on screen.
            binding.valueInput.setText("")
        } else {
            binding.valueInput.setText(k1_2.T(value))
        }
        // 回调值变化给监听器
        onValueReady?.onValueChanged(unitOptions[currentIndex].axis.unitIndex, value)
        // Only a committed edit (focus loss) updates the remembered unit and value.
        if (isSync) {
            lastReported = Pair(unitOptions[currentIndex].axis, value)
        }
        return valid
    }


    /**
     * 刷新显示
     *
     * @param fromItem 是否从ActivityItem绑定时调用
     */
    internal fun refreshDisplay(fromItem: Boolean) {
        val unit = unitOptions[currentIndex]
        val axis = unit.axis
        
        // 米和码只允许输入整数
        if (axis == Course.METER || axis == Course.YARD) {
            // Metres and yards get whole-number input only. All units are limited to 6 characters.
            binding.valueInput.filters = arrayOf(
                    InputFilter.LengthFilter(6),
            )
            binding.valueInput.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.valueInput.filters = arrayOf(
                    InputFilter.LengthFilter(6),
                    DecimalInputFilter(0)
            )
            binding.valueInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        
        // 更新单位标签文本
        binding.titleText.text = context.getString(R.string.distance_x, unit.label)
        binding.unitText.text = unit.label
        
        // When loading from the item, its stored distance is taken as is. Metres are kept to two
        // decimals by scaling by 100, rounding and dividing back.
        if (fromItem) {
            // 从ActivityItem加载时
            if (activityItem.hasDistance()) {
                if (axis == Course.METER) {
                    // 米，保留两位小数
                    value = MathRounding.round(activityItem.distance * 100.0) / 100.0
                } else {
                    value = activityItem.distance
                }
            }
        } else {
            // 用户切换单位时，换算上一个单位的数值
            val previousIndex = maxOf(index - 1, 0)

            // The modulo wraps past the last option back to the first.
            val prevUnit = unitOptions[previousIndex % unitOptions.size]
            val prevValue = value

            // 先将上一个单位的值换算为米（基准单位）
            val valueInMeters = Conversion.convert(prevUnit.axis.unitIndex, prevValue)
            
            // 再从米换算到当前单位
            val currentValue = valueInMeters / when (axis) {
                Course.KM -> 1000.0
                Course.METER -> 1.0
                Course.MILE -> 1609.344
                Course.YARD -> 0.9144
            }
            
            // 已记录过该单位的值时沿用记录的值，否则使用换算后的值
            val reported = lastReported
            // Returning to the unit that was last committed restores the exact committed value
            // rather than a converted one. For example, 3 mi stays 3 instead of drifting through
            // repeated km and mile rounding.
            value = if (reported != null && axis == reported.first) reported.second else currentValue
        }
        
        // 更新文本内容
        if (value == 0.0) {
            binding.valueInput.setText("")
        } else if (axis != Course.METER && axis != Course.YARD) {
            // Kilometre and mile values are rounded before display; metre and yard values are
            // shown as whole numbers.
            value = DecimalRounder.round(2, value)
            binding.valueInput.setText(value.toString())
        } else {
            binding.valueInput.setText(MathRounding.roundToWhole(value).toString())
        }
        
        // 验证更新后的值
        validateInput(false)
    }

    /**
     * 将当前输入保存到活动项目
     *
     * @param activityItem 目标活动项目
     * @return 输入是否有效
     */
    override fun saveToItem(activityItem: ActivityItem): Boolean {
        // The unit and value are written even when validation fails; in that case the value is
        // already clamped to a bound.
        val success = validateInput(false)
        
        // 获取当前选中的单位
        val currentUnit = unitOptions[currentIndex]
        
        // 保存当前选中单位的索引
        activityItem.distanceUnit = currentUnit.axis.unitIndex
        
        // 保存输入值
        activityItem.distance = value
        
        return success
    }
    
    /**
     * EditText失去焦点时验证值
     */
    override fun onFieldUnfocused(view: EditText) {
        super.onFieldUnfocused(view)
        // Losing focus is the point where an edit is committed as the remembered unit and value.
        validateInput(true)
    }

    /**
     * 单位换算工具
     */
    object Conversion {
        
        /**
         * 将指定单位的值换算为米（基准单位）
         *
         * @param unitIndex 单位索引
         * @param value 要换算的值
         * @return 换算为米后的值
         */
        fun convert(unitIndex: Int, value: Double): Double {
            // An unknown unit index falls through to the else branch and is treated as metres.
            return when (unitIndex) {
                Course.METER.unitIndex -> value
                Course.KM.unitIndex -> value * 1000.0
                Course.MILE.unitIndex -> value * 1609.344
                Course.YARD.unitIndex -> value * 0.9144
                else -> value * 1.0
            }
        }
    }
}
