package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.l2_2
import androidx.datastore.preferences.protobuf.k1_2
import app.asset.FontLoader
import app.chart.ChartXAxisRenderer
import app.plan.PlanView
import app.ui.binding.ChartBinding
import com.cytevex.widget.calendarview.CalendarView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.YAxisRenderer
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Description: 分钟数图表
 */
class HistoryDurationView : FrameLayout, PlanView {

    val binding: ChartBinding
    val timestamps = ArrayList<Long>()
    var isHourly: Boolean = true
    var highlightX = 0f
    var focusX = 0f

    constructor(context: Context) : super(context, null) {

        val layout = LayoutInflater.from(context)
            .inflate(R.layout.item_history_duration, this, false)
        addView(layout)
        val chart = k1_2.r<CustomBarChart>(layout, R.id.chart)
        val title = k1_2.r<AppCompatTextView>(layout, R.id.title)
        val unit = k1_2.r<AppCompatTextView>(layout, R.id.unit)
        if (chart == null || title == null || unit == null) {
            val id = when {
                chart == null -> {
                    R.id.chart
                }
                title == null -> {
                    R.id.title
                }
                else -> {
                    R.id.unit
                }
            }
            throw NullPointerException(
                t_2.n("", "") +
                    layout.resources.getResourceName(id)
            )
        }
        binding = ChartBinding(chart, title, unit)

        isHourly = true

        chart.legend.isEnabled = false
        chart.setDescription(null)
        chart.setNoDataText("")

        chart.setDrawGridBackground(false)
        chart.setGridBackgroundColor(Color.TRANSPARENT)

        // disable double click for zooming
        chart.setDoubleTapToZoomEnabled(false)
        chart.setHighlightPerDragEnabled(false)

        //Disable scaling
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)

