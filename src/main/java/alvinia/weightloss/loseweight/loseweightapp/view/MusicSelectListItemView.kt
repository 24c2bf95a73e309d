/*
 * Builds one row at construction. It inflates the row layout, adds it as this frame's child and
 * collects its child views into viewHolder, and it fails at once when any of them is absent.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.datastore.preferences.protobuf.k1_2
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundClipConstraintLayout

/**
 * One song of the music selection list: its name and time, and the mark that tells whether it is
 * added; the list rounds the corners of the first and last rows through [ViewHolder.bgView].
 */
class MusicSelectListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Keeps the row's child views so callers reach them without searching again.
     */
    class ViewHolder(
        val bgView: DJRoundClipConstraintLayout,
        val enableText: TextView,
        val timeText: TextView,
        val switchElement: View,
        val addButton: View,
        val pause: ImageView,
        val playing: ImageView,
    )

    /**
     * Assigned once in init and never changed.
     */
    val viewHolder: ViewHolder

    init {
        // Not attached, so inflate returns the layout root itself, which the cast below needs.
        val view = LayoutInflater.from(context).inflate(R.layout.music_select_list_item_view, this, false)
        addView(view)
        // Returns Nothing so it fits after ?:, keeping each argument non-null; the message names
        // the id's resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The cast throws ClassCastException if the layout root is not a
        // DJRoundClipConstraintLayout.
        viewHolder = ViewHolder(
            view as DJRoundClipConstraintLayout,
            k1_2.r(view, R.id.enableText) ?: missingView(R.id.enableText),
            k1_2.r(view, R.id.timeText) ?: missingView(R.id.timeText),
            k1_2.r(view, R.id.switchElement) ?: missingView(R.id.switchElement),
            k1_2.r(view, R.id.addButton) ?: missingView(R.id.addButton),
            k1_2.r(view, R.id.pause) ?: missingView(R.id.pause),
            k1_2.r(view, R.id.playing) ?: missingView(R.id.playing),
        )
    }
}
