package app.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.speech.tts.TTSNotFoundActivity

/** Lightens the window behind the text-to-speech guide as it slides away (alpha 255..0). */
class ViewAnimationUpdater(private val activity: TTSNotFoundActivity, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (kind == 0) {
            activity.window.decorView.setBackgroundColor(Color.argb(animation.animatedValue as Int, 0, 0, 0))
        }
    }
}
