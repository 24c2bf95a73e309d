/*
 * When the MusicSettingsDialog is canceled, reports MusicPrefs.defaultProgress() to its listener,
 * if one is set, as the selected progress.
 */
package app.peltatro

import android.content.DialogInterface
import app.music.MusicPrefs

class DiscardCancelListener(private val dialog: MusicSettingsDialog) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        this.dialog.listener?.onProgressSelected(MusicPrefs.defaultProgress())
    }
}
