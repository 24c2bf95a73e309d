/*
 * Draws a rounded bar: the full grey track first, then a blue fill whose width is the share
 * currentProgress/maxProgress of the view's width. Both values are clamped whenever they are set,
 * and each setter invalidates the view to redraw it.
 */
package androidx.lifecycle.process.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal progress bar from 0 to 100: a grey track with the done part filled over it.
 */
class ProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E6EB") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#0094FF") }
    private val rect = RectF()
    /**
     * 6 dp in pixels, e.g. 18 px at density 3.
     */
    private val defaultHeight = (6 * resources.displayMetrics.density).toInt()

    private var currentProgress = 0
    private var maxProgress = MAX_PROGRESS

    /** Shows progress (0 to the maximum; values outside are held to that range). */
    fun setCurrentProgress(progress: Int) {
        currentProgress = progress.coerceIn(0, maxProgress)
        invalidate()
    }

    /** Sets the value that fills the whole bar (100 unless set). */
    fun setMaxProgress(max: Int) {
        // Held at least 1 so onDraw never divides by zero; progress is clamped again, e.g. 80
        // becomes 50 when the maximum drops to 50.
        maxProgress = max.coerceAtLeast(1)
        currentProgress = currentProgress.coerceIn(0, maxProgress)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize lets an exact height win, caps the 6 dp default under AT_MOST and uses it
        // unchanged when unspecified.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the height as radius gives fully rounded ends.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // At 0 nothing is drawn, so no sliver of fill shows.
        if (currentProgress > 0) {
            // Only the right edge of the reused rect moves; e.g. width 300 and 25 of 100 gives 75.
            rect.right = width * currentProgress / maxProgress.toFloat()
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
    }

    private companion object {
        const val MAX_PROGRESS = 100
    }
}
