/*
 * Draws a horizontal BMI scale of six gradient-filled segments separated by small gaps, with a
 * vertical marker at the current BMI value. onMeasure turns the measured width and blankPercent
 * into start and end x coordinates for each segment and sets up the paints. onDraw uses those
 * bounds to paint the segments centred vertically and, when bmiValue is positive, the marker.
 * Setting bmiValue chooses the range index from bmiThresholds and asks for a new layout and
 * redraw, so the marker is placed by interpolating inside that range's segment.
 */
package alvinia.weightloss.loseweight.loseweightapp.bmi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.activity.t_2
import asset.Course
import palette.BmiColors
import res.RulerViewStyleable
import app.util3.CommonUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import java.math.BigDecimal

class BMIView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs) {

    val density: Float by lazy { context.resources.displayMetrics.density }

    private var viewWidth = 0
    private var rectHeight = 0f
    private var gapWidth = 0f
    private var rectTop = 0f
    private var initialRectTop = 0f
    /**
     * Index 0 to 5 of the range holding bmiValue. It is written only by the bmiValue setter and
     * read by onDraw to pick both the thresholds and the segment bounds.
     */
    private var bmiRangeIndex = 0

    // The sizes below fall back to a density based default while unset (0).
    var unitTextSize = 0f
        get() {
            // The default is stored in the field on first read, so later reads reuse it; assigning
            // 0 again brings the default back on the next read.
            if (field == 0f) {
                field = density * 16
            }
            return field
        }
    var xCoordinateSize = 0f
        get() {
            if (field == 0f) {
                field = density * 16
            }
            return field
        }
    var stateTextSize = 0f
        get() {
            if (field == 0f) {
                field = density * 14
            }
            return field
        }
    var rulerValueTextSize = 0f
        get() {
            if (field == 0f) {
                field = density * 16
            }
            return field
        }
    private var rulerWidth = 0f
        get() {
            if (field == 0f) {
                field = density * 4
            }
            return field
        }

    @get:JvmName("getBMIValue")
    @set:JvmName("setBMIValue")
    var bmiValue: Float = 0f
        set(value) {
            field = value
            val bigDecimal = BigDecimal(value.toDouble())
            val accuracyValue: Int = bmiValueAccuracy
            bigDecimal.setScale(accuracyValue, BigDecimal.ROUND_HALF_UP).toString()
            // Range i spans bmiThresholds[i] up to bmiThresholds[i + 1]; for example, 22 fails the
            // first two checks and is below 25, so the index is 2. Values below 15 also get 0, and
            // values of 35 or more get 5.
            bmiRangeIndex = when {
                value < bmiThresholds[1] -> 0
                value < bmiThresholds[2] -> 1
                value < bmiThresholds[3] -> 2
                value < bmiThresholds[4] -> 3
                value < bmiThresholds[5] -> 4
                else -> 5
            }
            // requestLayout runs onMeasure again, and postInvalidate schedules onDraw; it can be
            // called from any thread.
            requestLayout()
            postInvalidate()
        }

    /**
     * Seven thresholds bound the six ranges, one per coloured segment.
     */
    private val bmiThresholds = floatArrayOf(15f, 16f, 18.5f, 25f, 30f, 35f, 40f)
    private val colorCount = 6

    var rulerOffsetHeight = 0f
        get() {
            if (field == 0f) {
                field = density * 2
            }
            return field
        }

    /**
     * Fraction of the view width used by each of the five gaps between the six segments.
     */
    var blankPercent: Float = 0.009f
    var colorRectHeightDp: Float = 12f

    // Start and end x of each coloured segment.
    private val segmentBounds = FloatArray(colorCount * 2)

    private val xPaint: Paint by lazy {
        Paint()
    }
    private val unitPaint: Paint by lazy { Paint() }
    private val statePaint: Paint by lazy { Paint() }

