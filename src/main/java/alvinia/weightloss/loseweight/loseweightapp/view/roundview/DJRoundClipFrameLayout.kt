/*
 * A FrameLayout that clips its drawing and its children to a rounded rectangle, reading the same
 * XML attributes and honouring halfRoundCorner in the same way as the ConstraintLayout variant. It
 * differs in two ways: setRadii takes only a uniform radius and two top radii and always zeroes
 * the bottom ones, and clipAndRun skips clipping while every radius is 0.
 */
package alvinia.weightloss.loseweight.loseweightapp.view.roundview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import styleable.RulerViewStyleable

class DJRoundClipFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val clipRect = RectF()
    private val clipPath = Path()

    var cornerRadius = 0F
        private set

    var topLeftRadius = 0F
        private set
    var topRightRadius = 0F
        private set
    var bottomLeftRadius = 0F
        private set
    var bottomRightRadius = 0F
        private set

    /**
     * Holds x and y radius pairs for top-left, top-right, bottom-right and bottom-left, the order
     * Path.addRoundRect reads them in.
     */
    private val cornerRadii: FloatArray = FloatArray(8)

    /**
     * Setting it requests a layout so that onLayout can derive the radius from the new height.
     */
    var halfRoundCorner = false
        set(value) {
            field = value
            requestLayout()
        }

    init {
        if (attrs != null) {
            // Index 3 is the uniform radius, 2 half-round, 4 and 5 the top corners, 1 bottom-left
            // and 0 bottom-right; the TypedArray is recycled only after updateRadii has used the
            // values.
            val ta: TypedArray = context.obtainStyledAttributes(attrs, RulerViewStyleable.roundClipAttrs)
            cornerRadius = ta.getDimension(3, 0F)

            halfRoundCorner = ta.getBoolean(2, false)

            topLeftRadius = ta.getDimension(4, 0F)
            topRightRadius = ta.getDimension(5, 0F)
            bottomLeftRadius = ta.getDimension(1, 0F)
            bottomRightRadius = ta.getDimension(0, 0F)

            updateRadii()
            ta.recycle()
        }
    }

    // Per-corner radii take precedence over the uniform corner radius when any of them is set
    private fun updateRadii() {
        // Any positive corner wins over cornerRadius. Top-left 12 and top-right 12 give
        // [12,12,12,12,0,0,0,0], which leaves the bottom corners square.
        if (topLeftRadius > 0F || topRightRadius > 0F || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = topLeftRadius
            cornerRadii[1] = topLeftRadius
            cornerRadii[2] = topRightRadius
            cornerRadii[3] = topRightRadius
            cornerRadii[4] = bottomRightRadius
            cornerRadii[5] = bottomRightRadius
            cornerRadii[6] = bottomLeftRadius
            cornerRadii[7] = bottomLeftRadius
        } else {
            cornerRadii[0] = cornerRadius
            cornerRadii[1] = cornerRadius
            cornerRadii[2] = cornerRadius
            cornerRadii[3] = cornerRadius
            cornerRadii[4] = cornerRadius
            cornerRadii[5] = cornerRadius
            cornerRadii[6] = cornerRadius
            cornerRadii[7] = cornerRadius
        }
    }

    /**
     * The bottom radii are always reset to 0, so runtime per-corner input can only round the top.
     * A call with only cornerRadius rounds all four corners because the top values default to 0.
     */
    fun setRadii(
        cornerRadius: Float = 0F, topLeftRadius: Float = 0F, topRightRadius: Float = 0F
    ) {
        this.cornerRadius = cornerRadius
        this.topLeftRadius = topLeftRadius
        this.topRightRadius = topRightRadius
        this.bottomLeftRadius = 0F
        this.bottomRightRadius = 0F
        updateRadii()
        postInvalidate()
    }

    private fun <T> clipAndRun(canvas: Canvas, block: () -> T): T {
        val count = canvas.save()
        // With every radius at 0, no path is built or clipped, but the save and restore still run
        // so restoreToCount has a matching count.
        if (cornerRadii.any { r -> r > 0F }) {
            clipPath.reset()
            clipRect.set(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat())
            clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }
        val result = block()
        canvas.restoreToCount(count)
        return result
    }

    override fun draw(canvas: Canvas) {
        clipAndRun(canvas) { super.draw(canvas) }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // Without a background this ViewGroup may skip draw(), so children are clipped one by one
        // here; with a background, draw has already applied the clip.
        return if (background == null) {
            clipAndRun(canvas) { super.drawChild(canvas, child, drawingTime) }
        } else {
            super.drawChild(canvas, child, drawingTime)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (halfRoundCorner) {
            // Uses only the uniform radius, so earlier top radii are cleared on each layout while
            // halfRoundCorner is set; for example, height 60 gives 30.
            setRadii(height / 2F)
        }
    }
}
