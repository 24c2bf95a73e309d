/*
 * Handles the song popup actions on the music screen. Remove deletes the song on an IO coroutine
 * and stops playback if it was the loaded track. Move-to-top reorders the list at once and saves
 * the new add time later.
 */
package app.async

import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.lifecycleScope
import app.audio.PlayerState
import app.peltatro.MusicOperationPopup
import app.db2.MusicDatabaseHelper
import sq.MediaItemInfo
import app.player.MusicServiceBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity

class OperationPopupCallback(
    private val activity: MusicActivity,
    private val position: Int,
    private val songItem: MediaItemInfo
) : MusicOperationPopup.ActionListener {
    override fun remove() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            MusicDatabaseHelper.deleteSingle(songItem)
            // stop playback when the removed track is the one currently loaded
            val currentItem = MusicServiceBinder.currentItem
            // Tracks are matched by source rather than by object identity, and no current item
            // means there is nothing to stop.
            if (currentItem == null || currentItem.source != songItem.source) {
                return@launch
            }
            val binder = activity.serviceBinder
            // Without a bound service nothing is reset, and currentItem stays set.
            if (null != binder) {
                l2_2.V = 5
                binder.controller.mediaPlayer?.reset()
                PlayerState.setState(0)
                PlayerState.previousState = 0
                MusicServiceBinder.currentItem = null
            }
        }
    }

    override fun onMoveToTop() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // The row moves on the main thread first, and the database write runs on IO 600 ms
            // after that.
            activity.binding.recyclerView.innerAdapter.notifyItemMoved(position, 0)
            withContext(Dispatchers.IO) {
                delay(600L)
                MusicDatabaseHelper.updateSingleAddTime(songItem)
            }
        }
    }

}
