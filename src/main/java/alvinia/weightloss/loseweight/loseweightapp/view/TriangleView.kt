/*
 * Draws its content and background clipped to a triangle whose apex points left, up, right or
 * down. The constructor reads the direction from the first entry of the styleable array,
 * defaulting to up. In right-to-left locales it swaps left and right. Each draw rebuilds the
 * shared path, clips the canvas to it, then restores the canvas.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import rulerview.RulerViewStyleable
import app.util3.CommonUtils

class TriangleView : View {

    // 1 = left, 2 = top, 3 = right, 4 = bottom
    var  orientation: Int = 2
    private val path = Path()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs,
                RulerViewStyleable.styleable
            )
            // Index 0 of the styleable array holds the direction; when the attribute is absent the
            // current value 2 (top) stays.
            orientation = typedArray.getInt(0, orientation)
            // Mirror left and right for right-to-left layouts
            if(CommonUtils.isRtlLanguage(context)) {
                if(orientation == 1) {
                    orientation = 3
                } else if(orientation == 3) {
                    orientation = 1
                }
            }
            typedArray.recycle()
        }
    }



    override fun draw(canvas: Canvas) {
        val state = canvas.save()
        // The path is a field reused by every draw, so it must be cleared or earlier triangles
        // would pile up.
        path.reset()

        // A value outside 1 to 4 leaves the path empty, so the clip hides everything.
        when (orientation) {
            1 -> {
                // Apex at the middle of the left edge, base on the right edge; for a 20x10 view
                // the corners are (0,5), (20,0), (20,10).
                path.moveTo(0F, height / 2F)
                path.lineTo(width.toFloat(), 0F)
                path.lineTo(width.toFloat(), height.toFloat())
            }
            2 -> {
                path.moveTo(width / 2F, 0F)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(0F, height.toFloat())
            }
            3 -> {
                path.moveTo(width.toFloat(), height / 2F)
                path.lineTo(0F, 0F)
                path.lineTo(0F, height.toFloat())
            }

            4 -> {
                path.moveTo(width / 2F, height.toFloat())
                path.lineTo(0F, 0F)
                path.lineTo(width.toFloat(), 0F)
            }
        }

        path.close()
        // Clipping before super.draw confines both background and content to the triangle;
        // restoreToCount removes the clip afterwards.
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(state)
    }
}
