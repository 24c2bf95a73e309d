/*
 * Save handler for MusicSettingsDialog: it stores the seek bar position as a fraction when it
 * differs from the default and reports it, stores the switch state, starts a user data sync and
 * closes the dialog.
 */
package app.peltatro

import android.widget.TextView
import app.helper.AppUtils
import app.music.MusicPrefs
import app.sync2.UserDataSyncer

class SaveProgressAction(private val dialog: MusicSettingsDialog) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // A seek bar progress of 50 becomes 0.5.
        val progress = dialog.binding.seekBar.progress / 100f

        // Picking exactly the default neither saves nor notifies the listener.
        if (progress != MusicPrefs.defaultProgress()) {
            MusicPrefs.progress = progress
            dialog.listener?.onProgressSelected(progress)
        }

        val enabled = dialog.binding.switchView.isChecked
        MusicPrefs.syncEnabled = enabled
        UserDataSyncer.syncUserData(AppUtils.getApplication())

        dialog.dismiss()
    }
}
