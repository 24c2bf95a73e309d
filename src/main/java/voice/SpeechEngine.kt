package voice

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.doaction.ExerciseVm
import speech.SpeechCallback

/** Starts the exercise once the start prompt ("Start!") has been spoken. */
class SpeechEngine(private val presenter: ExerciseVm) : SpeechCallback {
    override fun onSpeechText(text: String) {
        val start = presenter.getApplication<android.app.Application>().getString(R.string.wp_start)
        if (text == start) {
            presenter.startExerciseTimer()
        }
    }
}