    private val circlePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val rulerPaint: Paint by lazy {
        Paint()
    }
    private val bgPaint: Paint by lazy {
        Paint()
    }
    private val renderPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val markerPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG) }
    private var markerColor: String = ""
    /**
     * Corner radius of the marker's rounded rectangle.
     */
    private val markerRadius: Float = CommonUtils.dpToPx(context, 2f).toFloat()
    private var markerWidth: Float = CommonUtils.dpToPx(context, 2f).toFloat()

    // Gradient start and end colour for each of the six BMI ranges.
    private val colors: IntArray by lazy {
        // Entries 2i and 2i+1 are the gradient start and end colours for segment i. Because this
        // is lazy, it is built at the first draw.
        intArrayOf(
            BmiColors.animation(this)[0], BmiColors.animation(this)[1],
            BmiColors.getGender(this)[0], BmiColors.getGender(this)[1],
            BmiColors.currentActivity(this)[0], BmiColors.currentActivity(this)[1],
            BmiColors.months(this)[0], BmiColors.months(this)[1],
            BmiColors.getDiet(this)[0], BmiColors.getDiet(this)[1],
            BmiColors.lineartProgress(this)[0], BmiColors.lineartProgress(this)[1]
        )
    }

    private val boldFontId: Int = R.font.archivo_bold
    private var rectRadius = CommonUtils.dpToPx(context, 1f).toFloat()
    private var topTextMarginsDp = CommonUtils.dpToPx(context, 22f).toFloat()
    private var bottomTextMarginsDp = CommonUtils.dpToPx(context, 12f).toFloat()

    // Colours fall back to a default while unset or empty.
    var xCoordinateColor: String? = ""
        get() {
            // Null and empty both count as unset, so the fallback colour is used and cached.
            if (field == null || field == "") {
                field = t_2.n("", "")
            }
            return field
        }
    var rulerColor: String? = ""
        get() {
            if (field == null || field == "") {
                field = t_2.n("", "")
            }
            return field
        }
    var viewBackGroundColor: String? = ""
        get() {
            if (field == null || field == "") {
                field = t_2.n("", "")
            }
            return field
        }
    var unitTextColor: String? = ""
        get() {
            if (field == null || field == "") {
                field = t_2.n("", "")
            }
            return field
        }
    var textFontId = -1
    var bmiValueAccuracy = 1
    private val lastRect: RectF

    init {
        // Resetting these to empty makes each getter supply its fallback colour on first read.
        unitTextColor = ""
        xCoordinateColor = ""
        rulerColor = ""
        viewBackGroundColor = ""
        markerColor = t_2.n("", "")
        textFontId = -1
        bmiValueAccuracy = 1

        // Attribute index 0 is the value accuracy and index 1 is the font resource. recycle must
        // come after all reads.
        context.obtainStyledAttributes(attrs, RulerViewStyleable.bmiViewAttrs).apply {
            textFontId = getResourceId(
                1,
                -1
            )
            bmiValueAccuracy = getInt(
                0,
                1
            )
            recycle()
        }

        // -1 means the attribute was not given.
        if (textFontId == -1) {
            textFontId = R.font.archivo_regular
        }

        // In the layout editor the dimension resources are skipped and the density-based sizes
        // stay in effect.
        if (!isInEditMode) {
            xCoordinateSize =
                resources.getDimensionPixelSize(R.dimen.sp_16).toFloat()
            rectRadius =
                resources.getDimensionPixelSize(R.dimen.dp_1).toFloat()
            bottomTextMarginsDp =
                resources.getDimensionPixelSize(R.dimen.dp_12).toFloat()
            topTextMarginsDp =
                resources.getDimensionPixelSize(R.dimen.dp_18).toFloat()
            stateTextSize =
                resources.getDimensionPixelSize(R.dimen.sp_16).toFloat()
            markerWidth =
                resources.getDimensionPixelSize(R.dimen.dp_2).toFloat()
        }
        lastRect = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bgPaint.color = Color.parseColor(viewBackGroundColor)
        canvas.drawRect(
            0f, 0f, viewWidth.toFloat(), 0f.toFloat(), bgPaint
        )
        rectTop = initialRectTop
        // Centres the bar vertically: with a height of 40 px and rectHeight 9 px, the top is 15.5.
        rectTop = (height - rectHeight) / 2f

        for (i in 0 until colorCount) {
            renderPaint.style = Paint.Style.FILL
            renderPaint.color = colors[i]
            val startX = segmentBounds[i * 2]
            val stopX = segmentBounds[i * 2 + 1]
            val rect = RectF(startX, rectTop, stopX, rectTop + rectHeight)
            // A horizontal gradient across the segment width. CLAMP keeps the end colours beyond
            // the segment edges.
            renderPaint.shader = LinearGradient(
                rect.left,
                rect.top,
                rect.right,
                rect.top,
                colors[i * 2],
                colors[i * 2 + 1],
                Shader.TileMode.CLAMP
            )
            // The last segment's rectangle is copied into lastRect.
            if (i == colorCount - 1) {
                lastRect.set(rect)
            }
            canvas.drawRoundRect(rect, rectRadius, rectRadius, renderPaint)
        }

        rectTop += rectHeight

        // A value of 0 or less draws the bar only, with no marker.
        if (bmiValue > 0) {
            rectTop = 0f
            markerPaint.style = Paint.Style.FILL
            markerPaint.isDither = true
            if (boldFontId > 0) {
                markerPaint.typeface = Course.loadTypeface(boldFontId, context)
            }
            markerPaint.color = Color.parseColor(t_2.n("", ""))

            // Interpolate the marker position inside the segment of the current range.
            var cx: Float = when {
                bmiValue < bmiThresholds[0] -> 0f
                bmiValue > bmiThresholds[bmiThresholds.size - 1] -> viewWidth.toFloat()
                else -> {
                    val startValue = bmiThresholds[bmiRangeIndex]
                    val endValue = bmiThresholds[bmiRangeIndex + 1]
                    val fraction = (bmiValue - startValue) / (endValue - startValue)
                    val startX = segmentBounds[bmiRangeIndex * 2]
                    val stopX = segmentBounds[bmiRangeIndex * 2 + 1]
                    startX + (stopX - startX) * fraction
                }
            }

            // Index 11 is the end of the last segment. Positions outside the bar snap to the view
            // edges.
            if (cx < segmentBounds[0]) {
                cx = 0f
            }
            if (cx > segmentBounds[11]) {
                cx = width.toFloat()
            }

            // Keeps the whole marker inside the view: with markerWidth 4 px, cx = 0 becomes 2.
            val halfMarker = markerWidth / 2
            if (cx < halfMarker) cx = halfMarker
            if (width - cx < halfMarker) cx = width - halfMarker

            // The marker spans the full view height, not just the bar.
            val markerRect = RectF(
                cx - halfMarker,
                0f,
                cx + halfMarker,
                height.toFloat()
            )
            canvas.drawRoundRect(markerRect, markerRadius, markerRadius, markerPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        // If the measure pass reported 0, the current laid-out width is used instead.
        if (viewWidth == 0) {
            viewWidth = width
        }
        val blankWidth = viewWidth * blankPercent
        // Share of the width for each segment once the five gaps are taken out.
        val segmentRatios = floatArrayOf(
            0.074074075f * (1 - 5 * blankPercent),
            0.11111111f * (1 - 5 * blankPercent),
            0.25925925f * (1 - 5 * blankPercent),
            0.18518518f * (1 - 5 * blankPercent),
            0.18518518f * (1 - 5 * blankPercent),
            0.18518518f * (1 - 5 * blankPercent)
        )
        val segmentWidths = FloatArray(colorCount) { i -> (viewWidth * segmentRatios[i]) }
        // The bar height comes from the dp_9 dimension resource.
        val rectHeightDp =
            context.resources.getDimensionPixelSize(R.dimen.dp_9).toFloat()
        rectHeight = rectHeightDp
        gapWidth = blankWidth
        var left = 0f
        // Each segment starts one gap after the previous one ends, so the last segment ends at
        // about viewWidth.
        for (i in 0 until colorCount) {
            segmentBounds[i * 2] = left
            segmentBounds[i * 2 + 1] = left + segmentWidths[i]
            left += segmentWidths[i] + gapWidth
        }
        rectTop = 0f
        unitPaint.apply {
            isAntiAlias = true
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            color = Color.parseColor(unitTextColor)
            textSize = unitTextSize
        }
        xPaint.apply {
            isAntiAlias = true
            color = Color.parseColor(xCoordinateColor)
            textSize = xCoordinateSize
            // A font id of 0 or less leaves the default typeface.
            if (textFontId > 0) {
                typeface = Course.loadTypeface(textFontId, context)
            }
        }
        statePaint.apply {
            isAntiAlias = true
            textSize = stateTextSize
            if (textFontId > 0) {
                typeface = Course.loadTypeface(textFontId, context)
            }
        }
        rulerPaint.apply {
            isAntiAlias = true
            setTypeface(Typeface.DEFAULT_BOLD)
            color = Color.parseColor(rulerColor)
            textSize = rulerValueTextSize
        }
        initialRectTop = rectTop
        // Only the width is recomputed; the height from super.onMeasure is kept.
        setMeasuredDimension(viewWidth, measuredHeight)
    }
}
