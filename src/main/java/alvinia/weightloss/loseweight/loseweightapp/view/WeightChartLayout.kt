package alvinia.weightloss.loseweight.loseweightapp.view

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.datastore.preferences.protobuf.k1_2
import app.asset.FontLoader
import androidx.core.content.ContextCompat
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import chart.MonthLabel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import workout.storage.DecimalRounder
import chart.WeightChartRenderer
import chart.WeightMarkerView
import chart.WeightXAxisRenderer
import chart.WeightYAxisRenderer
import app.time.DateUtils as AppUtils
import app.util3.CommonUtils
import app.locale.SupportedLanguages
import patterns.DatePatterns
import weight.WeightRepository
import java.math.BigInteger
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import alvinia.weightloss.loseweight.loseweightapp.R

class WeightChartLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    lateinit var xLabels: ArrayList<String>
    var startMillis: Long = 0L
    var endMillis: Long = 0L
    var currentDayIndex: Int = 0
    var maxWeight: Double = 0.0
    var firstDataIndex: Int = -1
    var minWeight: Double = Double.MAX_VALUE
    val mWeightChart: LineChart
    var chartWidth: Float = 0f
    lateinit var xAxisRender: WeightXAxisRenderer
    var leftAxisRender: WeightYAxisRenderer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_weight_chart, this)
        val view: View = findViewById(R.id.mWeightChart)
        mWeightChart = view as LineChart

        if (!isInEditMode) {
            chartWidth = (CommonUtils.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.dp_20) * 2).toFloat()
            val chartHeight = CommonUtils.dpToPx(context, 246.0f)

            // 右轴隐藏
            mWeightChart.axisRight.isEnabled = false

            // 左轴样式
            val axis = mWeightChart.axisLeft
            axis.gridColor = ContextCompat.getColor(context, R.color.weight_chart_axis_line_color)
            axis.setDrawGridLines(false)
            axis.axisLineColor = ContextCompat.getColor(context, R.color.weight_chart_axis_line_color)
            axis.setDrawAxisLine(false)
            axis.axisLineWidth = 0.3f
            axis.setDrawLimitLinesBehindData(false)
            axis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axis.setLabelCount(5, true)
            axis.xOffset = 8.0f
            axis.setDrawTopYLabelEntry(true)
            axis.typeface = FontLoader.getFont(R.font.archivo_regular, context)
            axis.textColor = ContextCompat.getColor(context, R.color.weight_chart_axis_text_color)
            axis.setTextSize(10f)

            // X轴样式
            val xa = mWeightChart.xAxis
            xa.setDrawLimitLinesBehindData(false)
            xa.yOffset = 7.0f
            xa.gridColor = ContextCompat.getColor(context, R.color.weight_chart_axis_line_color)
            xa.gridLineWidth = 0.3f
            xa.position = XAxis.XAxisPosition.BOTH_SIDED
            xa.setDrawAxisLine(true)
            xa.axisLineColor = ContextCompat.getColor(context, R.color.weight_chart_axis_line_color)
            xa.setDrawGridLines(true)
            xa.setTextSize(10f)
            xa.typeface = FontLoader.getFont(R.font.archivo_regular, context)
            xa.textColor = ContextCompat.getColor(context, R.color.weight_chart_axis_text_color)
            xa.granularity = 1.0f

            // 不显示图例
            mWeightChart.legend.isEnabled = false
            mWeightChart.setNoDataText(context.getString(R.string.loading))
            mWeightChart.setDrawGridBackground(true)
            mWeightChart.setDoubleTapToZoomEnabled(false)
            mWeightChart.setGridBackgroundColor(Color.TRANSPARENT)
            mWeightChart.setScaleXEnabled(true)
            mWeightChart.setScaleYEnabled(false)
            mWeightChart.setExtraLeftOffset(15f)
            mWeightChart.setExtraTopOffset(0f)
            mWeightChart.setExtraRightOffset(0f)
            mWeightChart.setExtraBottomOffset(0f)
            mWeightChart.setRenderer(WeightChartRenderer(mWeightChart, mWeightChart.animator, mWeightChart.viewPortHandler))

            // 表格描述
            mWeightChart.setDescription(null)
            mWeightChart.setMarker(WeightMarkerView(context))

            xAxisRender = WeightXAxisRenderer(mWeightChart.viewPortHandler, mWeightChart.xAxis, mWeightChart.getTransformer(YAxis.AxisDependency.LEFT))
            mWeightChart.setXAxisRenderer(xAxisRender)

            val leftRender = WeightYAxisRenderer(mWeightChart.viewPortHandler, mWeightChart.axisLeft, mWeightChart.getTransformer(YAxis.AxisDependency.LEFT), context)
            leftAxisRender = leftRender
            mWeightChart.setRendererLeftYAxis(leftRender)

            mWeightChart.axisLeft.valueFormatter = DecimalValueFormatter()

            mWeightChart.xAxis.valueFormatter = WeightChartLabelFormatter(this)

            mWeightChart.setOnChartGestureListener(WeightChartGestureListener())

            // 设置图表的视图大小
            val mViewPortHandler = mWeightChart.viewPortHandler
            val scaleX = chartWidth
            val scaleY = chartHeight.toFloat()
            val mContentRect: RectF = mViewPortHandler.contentRect
            val offsetLeft = mContentRect.left
            val offsetTop = mContentRect.top
            val offsetRight = mViewPortHandler.chartWidth - mContentRect.right
            val offsetBottom = mViewPortHandler.offsetBottom()
            mViewPortHandler.setChartDimens(scaleX, scaleY)
            mContentRect.set(offsetLeft, offsetTop, scaleX - offsetRight, scaleY - offsetBottom)

            // 显示体重数据
            updateChart(k1_2.x(), false)
        }
    }

    private fun setChartData(month: Long) {
        mWeightChart.fitScreen()
        val infos = WeightRepository.entries
        if (infos.isEmpty()) {
            val date = l2_2.f0(System.currentTimeMillis())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date
            calendar.add(Calendar.MONTH, -3)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            startMillis = calendar.timeInMillis

            endMillis = firstDayOfMonthPlusThree(date)
        } else {
            val first = infos[0]
            val firstTime = first.date
            val last = infos[infos.size - 1]
            val lastTime = last.date

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = firstTime
            calendar.add(Calendar.MONTH, -3)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            startMillis = calendar.timeInMillis

            endMillis = firstDayOfMonthPlusThree(lastTime)
        }

        if (month > 0L) {
            currentDayIndex = getDayIndex(month)
        }

        /////////////////////////////////////////////////////////////////////////////////////////////

        val sStartCalendar = Calendar.getInstance()
        sStartCalendar.timeInMillis = startMillis
        val sEndCalendar = Calendar.getInstance()
        sEndCalendar.timeInMillis = endMillis
        val sdf: DateFormat = SimpleDateFormat(t_2.n("", ""), SupportedLanguages.currentLocale)
        xLabels = ArrayList()
        val monthTexts = ArrayList<String>()

        val entries = ArrayList<Entry>()
        entries.add(Entry(0.0f, 0.0f))

        xAxisRender.monthLabels.clear()

        var indexDay = 0

        while (!sStartCalendar.after(sEndCalendar)) {
            if (sStartCalendar.get(Calendar.DAY_OF_MONTH) == 1) {
                // 如果是1号, 则记录月份对应数据.
                val monthText = MonthLabel(indexDay + 1)

                val monthDate = sStartCalendar.timeInMillis
                // 如果dateM年份不同当前年份就显示，否则不显示
                val formatText: String
                var cDate = Calendar.getInstance()
                cDate.timeInMillis = monthDate
                if (cDate.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
                    formatText = AppUtils.formatDate(
                        DatePatterns.getYearMonthPattern(SupportedLanguages.currentLocale, false),
                        cDate.time
                    )
                } else {
                    cDate = Calendar.getInstance()
                    cDate.timeInMillis = monthDate
                    formatText = AppUtils.formatDate("MMMM", cDate.time)
                }
                monthText.text = formatText
                monthText.lineColor = ContextCompat.getColor(context, R.color.weight_chart_axis_line_color)
                monthText.textColor = ContextCompat.getColor(context, R.color.weight_chart_axis_text_color)
                monthText.typeface = FontLoader.getFont(R.font.archivo_regular, context)

                xAxisRender.monthLabels.add(monthText)
            }

            xLabels.add(sdf.format(sStartCalendar.time))
            sStartCalendar.add(Calendar.DATE, 1)
            indexDay += 1
            entries.add(Entry(indexDay.toFloat(), 0.0f))
        }

        xLabels.add(0, "")
        xLabels.add("")
        entries.add(Entry((indexDay + 1).toFloat(), 0.0f))
        monthTexts.add(0, "")
        monthTexts.add("")

        /////////////////////////////////////////////////////////////////////////////////////////////

        // 体重折线信息
        val lineData = LineData()
        val lines = ArrayList<Entry>()
        firstDataIndex = -1
        maxWeight = 0.0
        var minWeightShow = Double.MAX_VALUE
        minWeight = Double.MAX_VALUE
        val repository = WeightRepository
        k1_2.w()
        val infoArrayList = repository.entries
        val axisMinValue: Double
        val axisMaxValue: Double
        if (!infoArrayList.isEmpty()) {
            var maxWeightShow = Double.MIN_VALUE
            for (i in 0 until infoArrayList.size) {
                val cModel = infoArrayList[i]
                val dayIndex = getDayIndex(cModel.date)
                val rawWeight = cModel.weight
                val weight = DecimalRounder.round(1, k1_2.h(k1_2.D(), rawWeight))
                if (weight > 0.0) {
                    if (firstDataIndex == -1) {
                        firstDataIndex = dayIndex
                    }
                    lines.add(Entry(dayIndex.toFloat(), DecimalRounder.round(2, weight).toFloat()))

                    if (weight > maxWeightShow) {
                        maxWeightShow = weight
                    }
                    if (weight < minWeightShow) {
                        minWeightShow = weight
                    }
                    if (maxWeight.compareTo(rawWeight) < 0) {
                        maxWeight = rawWeight
                    }
                    if (rawWeight.compareTo(minWeight) < 0) {
                        minWeight = rawWeight
                    }
                    if (currentDayIndex == 0) {
                        infoArrayList.size
                    }
                }
            }

            // 开始计算设置坐标轴最大值和最小值
            var minValue = Math.floor(DecimalRounder.round(2, minWeightShow))
            var maxValue = Math.ceil(DecimalRounder.round(2, maxWeightShow))
            if (minValue == maxValue) {
                minValue -= 0.5
                maxValue += 0.5
            } else if (maxValue - minValue <= 0.5) {
                if (minWeightShow - minValue > maxValue - maxWeightShow) {
                    maxValue += 0.5
                } else {
                    minValue -= 0.5
                }
            }

            val scale = 0.1
            val rangeValue = (maxWeightShow - minWeightShow) * scale
            maxValue += rangeValue
            minValue -= rangeValue
            if (Math.abs(minValue - minWeightShow).compareTo(0.1) < 0) {
                minValue -= 0.5
            }
            if (Math.abs(maxValue - maxWeightShow).compareTo(0.1) < 0) {
                maxValue += 0.5
            }

            if (k1_2.D() == 0) {
                if (minValue <= 44.0) {
                    minValue = 44.0
                }
                if (maxValue >= 2200.0) {
                    maxValue = 2200.0
                }
                if (maxValue < minValue) {
                    axisMinValue = 44.0
                    axisMaxValue = 2200.0
                } else {
                    axisMinValue = minValue
                    axisMaxValue = maxValue
                }
            } else {
                if (minValue <= 19.0) {
                    minValue = 19.0
                }
                if (maxValue >= 997.9) {
                    maxValue = 997.9
                }
                if (maxValue < minValue) {
                    axisMinValue = 19.0
                    axisMaxValue = 997.9
                } else {
                    axisMinValue = minValue
                    axisMaxValue = maxValue
                }
            }
        } else {
            if (k1_2.D() == 0) {
                axisMaxValue = 507.0
                axisMinValue = 66.0
            } else {
                axisMaxValue = 230.0
                axisMinValue = 30.0
            }
        }

        if (minWeight.compareTo(Double.MAX_VALUE) == 0) {
            minWeight = 0.0
        }

        // 设置左轴的最大值和最小值
        val axisMinFloor = Math.floor(axisMinValue)
        val axisMax = axisMaxValue.toFloat()
        val axisMin = axisMinFloor.toFloat()
        val leftAxis = mWeightChart.axisLeft
        leftAxis.axisMaximum = axisMax
        val leftAxis1 = mWeightChart.axisLeft
        leftAxis1.axisMinimum = axisMin

        // 目标体重线
        setLimitLine(axisMaxValue, axisMinFloor)

        // 设置体重折线样式
        val currentAccountDS = lineDataSet(lines)

        // 设置空白区域的折线样式
        val emptySpaceDS = emptySpaceDataSet(entries)

        // 将信息加入总的Dataset中
        lineData.addDataSet(currentAccountDS)
        lineData.addDataSet(emptySpaceDS)

        ////////////////////////////////////////////////////////////////////////////////////////

        try {
            mWeightChart.clear()
            mWeightChart.setData(lineData)

            var drawedWidth = chartWidth
            if (mWeightChart.viewPortHandler.contentWidth() > 0) {
                drawedWidth = mWeightChart.viewPortHandler.contentWidth()
            }

            val infoList = WeightRepository.entries
            val lastTimeStamp = infoList.lastOrNull()?.modifyTime ?: 0L
            val firstTimeStamp = infoList.firstOrNull()?.modifyTime ?: 0L
            val daysCount = (lastTimeStamp - firstTimeStamp) / (24 * 3600 * 1000)
            if (daysCount > 7L) {
                val selectedPos = currentDayIndex.toFloat() / (xLabels.size - 1) * drawedWidth
                val off = selectedPos - drawedWidth / 2f
                val aLittleScale = xLabels.size / 30f
                val aLittleOff = off / aLittleScale
                val focusPos = if (currentDayIndex > 0) aLittleOff + selectedPos else 0f
                mWeightChart.zoom(aLittleScale, 1f, focusPos, 0f)
            } else {
                val selectedPos = currentDayIndex.toFloat() / (xLabels.size - 1) * mWeightChart.viewPortHandler.contentWidth()
                val off = selectedPos - mWeightChart.viewPortHandler.contentWidth() / 2f
                val aLittleScale = xLabels.size / 8f
                val aLittleOff = off / aLittleScale
                val focusPos = if (currentDayIndex > 0) aLittleOff + selectedPos else 0f
                mWeightChart.zoom(aLittleScale, 1f, focusPos, 0f)
            }

            // 设置缩放
            val viewPortHandler = mWeightChart.viewPortHandler
            val b = xLabels.size / 30f
            val c = xLabels.size / 7f
            val maxScale = if (c == 0.0f) Float.MAX_VALUE else c
            viewPortHandler.setMinimumScaleX(if (!(b < 1.0f)) b else 1.0f)
            viewPortHandler.setMaximumScaleX(maxScale)

            val lastX = mWeightChart.lineData.getDataSetByIndex(0).let { if (it.entryCount > 0) it.getEntryForIndex(it.entryCount - 1).x else 0f }
            val mRenderTransformType = YAxis.AxisDependency.LEFT
            mWeightChart.moveViewToX(lastX)

            val markX = currentDayIndex.toFloat()
            mWeightChart.centerViewTo(markX, 0f, mRenderTransformType)

            val markIndex = currentDayIndex.toFloat()
            if (mWeightChart.data.entryCount <= 0) {
                mWeightChart.highlightValue(null)
            } else {
                mWeightChart.highlightValue(Highlight(markIndex, 0, -1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDayIndex(date: Long): Int {
        val startDateRaw = parseDate(formatDate(startMillis))
        val endDateRaw = parseDate(formatDate(l2_2.f0(date)))

        // 修正夏令时差
        val temp = Calendar.getInstance()
        val fiveMinutes = 300000L
        temp.timeInMillis = endDateRaw - fiveMinutes
        val endDst = temp.get(Calendar.DST_OFFSET).toLong()
        val startTemp = Calendar.getInstance()
        startTemp.timeInMillis = startDateRaw - fiveMinutes
        val adjustedEnd = endDst - startTemp.get(Calendar.DST_OFFSET) + endDateRaw

        val diffTime = adjustedEnd - startDateRaw
        return BigInteger(diffTime.toString())
            .divide(BigInteger(t_2.n("", ""))).toInt() + 1
    }

    fun updateChart(date: Long, shouldAnimation: Boolean) {
        setChartData(l2_2.f0(date))
        if (shouldAnimation) {
            if (WeightRepository.entries.size > 1) {
                val interpolator: TimeInterpolator = LinearInterpolator()
                val chartAnimator = mWeightChart.animator
                val animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f)
                animator.interpolator = interpolator
                animator.duration = 1000
                animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { mWeightChart.postInvalidate() })
                animator.start()
            } else {
                postInvalidate()
            }
        }
    }

    private fun emptySpaceDataSet(emptySpaceEntries: ArrayList<Entry>): LineDataSet {
        val emptySpaceDS = LineDataSet(emptySpaceEntries, "")
        emptySpaceDS.isHighlightEnabled = false
        return emptySpaceDS
    }

    private fun lineDataSet(linesEntries: List<Entry>): LineDataSet {
        val lineDataSet = LineDataSet(linesEntries, "")
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        val lineColor = ContextCompat.getColor(context, R.color.color_0094FF)
        if (lineDataSet.colors == null) {
            lineDataSet.colors = ArrayList()
        }
        lineDataSet.colors.clear()
        lineDataSet.colors.add(lineColor)
        lineDataSet.lineWidth = 3.0f
        lineDataSet.highlightLineWidth = 4.0f
        lineDataSet.setDrawCircleHole(true)

        val circleColor = ContextCompat.getColor(context, R.color.color_0094FF)
        if (lineDataSet.circleColorCount == 0) {
            lineDataSet.setCircleColors(ArrayList())
        }
        lineDataSet.resetCircleColors()
        lineDataSet.setCircleColor(circleColor)

        lineDataSet.circleRadius = 3.5f
        lineDataSet.circleHoleRadius = 2.5f
        lineDataSet.setDrawValues(false)
        lineDataSet.valueTextSize = 10.0f
        lineDataSet.setDrawCircles(true)
        lineDataSet.highLightColor = ContextCompat.getColor(context, R.color.color_0094FF)
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(true)
        val lineFillBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.weight_chart_fill_gradient)
        lineDataSet.fillDrawable = lineFillBackgroundDrawable
        return lineDataSet
    }

    private fun setLimitLine(maxWeightShow: Double, minWeightShow: Double) {
        mWeightChart.axisLeft.removeAllLimitLines()
        val targetWeightSave = DecimalRounder.round(1, k1_2.g(k1_2.B())).toFloat()

        // 目标体重在坐标范围内为1, 在上方为16, 在下方为0
        val targetWeight = targetWeightSave.toDouble()
        val position = if (minWeightShow <= targetWeight && targetWeight <= maxWeightShow) 1 else if (targetWeight > minWeightShow) 16 else 0
        leftAxisRender?.targetLinePosition = position

        val limitLine = LimitLine(targetWeightSave)
        limitLine.dashPathEffect = null
        limitLine.lineColor = ContextCompat.getColor(context, R.color.color_0094FF)
        limitLine.lineWidth = 1.0f
        val dashOn = CommonUtils.dpToPx(context, 5.0f).toFloat()
        val dashOff = CommonUtils.dpToPx(context, 5.0f).toFloat()
        limitLine.dashPathEffect = DashPathEffect(floatArrayOf(dashOn, dashOff), 0.0f)
        limitLine.label = targetWeightSave.toString()
        limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        limitLine.setTextSize(10f)
        limitLine.typeface = FontLoader.getFont(R.font.archivo_regular, context)

        val limitLines = mWeightChart.axisLeft.limitLines
        limitLines.add(limitLine)
        if (limitLines.size > 6) {
            Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?")
        }
    }

    companion object {

        @JvmStatic
        fun formatDate(time: Long): String {
            val sdfTemp: DateFormat = SimpleDateFormat(t_2.n("", ""), Locale.ENGLISH)
            val date = Date()
            date.time = time
            return sdfTemp.format(date)
        }

        @JvmStatic
        fun parseDate(value: String): Long {
            val sdfTemp: DateFormat = SimpleDateFormat(t_2.n("", ""), Locale.ENGLISH)
            var d = Date()
            try {
                d = sdfTemp.parse(value)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return d.time
        }

        @JvmStatic
        fun firstDayOfMonthPlusThree(time: Long): Long {
            val cD = Calendar.getInstance()
            cD.timeInMillis = time
            cD.add(Calendar.MONTH, 3)
            cD.set(Calendar.DAY_OF_MONTH, 1)
            cD.set(Calendar.HOUR_OF_DAY, 0)
            cD.set(Calendar.MINUTE, 0)
            cD.set(Calendar.SECOND, 0)
            cD.set(Calendar.MILLISECOND, 0)

            return cD.timeInMillis
        }
    }
}
