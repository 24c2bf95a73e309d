package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.view.MotionEvent
import androidx.annotation.Keep
import androidx.compose.ui.platform.l2_2
import app.asset.FontLoader
import com.cytevex.widget.calendarview.e_2
import com.cytevex.widget.calendarview.w_2
import font.TypefaceHelper
import workout.storage.ColorHelper
import java.util.Calendar
import alvinia.weightloss.loseweight.loseweightapp.R

@Keep
open class CustomMultiMonthView(private var context: Context) : w_2(context) {
    protected val mConnectSelectedPaint = Paint()

    private var mRadius = 0

    protected val mGrayBgPaint = Paint()

    private var textBaseLineOffset = 0

    protected val mCurDayBgPaint = Paint()
    private var itemRadius = context.resources.getDimension(R.dimen.dp_12)

    /**
     * 绘制标记背景，并连接相邻的标记日期
     *
     * @param canvas     canvas
     * @param calendarItem     日历calendarItem
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendarItem: e_2, x: Int, y: Int, selected: Boolean) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        val time = calendarItem.b()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.add(Calendar.DAY_OF_WEEK, -1)
        val preNextWeek = calendar.getTimeInMillis()

        var isPre = preNextWeek >= l2_2.c0(calendarItem.b())
                && preNextWeek >= l2_2.N(
            calendarItem.b()
        ) && isPreCalendarHasScheme(calendarItem)

        var isNext =
            (l2_2.O(1, calendarItem.b()) <= l2_2.b0(calendarItem.b())
                    && l2_2.O(1, calendarItem.b()) <= l2_2.M(calendarItem.b())
                    && isNextCalendarHasScheme(calendarItem))

        val r: Int = mRadius
        if (isPre) {
            if (isNext) {
                canvas.drawRect(
                    RectF(
                        x.toFloat(),
                        (cy - r).toFloat(),
                        (x + mItemWidth).toFloat(),
                        (cy + r).toFloat()
                    ), mConnectSelectedPaint
                )
            } else {
                if (isRtl()) {
                    canvas.drawRect(
                        RectF(
                            (x + mItemWidth).toFloat(),
                            (cy - r).toFloat(),
                            cx.toFloat(),
                            (cy + r).toFloat()
                        ), mConnectSelectedPaint
                    )
                } else {
                    canvas.drawRect(
                        RectF(
                            x.toFloat(),
                            (cy - r).toFloat(),
                            cx.toFloat(),
                            (cy + r).toFloat()
                        ), mConnectSelectedPaint
                    )
                }
            }
        } else {
            if (isNext) {
                if (isRtl()) {
                    canvas.drawRect(
                        RectF(
                            cx.toFloat(),
                            (cy - r).toFloat(),
                            x.toFloat(),
                            (cy + r).toFloat()
                        ), mConnectSelectedPaint
                    )
                } else {
                    canvas.drawRect(
                        RectF(
                            cx.toFloat(),
                            (cy - r).toFloat(),
                            (x + mItemWidth).toFloat(),
                            (cy + r).toFloat()
                        ), mConnectSelectedPaint
                    )
                }
            }
        }
        mSchemePaint.setColor(ColorHelper.getColor(getContext(), R.color.color_0094FF))
        val rectF = RectF(
            (cx - r).toFloat(),
            (cy - r).toFloat(),
            (cx + r).toFloat(),
            (cy + r).toFloat()
        )
        canvas.drawRoundRect(rectF, itemRadius, itemRadius, mSchemePaint)
    }

    /**
     * **绘制文本**
     *
     * @param canvas      canvas
     * @param calendarItem      日历calendarItem
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param isSelected 是否是选中项
     */
    override fun onDrawText(
        canvas: Canvas,
        calendarItem: e_2,
        x: Int,
        y: Int,
        isSelected: Boolean,
        isHidden: Boolean
    ) {
        val textY = y + mTextBaseLine - textBaseLineOffset
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        var isInRange = isInRange(calendarItem)

        var shouldShow = true
        if (onCalendarIntercept(calendarItem)) {
            shouldShow = false
        } else {
            shouldShow = true
        }
        if (calendarItem.e && !isSelected) {
            mCurDayBgPaint.setShader(
                LinearGradient(
                    x.toFloat(), y.toFloat(), (cx + mRadius).toFloat(), y.toFloat(),
                    ColorHelper.getColor(getContext(), R.color.calendar_today_bg_start_color),
                    ColorHelper.getColor(getContext(), R.color.calendar_today_bg_end_color),
                    Shader.TileMode.CLAMP
                )
            )
            canvas.drawRoundRect(
                (cx - mRadius).toFloat(), (cy - mRadius).toFloat(), (cx + mRadius).toFloat(),
                (cy + mRadius).toFloat(), itemRadius, itemRadius,
                mCurDayBgPaint
            )
        }

        if (isHidden) {
            return
        }
        if (isSelected) {
            canvas.drawText(
                calendarItem.c.toString(), cx.toFloat(), textY.toFloat(),
                if (calendarItem.e) mSchemeTextPaint
                else (if (calendarItem.d && isInRange && shouldShow) mSchemeTextPaint
                else mOtherMonthTextPaint)
            )
        } else {
            canvas.drawText(
                calendarItem.c.toString(), cx.toFloat(), textY.toFloat(),
                if (calendarItem.e) mCurDayTextPaint
                else (if (calendarItem.d && isInRange && shouldShow) mCurMonthTextPaint
                else mOtherMonthTextPaint)
            )
        }
    }

    override fun onPreviewHook() {
        textBaseLineOffset = resources.getDimensionPixelSize(R.dimen.dp_1)

        mRadius = com.google.firebase.storage.t_2.l(16)
        mSchemePaint.setStyle(Paint.Style.FILL)

        mConnectSelectedPaint.setStyle(Paint.Style.FILL)
        mConnectSelectedPaint.setColor(ColorHelper.getColor(getContext(), R.color.color_0094FF))

        mGrayBgPaint.setStyle(Paint.Style.FILL)
        mGrayBgPaint.setAntiAlias(true)

        //配置圆角矩形背景画笔
        mCurDayBgPaint.setStyle(Paint.Style.FILL)

        val typefaceBold = FontLoader.loadFont(R.font.archivo_bold, getContext())

        mCurDayBgPaint.setTypeface(typefaceBold)
        mCurDayBgPaint.setAntiAlias(true)

        mGrayBgPaint.setColor(ColorHelper.getColor(getContext(), R.color.calendar_day_bg_color))
        val typeface = FontLoader.loadFont(R.font.archivo_regular, getContext())
        mCurMonthTextPaint.setColor(getContext().getColor(R.color.calendar_day_text_color))
        mCurMonthTextPaint.setTypeface(typeface)
        mOtherMonthTextPaint.setColor(getContext().getColor(R.color.calendar_day_text_color))
        mOtherMonthTextPaint.setTypeface(typeface)
        var typeFaceWeight: Typeface?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typefaceMedium = FontLoader.loadFont(R.font.archivo_regular, context)
            typeFaceWeight = TypefaceHelper.applyWeight(typefaceMedium)
        } else {
            typeFaceWeight = FontLoader.loadFont(R.font.archivo_medium, context)
        }
        mSchemeTextPaint.setTypeface(typeFaceWeight)
        mCurDayTextPaint.setTypeface(typeFaceWeight)
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendarItem: e_2,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isPreSelected: Boolean,
        isNextSelected: Boolean
    ): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
