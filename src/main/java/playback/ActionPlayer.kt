package playback

import android.view.View

/**
 * Plays an exercise's action on an [com.cytevex.widget.ActionPlayView]: the view attaches it, reads
 * its position and length, changes its speed, and releases it when the view is disposed.
 */
interface ActionPlayer {
    /** The position reached, in milliseconds. */
    fun currentPosition(): Int

    /** The length of the action, in milliseconds. */
    fun duration(): Long

    fun setSpeed(speed: Float)

    /** Shows the action in [view]. */
    fun attach(view: View)

    /** Stops playing and frees what the player holds. */
    fun release()
}
