/*
 * Reacts to each phrase a CountdownAnnouncer speaks. When the closing phrase is heard and loop is
 * set, it asks the owner to speak the follow-up text one second later, provided there are steps.
 * The closing phrase is the exercise name, or the each-side phrase for two-sided exercises. When
 * the follow-up text itself is heard, a single space is shown through ActionMappingStore.
 */
package app.timer

import android.app.Application
import android.content.Context
import action.ActionMappingStore
import alvinia.weightloss.loseweight.loseweightapp.R

class SpeechCallback(val owner: CountdownAnnouncer, application: Application, val loop: Boolean) : speech.SpeechCallback {
    val enabled: Boolean
    val context: Context

    init {
        this.context = application
        this.enabled = true
    }

    override fun onSpeechText(s: String) {
        if (s == null) return
        val settings = owner.settings
        if (enabled) {
            // Matching ignores case. The name counts only for one-sided exercises, because
            // two-sided announcements end on the each-side phrase.
            if (!settings.currentExercise(false).eachSide && s.equals(settings.currentExercise(false).name, ignoreCase = true)
                || settings.currentExercise(false).eachSide && s.equals(context.getString(R.string.wp_each_side), ignoreCase = true)
            ) {
                if (!loop) return

                val size = settings.steps?.size
                if (size != null && size > 0) {
                    // The follow-up waits 1000 ms after the closing phrase finishes.
                    owner.speakDelayed(context, settings.followUpText, 1000L)
                }
            }
        }

        if (settings.currentExercise(false).eachSide) {
            if (s.equals(context.getString(R.string.wp_each_side), ignoreCase = true)) {
            }
        } else {
            if (s.equals(settings.currentExercise(false).name, ignoreCase = true)) {
            }
        }

        if (s.equals(settings.followUpText, ignoreCase = true)) {


            ActionMappingStore.show(context, " ", false, null)
        }
    }
}
