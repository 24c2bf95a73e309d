/*
 * A Handler on the main looper drives the loop: tick shows the current picture, moves the index on
 * and posts itself again, while setPlaying starts or stops it and release tears it down. Pictures
 * are decoded lazily on first showing and kept in bitmaps by index, so each loop after the first
 * reuses them. All of it runs on the main thread, where the posted tick and the view calls meet.
 */
package playback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.data.vo.ActionFrames

/**
 * Plays an exercise's 2D pictures ([ActionFrames]) one after another in an image view that it adds to
 * the view it is attached to, [FRAME_MS] a picture at speed 1, looping. Pictures under
 * file:///android_asset/ are read from the assets, others from their file.
 */
class FramesActionPlayer(private val frames: ActionFrames) : ActionPlayer {

    /**
     * Bound to the main looper so that tick can touch the image view it posts to.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var image: ImageView? = null
    /**
     * Decoded pictures by frame index; getOrPut treats a stored null as absent, so a picture that
     * failed to load is tried again at each showing.
     */
    private val bitmaps = HashMap<Int, Bitmap?>()
    private var index = 0
    /**
     * The index of the picture last put on screen, which currentPosition reads; index is already
     * the next one.
     */
    private var shown = 0
    private var speed = 1f
    private var playing = false
    /**
     * Stays 0 until the first play, which is how currentPosition tells "never played" apart.
     */
    private var startedAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            // Returning without posting again is what ends the loop once playing turns false or
            // there are no frames.
            if (!playing || frames.size() == 0) return
            shown = index
            show(index)
            // Wraps back to 0 after the last picture: with 4 frames the order is 0, 1, 2, 3, 0.
            index = (index + 1) % frames.size()
            // The pause shrinks as speed grows: at speed 2 a picture stays 250 ms, at 0.5 it stays
            // 1000 ms.
            handler.postDelayed(this, (FRAME_MS / speed).toLong())
        }
    }

    /**
     * Counts whole pictures at the speed-1 pace regardless of speed: with picture 2 on show this
     * gives 1000.
     */
    override fun currentPosition(): Int = if (startedAt == 0L) 0 else (shown * FRAME_MS).toInt()

    /**
     * Eight frames give 4000 ms.
     */
    override fun duration(): Long = frames.size() * FRAME_MS

    override fun setSpeed(speed: Float) {
        // Zero or negative speeds are ignored, so the divisor in tick stays positive; a change is
        // felt from the next post.
        if (speed > 0f) this.speed = speed
    }

    override fun attach(view: View) {
        // A view that cannot hold children gets no image, and show then does nothing.
        val group = view as? ViewGroup ?: return
        val imageView = ImageView(view.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        group.addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        image = imageView
        // Puts the first picture up before any play, so the view is not blank.
        show(0)
    }

    /** Starts or stops the loop; stopped, the picture on show stays. */
    fun setPlaying(play: Boolean) {
        // Without this check a second play would post a second tick and the pictures would advance
        // twice as fast.
        if (play == playing) return
        playing = play
        // Clears any pending tick first so that at most one is ever queued.
        handler.removeCallbacks(tick)
        if (play) {
            if (startedAt == 0L) startedAt = System.currentTimeMillis()
            handler.post(tick)
        }
    }

    override fun release() {
        playing = false
        handler.removeCallbacks(tick)
        // The image is taken out of the view it was added to in attach; with image null, later
        // show calls return early.
        image?.let { (it.parent as? ViewGroup)?.removeView(it) }
        image = null
        bitmaps.clear()
    }

    private fun show(i: Int) {
        val view = image ?: return
        // Guards an index past the end, which frames.getFrame would otherwise be asked for.
        if (i >= frames.size()) return
        val bitmap = bitmaps.getOrPut(i) { load(view, frames.getFrame(i)?.path) }
        view.setImageBitmap(bitmap)
    }

    private fun load(view: View, path: String?): Bitmap? {
        // No path gives a null bitmap, which clears the image view.
        if (path.isNullOrEmpty()) return null
        return try {
            if (path.startsWith(ASSET_PREFIX)) {
                // The prefix is dropped to get the path inside the assets; the stream is closed
                // after decoding.
                view.context.assets.open(path.removePrefix(ASSET_PREFIX)).use { BitmapFactory.decodeStream(it) }
            } else {
                BitmapFactory.decodeFile(path.removePrefix("file://"))
            }
        } catch (e: Exception) {
            // A picture that cannot be read shows as blank instead of stopping playback.
            null
        }
    }

    companion object {
        const val FRAME_MS = 500L
        private const val ASSET_PREFIX = "file:///android_asset/"
    }
}