        val extra = 5f
        chart.setExtraBottomOffset(extra)
        chart.setExtraTopOffset(62f)
        chart.setExtraRightOffset(extra)
        chart.setScaleEnabled(false)
        chart.fitScreen()
        chart.setOnChartGestureListener(ChartViewPortListener(this))
        chart.setMarker(DurationMarkerView(context))
        chart.setRenderer(
            DurationBarChartRenderer(
                context,
                chart,
                chart.animator, chart.viewPortHandler
            )
        )
        chart.setXAxisRenderer(
            ChartXAxisRenderer(
                context, chart,
                chart.viewPortHandler,
                chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )

        chart.setRendererLeftYAxis(
            YAxisRenderer(
                chart.viewPortHandler,
                chart.axisLeft,
                chart.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )

        chart.xAxis.valueFormatter = DateAxisFormatter(this)


        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = true
        leftAxis.valueFormatter = IntegerAxisFormatter()

        // 右侧刻度不显示
        rightAxis.isEnabled = false
        // 显示左边刻度
        leftAxis.isEnabled = true

        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setLabelCount(7, true)
        leftAxis.setTextSize(10f)

        leftAxis.typeface = FontLoader.getFont(
            R.font.archivo_regular,
            context
        )
        leftAxis.textColor = ContextCompat.getColor(context, R.color.color_86909C)

        val xAxis = chart.xAxis
        xAxis.setLabelCount(10, false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.yOffset = 12f
        xAxis.setTextSize(10f)

        xAxis.typeface = FontLoader.getFont(
            R.font.archivo_regular,
            context
        )
        xAxis.textColor = ContextCompat.getColor(context, R.color.color_86909C)
    }

    override fun showEmptyState() {
    }

    override fun setOnMonthChangeListener(listener: CalendarView.f_2) {
    }

    override fun setOnCalendarSelectListener(listener: CalendarView.e_2) {
    }

    override fun setSchemeDate(map: HashMap<String, com.cytevex.widget.calendarview.e_2>) {
    }

    override fun notifyDataChanged() {
    }

    override fun clearData() {
    }

    override fun refreshView() {
    }

    override fun scrollToDate(year: Int, month: Int, day: Int, count: Int) {
    }

    fun setHeader(left: String, rightUnit: String) {
        with(binding) {
            leftText.text = left
            rightText.text = String.format(t_2.n("", ""), rightUnit)
        }
    }

    override fun updateRecords(records: ArrayList<*>, isHourly: Boolean) {
        @Suppress("UNCHECKED_CAST") val recordList = records as ArrayList<ChartEntry>
        this.isHourly = isHourly
        this.timestamps.clear()
        val barSet = BarData()
        barSet.barWidth = 0.8f // 0~1
        val valuesOne = ArrayList<BarEntry>()
        val tickValues = ArrayList<BarEntry>()
        var times = 0

        var isToday = false
        if (recordList.isNotEmpty()) {
            val time = recordList[0].timestamp
            isToday = l2_2.N(time) == l2_2.N(System.currentTimeMillis())
        }
        var delta = Double.MIN_VALUE
        recordList.forEachIndexed { index, cur ->
            var duration: Double = if (this.isHourly) {
                cur.value / 60.0 // 分钟数转成时分存储
            } else {
                cur.value / 1.0
            }
            val nextTimesX = times++
            this.timestamps.add(nextTimesX, cur.timestamp)
            valuesOne.add(BarEntry(nextTimesX.toFloat(), floatArrayOf(0f, duration.toFloat()), cur))
            if (delta < duration) {
                delta = duration
            }
            if (isToday) {
                if (cur.value > 0) {
                    this.highlightX = nextTimesX.toFloat()
                    if (l2_2.q(cur.timestamp) > 10) {
                        this.focusX = (nextTimesX - 9).toFloat()
                    }
                }
            } else {
                if (index == 0) {
                    this.highlightX = nextTimesX.toFloat()
                    this.focusX = nextTimesX.toFloat()
                }
            }
        }

        val lastTimestamp = recordList.lastOrNull()?.timestamp ?: System.currentTimeMillis()
        val endDayInt = l2_2.q(lastTimestamp)
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = lastTimestamp

        val currentDayInt = l2_2.q(l2_2.M(System.currentTimeMillis()))
        if (recordList.isNotEmpty() && l2_2.N(System.currentTimeMillis()) == l2_2.N(
                lastTimestamp
            )
        ) {//今天
            for (i in 1..currentDayInt - endDayInt) {
                startDate.add(Calendar.DAY_OF_MONTH, 1)
                val indexNext = times++
                timestamps.add(indexNext, startDate.timeInMillis)
                tickValues.add(BarEntry(indexNext.toFloat(), 0f))
            }
        }

        val maxTick =
            if (isHourly) {
                (delta.toInt() / 5 + 1) * 5
            } else {
                (delta.toInt() / 50 + 1) * 50
            }
        val yAxis = binding.chart.axisLeft
        val maxValue = maxTick.toFloat()
        // axis maximum
        yAxis.axisMaximum = maxValue
        // axis minimum
        yAxis.axisMinimum = 0f

        val dataSetOne = BarDataSet(valuesOne, valuesLabel)
        val dataSetTick = BarDataSet(tickValues, ticksLabel)
        dataSetTick.setDrawValues(false)
        dataSetOne.valueTypeface = FontLoader.getFont(R.font.archivo_bold, context)
        val globalStumCol7 = com.google.firebase.storage.t_2.z(-0x1, 224)
        dataSetOne.valueTextColor = globalStumCol7

        dataSetOne.valueTextSize = 20f
        dataSetOne.barBorderColor = Color.WHITE
        dataSetOne.barBorderWidth = resources.getDimension(R.dimen.dp_1)

        barSet.addDataSet(dataSetOne)
        barSet.addDataSet(dataSetTick)
        binding.chart.visibility = INVISIBLE

        val chart = binding.chart

        chart.clear()


        // add data
        chart.setData(barSet)

        chart.setMaxVisibleValueCount(10)

        // show at most 10 entries at a time
        val minScaleX = chart.xAxis.mAxisRange / 10f
        val portHandler = chart.viewPortHandler
        val maxScaleX = if (minScaleX == 0f) Float.MAX_VALUE else minScaleX
        portHandler.setMinimumScaleX(if (minScaleX < 1f) 1f else minScaleX)
        portHandler.setMaximumScaleX(maxScaleX)
        val matrix = Matrix()
        matrix.postScale(1f, 1f)
        chart.viewPortHandler.refresh(matrix, chart, false)
        chart.postDelayed(androidx.activity.l_2(this, 6), 100L)

        // move the view to the focused entry
        val focus = this.focusX
        chart.moveViewTo(focus, 0f, YAxis.AxisDependency.LEFT)

        val highlight = this.highlightX
        if (chart.data.entryCount <= 0) {
            chart.highlightValue(null)
        } else {
            chart.highlightValue(Highlight(highlight, 0, -1))
        }
    }


    companion object {
        @JvmField
        val valuesLabel: String =
            t_2.n("", "")

        @JvmField
        val ticksLabel: String =
            t_2.n("", "")
    }
}
