/*
 * Shows the current track with transport controls and a seek bar, and forwards each user action to
 * an optional OnMusicPlayListener. The constructor checks the nine child views, wraps them in
 * binding and attaches click and seek handlers. The owner then calls bindMusic to refresh the loop
 * icon, track texts, play state, error dimming, time label and progress. bindMusic stores the
 * track in currentMusic, which the seek handler passes to the listener, and in lastMusic, which
 * decides whether the track texts must be rewritten.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.t_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import click.setClickAction
import config.AppInitG
import databinding.MusicPlayBinding
import format.formatDuration
import format.getTitle
import sq.MediaItemInfo
import app.audio.PlayerState
import alvinia.weightloss.loseweight.loseweightapp.R

class MusicPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Null until the first bindMusic call, so a drag before any bind reports null to
     * onSeekProgress.
     */
    var currentMusic: MediaItemInfo? = null
    val binding: MusicPlayBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.music_play_view, this, false)
        addView(view)

        // Fails with the name of the first required child view that is missing from the layout.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            t_2.n("PGkCcyduEiATZTp1J3IdZBd2GWVPIDJpBWhVSQo6IA==", "8TqqNul1") +
                view.resources.getResourceName(id)
        )

        val closeView = k1_2.r<ImageView>(view, R.id.closeView) ?: missingView(R.id.closeView)
        val loopStyleChangedView =
            k1_2.r<ImageView>(view, R.id.loopStyleChangedView) ?: missingView(R.id.loopStyleChangedView)
        val nameView = k1_2.r<TextView>(view, R.id.nameView) ?: missingView(R.id.nameView)
        val nextView = k1_2.r<ImageView>(view, R.id.nextView) ?: missingView(R.id.nextView)
        val previousView = k1_2.r<ImageView>(view, R.id.previousView) ?: missingView(R.id.previousView)
        val seekBar = k1_2.r<SeekBar>(view, R.id.seekBar) ?: missingView(R.id.seekBar)
        val stopView = k1_2.r<ImageView>(view, R.id.stopView) ?: missingView(R.id.stopView)
        val subTitleView = k1_2.r<TextView>(view, R.id.subTitleView) ?: missingView(R.id.subTitleView)
        val timeView = k1_2.r<TextView>(view, R.id.timeView) ?: missingView(R.id.timeView)
        binding = MusicPlayBinding(
            closeView, loopStyleChangedView, nameView, nextView, previousView, seekBar, stopView,
            subTitleView, timeView
        )

        stopView.setClickAction {
            // bindMusic sets playView's selected state from PlayerState.isPlaying(), so a tap
            // while it shows as playing pauses and any other tap resumes.
            if (binding.playView.isSelected) {
                onMusicPlayListener?.pause()
            } else {
                onMusicPlayListener?.onResume()
            }
        }
        closeView.setClickAction { onMusicPlayListener?.stop() }
        previousView.setClickAction { onMusicPlayListener?.previous() }
        nextView.setClickAction { onMusicPlayListener?.next() }
        loopStyleChangedView.setClickAction { onMusicPlayListener?.onLoopStyleClick() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code, as bindMusic does, is not forwarded; only drags by the
                // user reach the listener.
                if (fromUser) {
                    onMusicPlayListener?.onSeekProgress(currentMusic, progress)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                onMusicPlayListener?.onSeekStart()
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                // Sends the final position once the drag ends, or 0 if the bar is null.
                onMusicPlayListener?.onSeekStop(bar?.progress ?: 0)
            }
        })
    }

    interface OnMusicPlayListener {
        fun next()
        fun previous()
        fun pause()
        fun onResume()
        fun stop()
        fun onSeekStart()
        fun onSeekProgress(music: MediaItemInfo?, progress: Int)
        fun onSeekStop(progress: Int)
        fun onLoopStyleClick()
    }

    var onMusicPlayListener: OnMusicPlayListener? = null

    private var lastMusic: MediaItemInfo? = null
    fun bindMusic(music: MediaItemInfo, time: Int) {
        currentMusic = music
        // playMode 1 shows repeat-one and 2 shows shuffle, while any other value, including 0,
        // shows loop-all.
        when (AppInitG.audioPlayConfig.playMode) {
            1 -> {
                binding.loopStyleView.setImageResource(R.drawable.icon_music_repeat_one)
            }

            2 -> {
                binding.loopStyleView.setImageResource(R.drawable.icon_music_shuffle_playback)
            }

            else -> {
                binding.loopStyleView.setImageResource(R.drawable.icon_music_loop_all)
            }
        }
        // Name, subtitle and seek-bar max are rewritten only when the source differs from the
        // previously bound track, so repeat calls for the same track update just the play state,
        // time and progress.
        if (music.source != lastMusic?.source) {
            if (music.language.isNullOrBlank()) {
                binding.nameView.text = context.getString(R.string.unknown)
            } else {
                binding.nameView.text = music.language
            }
            binding.subTitleView.text = getTitle(context, music)
            // max comes from startTime and progress from time, and both go through formatDuration
            // below, so they share a unit. SeekBar clamps a time above max to max.
            binding.seekBar.max = music.startTime.toInt()
        }
        binding.playView.isSelected = PlayerState.isPlaying()

        val isError = PlayerState.isError()
        // In the error state the play button and seek bar are drawn at half opacity, and the time
        // label shows a fixed text instead of the elapsed and total time.
        val playUiAlpha = if (isError) {
            0.5f
        } else {
            1f
        }
        binding.playView.alpha = playUiAlpha
        binding.seekBar.alpha = playUiAlpha

        binding.timeView.text = if (isError) {
            t_2.n("ZzBJMEcgdiBFMAkwMA==", "W05g1FBI")
        } else {
            time.toLong().formatDuration() + t_2.n("aC8g", "REjQLGsh") + music.startTime.formatDuration()
        }
        binding.seekBar.progress = time
        binding.nameView.requestFocus()

        lastMusic = music
    }

}
