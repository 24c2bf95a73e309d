/*
 * Announces the upcoming exercise by passing phrases to ActionMappingStore.show in order: a "next"
 * prompt, the action's time, a seconds word when the exercise has no unit, then the exercise name.
 * Two-sided exercises add half the time and an each-side phrase. The name and each-side phrases
 * carry a SpeechCallback, which decides when to queue the follow-up.
 */
package app.timer

import action.ActionMappingStore
import android.app.Application
import android.text.TextUtils
import settings.SpeakerSettings
import speaker.SpeakerVariantB
import alvinia.weightloss.loseweight.loseweightapp.R

class CountdownAnnouncer(settings: SpeakerSettings) : SpeakerVariantB(settings) {
    override fun start(context: Application, mSpeechCallback: Boolean, mLoop: Boolean) {
        val settings = settings
        try {
            val status = ActionMappingStore.listener!!.needOfRequestingNoMedia(context)
            // Nothing is announced when the listener reports a no-media request is needed; a
            // missing listener makes the !! throw, which the catch below absorbs.
            if (status) return

            val callback: SpeechCallback = SpeechCallback(this, context!!, mSpeechCallback)
            var speaker: String = context.getString(R.string.wp_the_next)
            ActionMappingStore.show(context, speaker, false)
            speaker = "" + settings.currentAction(false).time
            ActionMappingStore.show(context, speaker, false)
            if (TextUtils.equals("", settings.currentExercise(false).unit)) {
                speaker = context!!.getString(R.string.wp_seconds)
                ActionMappingStore.show(context, speaker, false)
            }
            speaker = settings.currentExercise(false).name
            ActionMappingStore.show(context, speaker, false, callback)

            if (settings.currentExercise(false).eachSide) {
                // Half the action time, e.g. 30 gives "15", spoken as the per-side duration.
                val eachSide = "" + settings.currentAction(false).time / 2
                ActionMappingStore.show(context, eachSide, false)
                val title = context!!.getString(R.string.wp_each_side)
                ActionMappingStore.show(context, title, false, callback)
            }
        } catch (e: Exception) {
            // A failure stops the sequence midway, and phrases already passed to show are not
            // withdrawn.
            e.printStackTrace()
        }
    }
}
