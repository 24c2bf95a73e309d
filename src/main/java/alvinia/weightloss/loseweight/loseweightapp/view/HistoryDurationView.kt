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
import app.chart.ChartXAxisRenderer
import app.plan.PlanView
import app.ui.binding.ChartBinding
import com.cytevex.widget.calendarview.CalendarView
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

        chart.legend.a = false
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
        chart.u()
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
                chart.xAxis, chart.a(za.j_2.a_2.LEFT)
            )
        )

        chart.setRendererLeftYAxis(
            hb.j_2(
                chart.viewPortHandler,
                chart.axisLeft,
                chart.a(za.j_2.a_2.LEFT)
            )
        )

        chart.xAxis.g = DateAxisFormatter(this)


        val rightAxis = chart.axisRight
        rightAxis.a = false

        val leftAxis = chart.axisLeft
        leftAxis.a = true
        leftAxis.g = IntegerAxisFormatter()

        // 右侧刻度不显示
        rightAxis.a = false
        // 显示左边刻度
        leftAxis.a = true

        leftAxis.s = false
        leftAxis.t = false
        leftAxis.o = 7
        leftAxis.r = true
        leftAxis.a()

        leftAxis.d = u3.q_2.b(
            R.font.archivo_regular,
            context
        )
        leftAxis.f = r3.a_2.getColor(context, R.color.color_86909C)

        val xAxis = chart.xAxis
        xAxis.o = 10
        xAxis.r = false
        xAxis.t = false
        xAxis.s = false
        xAxis.G = 2
        xAxis.c = ib.f_2.c(12f)
        xAxis.a()

        xAxis.d = u3.q_2.b(
            R.font.archivo_regular,
            context
        )
        xAxis.f = r3.a_2.getColor(context, R.color.color_86909C)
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

    override fun updateRecords(recordList: ArrayList<ChartEntry>, isHourly: Boolean) {
        this.isHourly = isHourly
        this.timestamps.clear()
        val barSet = ab.a_2()
        barSet.j = 0.8f // 0~1
        val valuesOne = ArrayList<ab.c_2>()
        val tickValues = ArrayList<ab.c_2>()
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
            valuesOne.add(ab.c_2(nextTimesX.toFloat(), floatArrayOf(0f, duration.toFloat()), cur))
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

        val long = recordList.last().timestamp
        val endDayInt = l2_2.q(long)
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = long

        val currentDayInt = l2_2.q(l2_2.M(System.currentTimeMillis()))
        if (l2_2.N(System.currentTimeMillis()) == l2_2.N(
                long
            )
        ) {//今天
            for (i in 1..currentDayInt - endDayInt) {
                startDate.add(Calendar.DAY_OF_MONTH, 1)
                val indexNext = times++
                timestamps.add(indexNext, startDate.timeInMillis)
                tickValues.add(ab.c_2(indexNext))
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
        yAxis.B = true
        yAxis.C = maxValue
        yAxis.E = Math.abs(maxValue - yAxis.D)
        // axis minimum
        yAxis.A = true
        yAxis.D = 0f
        yAxis.E = Math.abs(yAxis.C - 0f)

        val dataSetOne = ab.b_2(valuesLabel, valuesOne)
        val dataSetTick = ab.b_2(ticksLabel, tickValues)
        dataSetTick.k = false
        dataSetOne.g = u3.q_2.b(R.font.archivo_bold, context)
        val globalStumCol7 = com.google.firebase.storage.t_2.z(-0x1, 224)
        dataSetOne.b.clear()
        dataSetOne.b.add(globalStumCol7)

        dataSetOne.n = ib.f_2.c(20f)
        dataSetOne.y = Color.WHITE
        dataSetOne.x = resources.getDimension(R.dimen.dp_1)

        barSet.a(dataSetOne)
        barSet.a(dataSetTick)
        binding.chart.visibility = INVISIBLE

        val chart = binding.chart

        chart.h()


        // add data
        chart.setData(barSet)

        chart.setMaxVisibleValueCount(10)

        // show at most 10 entries at a time
        val minScaleX = chart.i.E / 10f
        val portHandler = chart.s
        val maxScaleX = if (minScaleX == 0f) Float.MAX_VALUE else minScaleX
        portHandler.g = if (minScaleX < 1f) 1f else minScaleX
        portHandler.h = maxScaleX
        portHandler.k(portHandler.a, portHandler.b)
        val matrix = Matrix()
        matrix.postScale(1f, 1f)
        chart.viewPortHandler.m(matrix, chart, false)
        chart.postDelayed(androidx.activity.l_2(this, 6), 100L)

        // move the view to the focused entry
        val focus = this.focusX
        val yRange = chart.V.E
        val moveHandler = chart.s
        chart.f(
            fb.a_2.b(
                moveHandler, focus, yRange / moveHandler.j / 2f + 0f,
                chart.a(za.j_2.a_2.LEFT), chart
            )
        )

        val highlight = this.highlightX
        if (chart.b.d() <= 0) {
            chart.n(null)
        } else {
            chart.n(cb.c_2(highlight))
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
