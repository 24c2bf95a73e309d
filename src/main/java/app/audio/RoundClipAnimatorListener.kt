package app.audio

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.MusicActivityBinding
import kotlin.math.roundToInt

class RoundClipAnimatorListener(
    private val startOwner: MusicActivityBinding,
    private val clipStart: Boolean,
    private val startWidth: Int,
    private val widthRange: Int,
    private val baseMargin: Int,
    private val marginRange: Int,
    private val endOwner: MusicActivityBinding,
    private val endWidth: Int,
    private val endMargin: Int,
    private val marginSpan: Int,
    private val extraMargin: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val width = valueAnimator.animatedValue as Int
        val layoutParams = startOwner.clipLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        if (clipStart) {
            layoutParams.marginEnd = (endMargin - marginSpan * (1f - 1f * (width - baseMargin) / marginRange)).toInt()
        } else {
            layoutParams.marginEnd = (marginSpan * (1f * (width - baseMargin) / marginRange) + extraMargin).toInt()
        }
        startOwner.clipLayout.layoutParams = layoutParams
        if (clipStart) {
            endOwner.clipLayout.setClipWidth((startWidth + widthRange * (1f - 1f * (width - baseMargin) / marginRange)).roundToInt())
        } else {
            endOwner.clipLayout.setClipWidth((endWidth - widthRange * (1f * (width - baseMargin) / marginRange)).roundToInt())
        }
    }
}
