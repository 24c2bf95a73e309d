/*
 * Click action for a DJRoundClipConstraintLayout that does nothing but dismiss the
 * MusicSettingsDialog it was created with.
 */
package app.peltatro

import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipConstraintLayout

class DismissLayoutAction(private val dialog: MusicSettingsDialog) : (DJRoundClipConstraintLayout) -> Unit {

    override fun invoke(it: DJRoundClipConstraintLayout) {
        dialog.dismiss()
    }
}
