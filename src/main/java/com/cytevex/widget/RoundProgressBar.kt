/*
 * Draws a circular progress indicator. A background ring comes first, then a stroked arc or a
 * filled wedge that sweeps clockwise from twelve o'clock in proportion to progress/max. An
 * optional centred percentage or drawable is drawn last. All styling is read once from attributes
 * in init. Progress and max go through synchronized accessors, and setProgress clamps the value
 * and posts a redraw. Both centre coordinates come from width / 2.
 */
package com.cytevex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import fonts.Course
import styles.DimensionUtil

class RoundProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * 画笔
     */
    private val ringPaint: Paint = Paint()
    /**
     * Anti-aliased fill paint used only for the dot at the arc's start, drawn when a centre
     * drawable is present.
     */
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 圆环的颜色
     */
    var circeColor = 0

    /**
     * 圆环进度的颜色
     */
    var circleProgressColor = 0

    /**
     * 中间进度百分比的字符串的颜色
     */
    private val textColor: Int

    /**
     * 中间进度百分比的字符串的字体大小
     */
    var textSize = 0f

    var textFontId = -1

    /**
     * 圆环的宽度
     */
    var roundWidth = 0f

    /**
     * Backing field for max; init assigns it directly from the attribute.
     */
    private var maxValue = 0

    /**
     * 最大进度
     */
    var max: Int
        @Synchronized get() = maxValue
        @Synchronized set(max) {
            // A negative value throws IllegalArgumentException. Zero is accepted, and onDraw then
            // skips the progress arc.
            require(max >= 0) { "max not less than 0" }
            maxValue = max
        }

    /**
     * 中间进度百分比的字符串是否显示
     */
    val textIsDisplayable: Boolean

    /**
     * 中间图片
     */
    private val centerDrawable: Drawable?

    /**
     * 图片的间距
     */
    private val drawablePadding: Int

    /**
     * 进度的风格，实心或者空心
     */
    val style: Int

    /**
     * 进度头部的风格，平头或者圆角
     */
    val progressStyle: Int

    /**
     * 当前进度
     */
    private var progress = 0


    init {
        //分别取得这些自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, DimensionUtil.roundProgressBarAttrs)
        // Indices are positions in DimensionUtil.roundProgressBarAttrs. getDimension defaults are
        // raw pixels: text 15 and ring width 5.
        circeColor = typedArray.getColor(4, Color.RED)
        circleProgressColor = typedArray.getColor(5, Color.GREEN)
        textColor = typedArray.getColor(8, Color.GREEN)
        textSize = typedArray.getDimension(11, 15F)
        textFontId = typedArray.getResourceId(9, -1)
        roundWidth = typedArray.getDimension(6, 5F)
        maxValue = typedArray.getInteger(2, 100)
        textIsDisplayable = typedArray.getBoolean(10, true)
        centerDrawable = typedArray.getDrawable(0)
        drawablePadding = typedArray.getDimension(1, 10f).toInt()
        style = typedArray.getInt(7, STROKE)
        progressStyle = typedArray.getInt(3, 0)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画最外层的大圆环
        val centre = width / 2 //获取圆心的x坐标
        // Insets by half the stroke so the ring stays inside the view. For example, width 200 and
        // roundWidth 10 give centre 100 and radius 95, and the stroke spans 90 to 100.
        val radius = (centre - roundWidth / 2).toInt() //圆环的半径
        ringPaint.color = circeColor //设置圆环的颜色
        ringPaint.style = Paint.Style.STROKE //设置空心
        ringPaint.strokeWidth = roundWidth //设置圆环的宽度
        ringPaint.isAntiAlias = true //消除锯齿
        canvas.drawCircle(centre.toFloat(), centre.toFloat(), radius.toFloat(), ringPaint) //画出圆环
        /**
         * 画progress进度
         */
        ringPaint.color = circleProgressColor //设置进度的颜色
        // progressStyle 1 gives flat ends; any other value gives round caps.
        if (progressStyle == 1) { //头部是圆角还是平头
            ringPaint.strokeCap = Paint.Cap.BUTT
        } else {
            ringPaint.strokeCap = Paint.Cap.ROUND
        }
        if (style == STROKE) {
            val oval = RectF(
                (centre - radius).toFloat(), (centre - radius).toFloat(),
                (centre + radius).toFloat(), (centre + radius).toFloat()
            ) //用于定义的圆弧的形状和大小的界限
            ringPaint.strokeWidth = roundWidth
            ringPaint.style = Paint.Style.STROKE
            if (centerDrawable != null) {
                fillPaint.color = circleProgressColor
                fillPaint.style = Paint.Style.FILL
                // The dot sits at the top of the ring, where every arc starts, with a diameter
                // equal to the ring width.
                canvas.drawCircle(
                    centre.toFloat(),
                    (centre - radius).toFloat(),
                    roundWidth / 2,
                    fillPaint
                )
            }
            // Integer sweep: progress 25 of 100 gives 90 degrees from -90, a quarter turn
            // clockwise from the top. Progress 1 of 7 truncates to 51.
            canvas.drawArc(oval, -90f, (if (max > 0) 360 * progress / max else 0).toFloat(), false, ringPaint)
        } else if (style == FILL) {
            // The FILL oval covers 0 to 2 * centre, the full width, ignoring the ring inset.
            val oval = RectF(
                (centre - centre).toFloat(), (centre - centre).toFloat(),
                (centre + centre).toFloat(), (centre + centre).toFloat()
            ) //用于定义的圆弧的形状和大小的界限
            ringPaint.style = Paint.Style.FILL
            ringPaint.strokeWidth = roundWidth //设置圆环的宽度
            // useCenter true draws a pie wedge. Zero progress draws nothing.
            if (progress != 0 && max > 0) canvas.drawArc(oval, -90f, (360 * progress / max).toFloat(), true, ringPaint) //根据进度画圆弧
        }
        /**
         * 画出进度百分比
         */
        if (textIsDisplayable) {
            ringPaint.style = Paint.Style.FILL
            ringPaint.strokeWidth = 0f
            ringPaint.color = textColor
            ringPaint.textSize = textSize
            ringPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL) //设置字体
            if (textFontId >  0){
                ringPaint.typeface = Course.loadFont(textFontId,context)
            }
            // Float division keeps fractions before truncation: progress 33 of 120 gives 27.5,
            // shown as 27%.
            val percent = (progress.toFloat() / max.toFloat() * 100).toInt() //中间的进度百分比，先转换成float在进行除法运算，不然都为0
            val textWidth = ringPaint.measureText("$percent%").toFloat() //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

            //根据外圆半径确定内切正方形的边长
            //图片最大的内存切宽高及图片放大
            val edgeLength = (radius / 1.414f).toInt()
            if (centerDrawable != null) { //显示图片
                //图片放大最大的正方形宽或者高是 deges/1.414
                centerDrawable.setBounds(
                    centre - edgeLength + drawablePadding, centre - edgeLength + drawablePadding,
                    centre + edgeLength - drawablePadding, centre + edgeLength - drawablePadding
                )
                centerDrawable.draw(canvas)
            } else {
                // Centres the text horizontally. A baseline 0.4 × textSize below centre roughly
                // centres it vertically.
                canvas.drawText(
                    "$percent%",
                    centre - textWidth / 2,
                    (centre + textSize * 2 / 5),
                    ringPaint
                )
            }
        }
    }


    @Synchronized
    fun getProgress(): Int {
        return progress
    }

    @Synchronized
    fun setProgress(progress: Int) {
        var progress = progress
        require(progress >= 0) { "progress not less than 0" }

        // Values above max are clamped, so progress never exceeds max.
        if (progress > max) { //确保每次传入的进度都不会出错
            progress = max
        }
        if (progress <= max) { //刷新界面
            this.progress = progress
            // postInvalidate schedules onDraw on the UI thread, so setProgress can be called from
            // other threads.
            postInvalidate() //相当于调用onDraw()
        }
    }

    companion object {
        /**
         * These values match the style attribute read in init; any other value draws no progress.
         */
        const val STROKE = 0 // 线型
        const val FILL = 1 // 实心
    }
}
