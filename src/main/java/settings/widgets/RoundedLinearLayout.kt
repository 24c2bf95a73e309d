/*
 * Clips a LinearLayout, and everything drawn inside it, to a rounded rectangle held in the shared
 * clipPath. onSizeChanged and setRadius rebuild the path, and draw applies it around the normal
 * drawing pass.
 */
package settings.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.TypedValue
import android.widget.LinearLayout
import app.iap.IapManager

open class RoundedLinearLayout(context: Context) : LinearLayout(context) {
    /**
     * The default of 20 is used as raw pixels until setRadius converts a value.
     */
    @JvmField
    var radius = 20

    @JvmField
    val clipPath = Path()

    fun updateClipPath(width: Int, height: Int) {
        clipPath.reset()
        val rect = RectF()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)

        clipPath.close()
    }

    final override fun draw(canvas: Canvas) {
        // The save and restoreToCount pair keeps the clip from reaching drawing that follows this
        // view.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }

    public final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath(w, h)
    }

    fun setRadius(radius: Int) {
        // A radius of 8 becomes 8 dp converted to pixels, or stays 8 pixels when IapManager.ready
        // is true.
        this.radius = TypedValue.applyDimension(
            if (IapManager.ready) TypedValue.COMPLEX_UNIT_PX else TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(),
            getContext().getResources().getDisplayMetrics()
        ).toInt()
        updateClipPath(width, height)
        invalidate()
    }
}
