package app.view.style

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/** A view whose rounded background is drawn by a [ViewBackgroundHelper]. */
interface RoundDelegateOwner {
    fun getRoundDelegate(): ViewBackgroundHelper
}

/**
 * Draws [view]'s background as a solid shape with corners as round as half its height. The colour
 * starts as the view's own background colour; set [solidColor] to change it. While [applyEnabled] is
 * false, changes wait for [applyChanges].
 */
class ViewBackgroundHelper(private val view: View, attrs: AttributeSet?) {
    private val shape = GradientDrawable()

    var applyEnabled = true

    var solidColor: Int = (view.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
        set(value) {
            field = value
            if (applyEnabled) applyChanges()
        }

    init {
        applyChanges()
    }

    /** Rounds the corners to half of the view's current height. */
    fun updateCornerRadius() {
        shape.cornerRadius = view.height / 2f
        if (applyEnabled) applyChanges()
    }

    /** Puts the current colour and corners on the view. */
    fun applyChanges() {
        shape.setColor(solidColor)
        view.background = shape
        view.invalidate()
    }
}
