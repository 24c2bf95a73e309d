/*
 * Draws a ruler of tick marks, horizontal or vertical, that the user drags or flings to pick a
 * value between a minimum and a maximum, with movement held inside an optional sub-range. The
 * ruler's position is held in currPointOffset, the pixel distance from the minimum tick to the
 * centre line. Touch moves and Scroller steps feed applyScrollStep, which clamps that offset and
 * derives selectedValue. snapToNearestValue ends each gesture or fling by aligning the offset to a
 * whole tick. Setup runs clampStepValues before updateLayoutMetrics, since the pixel limits are
 * computed from the rounded optional bounds.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.Scroller
import androidx.activity.t_2
import res.RulerViewStyleable
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * Reads its configuration from layout attributes once, at construction. Later changes to the range
 * go through setValueAndRefresh, while setValue changes only the selection.
 */
class RulerView(context: Context, attrs: AttributeSet?) : View(
    context,
    attrs,
    0,
) {

    /**
     * 是否按距中心的距离渐隐刻度
     */
    private var isHorizontalShadowFaded: Boolean = false


    /**
     * 刻度是否顶部对齐（当前默认底部对齐）
     */
    private var isTopAligned: Boolean = false


    /**
     * 方向，0 为水平
     */
    private var orientation: Int = 0

    /**
     * 当前选中值，默认为100
     */
    var selectedValue: Float = 100f
        private set

    /**
     * 最大刻度值，默认为200
     */
    var maxValue: Float = 200f
        private set

    /**
     * 最小刻度值，默认为0
     */
    var minValue: Float = 0f
        private set

    /**
     * 最大可选值，默认为maxValue
     */
    private var maxOptionalValue: Float

    /**
     * 可选范围内的最小刻度值
     */
    private var minOptionalValue: Float

    /**
     * 目标值
     */
    var targetValue: Float



    /**
     * 水平还是垂直显示
     */
    var isHorizontal: Boolean by Delegates.notNull()
        private set

    /**
     * 当前默认值与刻度的对应关系
     */
    private var perValue: Float by Delegates.notNull()

    /**
     * 控制起始绘制位置
     */
    private var startOffset: Int by Delegates.notNull()


    /**
     * 当前默认值在刻度中的位移值
     */
    var currPointOffset: Float = 0f
        private set

    /**
     * 小刻度数，默认为10
     */
    private var scaleStepCount = 0

    /**
     * 可选范围内的最大刻度偏移值
     */
    var maxOptionalOffset: Float = 0f
        private set

    /**
     * 可选范围内的最小刻度偏移值
     */
    var minOptionalOffset: Float = 0f
        private set

    /**
     * 刻度线的圆角值
     */
    private var cornerRadius = 0f

    /**
     * 刻度间隔
     */
    private var tickSpacing = 0f

    /**
     * 刻度线宽
     */
    private var lineWidth = 0f

    /**
     * 短刻度线高
     */
    private var shortLineHeight = 0f

    /**
     * 中刻度线高
     */
    private var middleLineHeight = 0f

    /**
     * 长刻度线高
     */
    private var longLineHeight = 0f

    /**
     * 刻度线颜色
     */
    private var lineColor = 0

    /**
     * 长刻度线颜色
     */
    private var highlightLineColor = 0

    /**
     * 目标区域高亮颜色
     */
    private var highlightColor = 0

    /**
     * 刻度线与文字之间的边距
     */
    private var textMargin: Float

    /**
     * 渐变背景色
     */
    var shadowColors: IntArray? = null
        set(value) {
            // Rebuilds the drawable right after storing, so a new colour array, or null, takes
            // effect on the next draw.
            field = value
            updateShadowDrawable()
        }

    /**
     * 渐变背景渲染器
     */
    private var shadowDrawable: GradientDrawable? = null

    /**
     * 刻度线总数
     */
    private var visibleTickCount = 0

    /**
     * 刻度文字垂直偏移值
     */
    private var textBaseline = 0f

    /**
     * 滚动辅助类
     */
    private val scroller: Scroller

    /**
     * 滑动速度追踪
     */
    private val velocityTracker: VelocityTracker

    /**
     * 滚动最小的滑动速度
     */
    private var minFlingVelocity = 0

    /**
     * 刻度文字画笔
     */
    private val textPaint: Paint

    /**
     * 刻度线画笔
     */
    private val tickPaint: Paint

    /**
     * 目标区域高亮画笔
     */
    private val highlightPaint: Paint

    /**
     * 保存最后触摸点的位置
     */
    private var lastTouchPosition = 0

    /**
     * 滚动差值
     */
    private var scrollDelta = 0

    /**
     * Told of selection changes. byUser is true only from setValueAndRefresh, and false from
     * dragging, flinging and setValue.
     */
    private var valueChangeListener: OnValueChangeListener? = null
    /**
     * Told once per ACTION_UP or ACTION_CANCEL, with the value snapped at release, before any
     * fling starts.
     */
    private var scrollStateListener: OnScrollStateListener? = null


    /**
     * 刻度值格式化
     */
    private var scaleValueFormatter: ScaleValueFormatter? = null

    /**
     * Derives the tick count, the pixel limits and the current offset from the range, so it must
     * run again after any change to bounds, step or selectedValue. An offset is (value - minValue)
     * / step * tickSpacing: with minValue 0, step 1, spacing 24 and selectedValue 100 it is 2400.
     */
    fun updateLayoutMetrics() {
        // Ticks from minValue to maxValue inclusive: (200 * 10 - 0 * 10) / 10 + 1 = 201 with the
        // defaults. toInt drops any partial step at the top.
        visibleTickCount = ((maxValue * scaleStepCount - minValue * scaleStepCount) / perValue).toInt() + 1
        // Drag limits in pixels: optional bounds 40 and 150, at step 1 and spacing 24, become 960
        // and 3600.
        minOptionalOffset = (minOptionalValue - minValue) / perValue * tickSpacing * scaleStepCount
        maxOptionalOffset = (maxOptionalValue - minValue) / perValue * tickSpacing * scaleStepCount
        // Phase of the first tick within a long-tick period, so long ticks land on multiples of
        // perValue. For example, min 5, perValue 10 and count 10 give 5 * 10 / 10 = 5,
        // so tick i = 5 (value 10) is long.
        startOffset = (minValue * scaleStepCount / perValue).roundToInt() % scaleStepCount
        if (startOffset >= scaleStepCount) {
            startOffset /= scaleStepCount
        }
        // Places the current selection under the centre line.
        currPointOffset = (selectedValue - minValue) / perValue * tickSpacing * scaleStepCount
    }

    /**
     * Applies one drag or fling increment. The offset moves by scrollDelta and is clamped to the
     * optional range, then the selection is read back by rounding to the nearest tick.
     */
    fun applyScrollStep() {
        currPointOffset += scrollDelta
        when {
            // Reaching either limit also stops the Scroller, so computeScroll stops pushing
            // against the edge.
            currPointOffset >= maxOptionalOffset -> {
                currPointOffset = maxOptionalOffset
                scrollDelta = 0
                scroller.forceFinished(true)
            }

            currPointOffset <= minOptionalOffset -> {
                currPointOffset = minOptionalOffset
                scrollDelta = 0
                scroller.forceFinished(true)
            }

        }
        // Rounded tick index times step, plus the minimum: offset 2410 at spacing 24 gives index
        // 100, and value 100 * 10 / 10 + 0 = 100. The listener fires only when this differs from
        // the stored value.
        val newSelectedValue = (currPointOffset / tickSpacing).roundToInt() * perValue / scaleStepCount + minValue
        if (newSelectedValue != selectedValue) {
            selectedValue = newSelectedValue
            valueChangeListener?.onValueChanged(selectedValue, false)
        }
        postInvalidate()
    }

    /**
     * Ends a gesture or fling: it applies any pending delta, clamps, rounds the selection to a
     * tick and moves the offset exactly onto that tick. Unlike applyScrollStep, it leaves the
     * Scroller running and notifies the listener even when the value is unchanged.
     */
    fun snapToNearestValue() {
        currPointOffset += scrollDelta
        when {
            currPointOffset <= minOptionalOffset -> {
                currPointOffset = minOptionalOffset
            }

            currPointOffset >= maxOptionalOffset -> {
                currPointOffset = maxOptionalOffset
            }

        }
        // Resetting lastTouchPosition to 0 matters because a following fling starts at 0, and
        // computeScroll measures its first delta from there.
        lastTouchPosition = 0
        scrollDelta = 0
        selectedValue = ((currPointOffset / tickSpacing).roundToInt() * perValue / scaleStepCount + minValue)
        // Recomputes the offset from the rounded value, so an offset of 2410 settles back on 2400
        // and the centre line sits exactly on a mark.
        currPointOffset = (((selectedValue - minValue) * scaleStepCount) / perValue) * tickSpacing
        (valueChangeListener)?.onValueChanged(selectedValue, false)
        postInvalidate()
    }

    /**
     * Advances a fling started in onTouchEvent. Each frame turns the Scroller's change in position
     * into scrollDelta, and the frame that reaches the final position snaps instead.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            if (isHorizontal) {
                val currentX = scroller.currX
                if (currentX == scroller.finalX) {
                    snapToNearestValue()
                } else {
                    // A fling to the right gives a growing currX and a negative delta, lowering
                    // the value just as an ACTION_MOVE to the right does.
                    scrollDelta = lastTouchPosition - currentX
                    applyScrollStep()
                    lastTouchPosition = currentX
                }
            } else {
                if (scroller.currY == scroller.finalY) {
                    snapToNearestValue()
                } else {
                    // Negating currY makes last - current equal the downward distance, so a
                    // downward fling raises the offset just as a downward drag does.
                    val currentY = -scroller.currY
                    scrollDelta = lastTouchPosition - currentY
                    applyScrollStep()
                    lastTouchPosition = currentY
                }
            }
        }
    }


    /**
     * When each tick is a whole number, widens the optional range outward to whole values: at step
     * 1, 40.5 becomes 40 and 150.2 becomes 151. Fractional steps leave the bounds as given.
     */
    fun clampStepValues() {
        val stepValue = perValue / scaleStepCount
        if (stepValue % 1 == 0f && minOptionalValue % 1 != 0f) {
            minOptionalValue = floor(minOptionalValue)
        }
        if (stepValue % 1 == 0f && maxOptionalValue % 1 != 0f) {
            maxOptionalValue = ceil(maxOptionalValue)
        }
    }

    /**
     * Builds a gradient along the ruler's axis from shadowColors, or clears it when there are
     * none. Width and height are 0 before layout, which is why onSizeChanged sets the bounds
     * again.
     */
    fun updateShadowDrawable() {
        if (shadowColors == null) {
            shadowDrawable = null
            return
        }
        shadowDrawable = GradientDrawable(
            if (isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM,
            shadowColors,
        )
        shadowDrawable?.setBounds(0, 0, width, height)
        invalidate()
    }


    /**
     * Draws only the ticks whose position falls inside the view. The horizontal branch then draws
     * the target band, and both branches draw the gradient last, over everything.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isHorizontal) {
            val centerX = width / 2
            var alpha = 0

            for (i in 0 until visibleTickCount) {
                // Tick i sits spacing * i past the minimum tick, shifted so the tick at
                // currPointOffset lands on centerX: with centre 500, offset 2400 and spacing 24,
                // tick 100 is at x 500.
                val tickX = centerX - currPointOffset + tickSpacing * i
                if (tickX < 0f || tickX > width) {
                    continue
                }
                var tickHeight: Float
                // A long tick comes every scaleStepCount ticks, counted from the phase
                // startOffset, and a middle tick comes halfway between. With 10 ticks per period
                // and phase 0, indices 0, 10 and 20 are long and 5 and 15 are middle.
                when {
                    (startOffset + i) % scaleStepCount == 0 -> {
                        tickPaint.color = highlightLineColor
                        tickHeight = longLineHeight
                    }

                    (startOffset + i) % (scaleStepCount / 2) == 0 -> {
                        tickPaint.color = lineColor
                        tickHeight = middleLineHeight
                    }

                    else -> {
                        tickPaint.color = lineColor
                        tickHeight = shortLineHeight
                    }

                }
                // Alpha falls with the square of the distance from the centre: halfway to an edge
                // gives fraction 0.5 and alpha 63. This runs after the colour is set, because
                // setting a colour also resets the paint's alpha.
                if (isHorizontalShadowFaded) {
                    var fraction = 1 - abs(tickX - centerX) / centerX.toFloat()
                    alpha = (255 * fraction * fraction).toInt()
                    tickPaint.alpha = alpha
                }
                // With top alignment the ticks hang from y 0; otherwise they rise from the bottom
                // edge.
                if (isTopAligned) {
                    canvas.drawRoundRect(
                        tickX - lineWidth / 2,
                        tickHeight,
                        tickX + lineWidth / 2,
                        0f,
                        cornerRadius,
                        cornerRadius,
                        tickPaint,
                    )
                } else {
                    canvas.drawRoundRect(
                        tickX - lineWidth / 2,
                        height - tickHeight,
                        tickX + lineWidth / 2,
                        height.toFloat(),
                        cornerRadius,
                        cornerRadius,
                        tickPaint,
                    )
                }
                // Only long ticks get a label, showing i * step + minValue through the formatter.
                if ((startOffset + i) % scaleStepCount == 0) {
                    val scaleText = getFormatter().format(
                        i * perValue / scaleStepCount + minValue,
                    )
                    if (isHorizontalShadowFaded) {
                        textPaint.alpha = alpha
                    }
                    // A label whose text parses to the selected value is skipped, so the tick
                    // holding the selection shows no number.
                    if (scaleText.toFloatOrNull() != selectedValue) {
                        if (isTopAligned) {
                            canvas.drawText(
                                scaleText,
                                tickX,
                                tickHeight + textMargin + textBaseline * 2,
                                textPaint,
                            )
                        } else {
                            canvas.drawText(
                                scaleText,
                                tickX,
                                height - tickHeight - textMargin,
                                textPaint,
                            )
                        }
                    }
                }
            }
            // A negative targetValue, such as the default -1, turns the band off.
            if (targetValue >= 0) {
                // The unrounded value under the centre line, so the band follows the finger
                // smoothly between ticks.
                val targetPosition =
                    ((currPointOffset / tickSpacing) * perValue) / scaleStepCount + minValue
                if (targetValue != targetPosition) {
                    // Screen x of the target: with value 100, target 90, step 1 and spacing 24, p
                    // is centerX - 240. The band spans from p to the centre, longLineHeight tall
                    // at the bottom edge, in either alignment.
                    val p = centerX - ((targetPosition - targetValue) * scaleStepCount / perValue) * tickSpacing
                    canvas.drawRect(
                        min(centerX.toFloat(), p),
                        height - longLineHeight,
                        max(centerX.toFloat(), p),
                        height.toFloat(),
                        highlightPaint,
                    )
                }
            }
            (shadowDrawable)?.draw(canvas)
        } else {
            // The vertical layout mirrors the horizontal one, except that larger values lie upward
            // and the line heights become widths from the left or right edge. It has no target
            // band, and its labels are never skipped.
            val centerY = height / 2
            var alpha = 0
            for (i in 0 until visibleTickCount) {
                val tickY = centerY + currPointOffset - tickSpacing * i
                if (tickY < 0f || tickY > height) {
                    continue
                }
                var tickWidth: Float
                when {
                    (startOffset + i) % scaleStepCount == 0 -> {
                        tickPaint.color = highlightLineColor
                        tickWidth = longLineHeight
                    }

                    (startOffset + i) % (scaleStepCount / 2) == 0 -> {
                        tickPaint.color = lineColor
                        tickWidth = middleLineHeight
                    }

                    else -> {
                        tickPaint.color = lineColor
                        tickWidth = shortLineHeight
                    }

                }
                if (isHorizontalShadowFaded) {
                    var factor = 1 - abs(tickY - centerY) / centerY.toFloat()
                    alpha = (255 * factor * factor).toInt()
                    tickPaint.alpha = alpha
                }
                if (isTopAligned) {
                    canvas.drawRoundRect(
                        0f,
                        tickY - lineWidth / 2,
                        tickWidth,
                        tickY + lineWidth / 2,
                        cornerRadius,
                        cornerRadius,
                        tickPaint,
                    )
                } else {
                    canvas.drawRoundRect(
                        width - tickWidth,
                        tickY - lineWidth / 2,
                        width.toFloat(),
                        tickY + lineWidth / 2,
                        cornerRadius,
                        cornerRadius,
                        tickPaint,
                    )
                }
                if ((startOffset + i) % scaleStepCount == 0) {
                    val scaleText = getFormatter().format(
                        i * perValue / scaleStepCount + minValue,
                    )
                    if (isHorizontalShadowFaded) {
                        textPaint.alpha = alpha
                    }
                    if (isTopAligned) {
                        canvas.drawText(scaleText, tickWidth + textMargin, tickY + textBaseline, textPaint)
                    } else {
                        canvas.drawText(scaleText, width - tickWidth - textMargin, tickY + textBaseline, textPaint)
                    }
                }
            }
            (shadowDrawable)?.draw(canvas)
        }
    }

    /**
     * A horizontal view without an exact height asks for twice textBaseline plus a long tick and
     * the margin. A vertical view without an exact width asks for the width of maxValue's text,
     * such as "200.0", plus a long tick and the margin; any other dimension takes the spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val finalHeight = if (isHorizontal && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            ceil(textBaseline * 2 + (longLineHeight + textMargin)).toInt()
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        val finalWidth = if (isHorizontal || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            ceil(textPaint.measureText(maxValue.toString()) + (longLineHeight + textMargin)).toInt()
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * Keeps the gradient covering the whole view at its new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        (shadowDrawable)?.setBounds(0, 0, w, h)
    }


    /**
     * Dragging moves the ruler directly through applyScrollStep. Lifting or cancelling snaps first
     * and may then start a fling that computeScroll carries on.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val currentPosition = if (isHorizontal) event.x.toInt() else event.y.toInt()
        velocityTracker.addMovement(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops any running fling so the finger takes over at once.
                scroller.forceFinished(true)
                lastTouchPosition = currentPosition
                scrollDelta = 0
                lastTouchPosition = currentPosition
            }

            MotionEvent.ACTION_MOVE -> {
                // Horizontally, last - current makes a leftward drag raise the offset and the
                // value. Vertically, current - last makes a downward drag do the same.
                scrollDelta = if (isHorizontal) (lastTouchPosition - currentPosition) else currentPosition - lastTouchPosition
                applyScrollStep()
                lastTouchPosition = currentPosition
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snapping first resets lastTouchPosition to 0, the origin the fling below starts
                // from.
                snapToNearestValue()
                // Velocity comes out in pixels per 500 milliseconds and is compared with the
                // system's minimum fling velocity.
                velocityTracker.computeCurrentVelocity(500)
                if (isHorizontal) {
                    val velocityX = velocityTracker.xVelocity
                    if (abs(velocityX) > minFlingVelocity) {
                        // The fling starts from 0 with no bounds on the moving axis. The limits
                        // come from applyScrollStep stopping the Scroller.
                        scroller.fling(
                            0, 0,
                            velocityX.toInt(), 0,
                            Int.MIN_VALUE, Int.MAX_VALUE,
                            0, 0,
                        )
                    }
                } else {
                    val velocityY = velocityTracker.yVelocity
                    if (abs(velocityY) > minFlingVelocity) {
                        scroller.fling(
                            0, 0,
                            0, velocityY.toInt(),
                            0, 0,
                            Int.MIN_VALUE, Int.MAX_VALUE,
                        )
                    }
                }
                // Reports the value snapped at release; later movement from a fling reaches only
                // valueChangeListener.
                scrollStateListener?.onScrollStateChanged(selectedValue)
                return false
            }

            else -> lastTouchPosition = currentPosition
        }
        return true
    }

    /**
     * Returns a new DefaultScaleValueFormatter on each call when none has been set.
     */
    private fun getFormatter(): ScaleValueFormatter {
        return scaleValueFormatter ?: DefaultScaleValueFormatter()
    }

    fun setOnScrollStateListener(listener: OnScrollStateListener) {
        scrollStateListener = listener
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        valueChangeListener = listener
    }

    fun setScaleValueFormatter(formatter: ScaleValueFormatter) {
        scaleValueFormatter = formatter
    }

    /**
     * textBaseline is the shift from a line's centre to its baseline, half the font height minus
     * the bottom: top -30 and bottom 8 give 19 - 8 = 11.
     */
    fun setTextTypeFace(typeface: Typeface) {
        textPaint.setTypeface(typeface)
        val fontMetrics = textPaint.fontMetrics
        textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        invalidate()
    }

    /**
     * Moves the selection in code, clamped to the full minValue..maxValue range rather than the
     * optional range, and not rounded to a tick. Any fling is stopped so it cannot overwrite the
     * new offset.
     */
    fun setValue(value: Float) {
        selectedValue = when {
            value < minValue -> minValue
            value > maxValue -> maxValue
            else -> value
        }
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
        }
        currPointOffset = (selectedValue - minValue) / perValue * tickSpacing * scaleStepCount
        if (valueChangeListener != null) {
            valueChangeListener!!.onValueChanged(selectedValue, false)
        }
        invalidate()
    }

    /**
     * Sets both the stored colour and the paint used for the target band.
     */
    private fun setHighlightColor(highlightValue: Int) {
        highlightColor = highlightValue
        highlightPaint.color = highlightValue
        invalidate()
    }

    fun interface OnScrollStateListener {
        fun onScrollStateChanged(value: Float)
    }

    fun interface OnValueChangeListener {
        fun onValueChanged(value: Float, byUser: Boolean)
    }

    fun interface ScaleValueFormatter {
        fun format(value: Float): String
    }

    /**
     * Truncates toward zero, so 99.9 shows as 99 and -0.5 as 0.
     */
    inner class DefaultScaleValueFormatter : ScaleValueFormatter {
        override fun format(value: Float): String = value.toInt().toString()
    }

    /**
     * Fixed defaults are set first and then overridden by the layout attributes, read by index
     * from RulerViewStyleable.attrs.
     */
    init {
        minOptionalValue = minValue
        maxOptionalValue = maxValue
        targetValue = -1f
        highlightColor = Color.parseColor(t_2.n("dDNAMEc5bWZm", "J5pYqdrY"))
        scaleStepCount =  10
        tickSpacing = 18f
        lineWidth = 6f
        shortLineHeight = 48f
        middleLineHeight = 60f
        longLineHeight = 90f
        lineColor = Color.GRAY
        highlightLineColor = Color.GRAY
        textMargin = 30f
        val a: TypedArray = context.obtainStyledAttributes(attrs, RulerViewStyleable.attrs)
        isHorizontalShadowFaded = a.getBoolean(0,isHorizontalShadowFaded)
        isTopAligned = a.getBoolean(1, isTopAligned)
        orientation = a.getInteger(12, orientation)
        // Orientation 0 matches LinearLayout.HORIZONTAL; any other value lays the ruler out
        // vertically.
        isHorizontal = orientation == LinearLayout.HORIZONTAL
        cornerRadius = a.getDimension(3, cornerRadius)
        lineWidth = a.getDimension(6, 6f)
        // Spacing is the attribute gap plus the line width, giving the distance from centre to
        // centre: 18 + 6 = 24 with the defaults.
        tickSpacing = (a.getDimension(5, 18f) + lineWidth)
        longLineHeight = a.getDimension(8, longLineHeight)
        middleLineHeight = a.getDimension(10, middleLineHeight)
        shortLineHeight = a.getDimension(4, shortLineHeight)
        lineColor = a.getColor(2, lineColor)
        highlightLineColor = a.getColor(7, highlightLineColor)
        val textHeight = a.getDimension(18, 30f)
        val textColor = a.getColor(16, Color.BLACK)
        textMargin = a.getDimension(17, textMargin)
        // selectedValue is taken as given, without clamping to the range read next.
        selectedValue = a.getFloat(15, selectedValue)
        minValue = a.getFloat(11, minValue)
        maxValue = a.getFloat(9, maxValue)
        minOptionalValue = minValue
        maxOptionalValue = maxValue
        scaleStepCount = a.getInt(14, scaleStepCount)
        // The attribute holds the value of one tick, and perValue stores it times the tick count:
        // 0.1 * 10 = 1.
        perValue = a.getFloat(13, 1f) * scaleStepCount
        scroller = Scroller(getContext())
        velocityTracker = VelocityTracker.obtain()
        val configuration = ViewConfiguration.get(getContext())
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
        a.recycle()
        // Rounds the optional bounds before updateLayoutMetrics turns them into pixel limits.
        clampStepValues()
        updateLayoutMetrics()
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.setTextSize(textHeight)
        textPaint.setColor(textColor)
        tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        tickPaint.setStrokeWidth(lineWidth)
        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        highlightPaint.setColor(highlightColor)
        if (isHorizontal) {
            textPaint.textAlign = Paint.Align.CENTER
        } else {
            if (isTopAligned) {
                textPaint.textAlign = Paint.Align.LEFT
            } else {
                textPaint.textAlign = Paint.Align.RIGHT
            }
        }
        val fontMetrics = textPaint.fontMetrics
        textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        updateShadowDrawable()
    }
    companion object{

        /**
         * Replaces the range, step, tick count and optional bounds at runtime, then reselects
         * value clamped to the optional range and notifies with byUser true. The perValue
         * parameter is the value of one tick, and the optional bounds default to the full range.
         */
        @JvmStatic
        fun setValueAndRefresh(
            rulerView: RulerView,
            value: Float,
            minValue: Float,
            maxValue: Float,
            perValue: Float = 1.0F,
            scaleStepCount: Int = 10,
            minOptionalValue: Float = minValue,
            maxOptionalValue: Float = maxValue
        ) {
            // A running fling would keep moving the old offset, so it is stopped first.
            if (!rulerView.scroller.isFinished) {
                rulerView.scroller.forceFinished(true)
            }
            rulerView.maxValue = maxValue
            rulerView.minValue = minValue
            rulerView.minOptionalValue = minOptionalValue
            rulerView.maxOptionalValue = maxOptionalValue
            // The step is multiplied by the new count, and both fields are set before
            // clampStepValues divides one by the other.
            rulerView.perValue = perValue * scaleStepCount
            rulerView.scaleStepCount = scaleStepCount
            rulerView.clampStepValues()
            // Clamping uses the already rounded optional bounds: with 40.5 rounded to 40, a value
            // of 40.2 stays 40.2.
            rulerView.selectedValue =
                if (value < rulerView.minOptionalValue) {
                    rulerView.minOptionalValue
                } else if (value > rulerView.maxOptionalValue) {
                    rulerView.maxOptionalValue
                } else {
                    value
                }
            // Recomputes the tick count, limits and offset from the new fields before the redraw.
            rulerView.updateLayoutMetrics()
            (rulerView.valueChangeListener)?.onValueChanged(rulerView.selectedValue, true)
            rulerView.invalidate()
        }

    }
}
