/*
 * Opens MusicActivity over a two-song list set on MusicService's playlist value, with a bare
 * Binder answering the bind. It checks the listed titles, the click on the empty prompt, the
 * selected mark that follows PlayerState, and that a volume change is saved only on apply.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.Screen
import alvinia.weightloss.loseweight.loseweightapp.music.service.MusicService
import android.content.ComponentName
import android.os.Binder
import android.view.View
import app.audio.PlayerState
import app.music.MusicPrefs
import app.peltatro.MusicSettingsDialog
import app.player.MusicServiceBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sq.MediaItemInfo

/** The workout music list (MusicActivity): the music service's saved songs, the way to the local songs, the playing mark. */
@RunWith(RobolectricTestRunner::class)
class MusicActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The language field holds the title the list shows, so these two names are what the screen
     * texts must contain.
     */
    private val songs = listOf(MediaItemInfo("/music/a.mp3", language = "Morning Run"), MediaItemInfo("/music/b.mp3", language = "Cool Down"))

    /** Opens the screen with the service's list; the music service itself can't start here (its audio manager's name is hidden). */
    private fun open(): MusicActivity {
        MusicService.playlist.value = songs
        // bindService for MusicService's component gets this Binder, so the activity binds without
        // the service running.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), Binder())
        return Robolectric.buildActivity(MusicActivity::class.java).setup().get().also { Screen.idle() }
    }

    @Test
    fun showsTheSavedSongsAndAnEmptyListLeadsToTheLocalSongs() {
        val activity = open()
        val root = activity.window.decorView
        assertTrue(Screen.texts(root).containsAll(listOf("Morning Run", "Cool Down")))
        // The empty view stays gone while the playlist has songs.
        assertEquals(View.GONE, activity.binding.emptyView.visibility)

        // Emptying the playlist value and idling lets the activity switch to its empty prompt.
        MusicService.playlist.value = emptyList()
        Screen.idle()
        assertTrue(Screen.click(root, activity.getString(R.string.no_songs_tap_to_add)))
        assertEquals(MusicLocalListActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun onlyThePlayingTrackIsMarkedAndOnlyWhileItPlays() {
        open()
        MusicServiceBinder.currentItem = songs[1]
        // With state 3 only the current item, songs[1], is marked selected; after state 4 neither
        // song is.
        PlayerState.setState(3)
        Screen.idle()
        assertEquals(listOf(false, true), songs.map { it.selected })
        PlayerState.setState(4)
        Screen.idle()
        assertEquals(listOf(false, false), songs.map { it.selected })
        // Resets the shared static player state so later tests start clean.
        MusicServiceBinder.currentItem = null
        PlayerState.setState(0)
    }

    @Test
    fun theVolumeIsKeptOnlyWhenApplied() {
        val activity = open()
        assertTrue(Screen.click(activity.window.decorView, activity.getString(R.string.volume)))
        val dialog = ShadowDialog.getLatestDialog() as MusicSettingsDialog
        dialog.binding.seekBar.progress = 40
        // Cancelling throws away the seek bar's 40, so the stored value stays at 0.5f.
        dialog.cancel()
        assertEquals(0.5f, MusicPrefs.progress)
        assertTrue(Screen.click(activity.window.decorView, activity.getString(R.string.volume)))
        (ShadowDialog.getLatestDialog() as MusicSettingsDialog).binding.seekBar.progress = 40
        // Applying keeps the seek bar's 40, which is stored as 0.4f.
        assertTrue(Screen.click(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.apply)))
        assertEquals(0.4f, MusicPrefs.progress)
    }
}
