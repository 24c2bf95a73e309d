package app.audio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.ui.binding.MusicActivityBinding

/** The music panel's content is shown when its fade-in starts. */
class ShowViewListener(private val views: MusicActivityBinding) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        views.contentView.visibility = View.VISIBLE
    }
}
