package app.listeners

import android.view.View
import app.tts.guide.TtsNotFoundStep1WaitingFragment

/** The "continue the installation by hand" link of the text-to-speech guide: opens the engine's store page again. */
class StepClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            (target as TtsNotFoundStep1WaitingFragment).getTtsActivity()?.openStoreListing()
        }
    }
}
