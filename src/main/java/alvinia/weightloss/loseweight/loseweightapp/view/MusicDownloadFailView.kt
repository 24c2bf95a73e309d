/*
 * Shows a music download failure panel with retry and cancel actions, forwarding each tap to
 * onDownloadMusicListener. All setup happens in init: it inflates the layout, checks that five
 * required child views exist, and either wires the two click handlers or throws.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.peltatro.MusicDownloadDialog
import extension.onClick
import alvinia.weightloss.loseweight.loseweightapp.R

class MusicDownloadFailView : LinearLayout {
    var onDownloadMusicListener: MusicDownloadDialog.DownloadCallback? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    init {
       // The layout is inflated with attachToRoot false and then added explicitly, so its root
       // becomes this LinearLayout's single child.
       val rootView = LayoutInflater.from(context).inflate(R.layout.music_download_fail_view, this, false)
        addView(rootView)
        val failCancelView: TextView? = k1_2.r(rootView, R.id.failCancelView)
        val failContentView: AppCompatTextView? = k1_2.r(rootView, R.id.failContentView)
        val failTitleView: TextView? = k1_2.r(rootView, R.id.failTitleView)
        val musicIconView: View? = k1_2.r(rootView, R.id.musicIconView)
        val retryView: TextView? = k1_2.r(rootView, R.id.retryView)

        if (failCancelView != null && failContentView != null && failTitleView != null && musicIconView != null && retryView != null) {
            // The cast requires the layout root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            val contentView = rootView as ConstraintLayout
            t_2.n("Pm4VbBZ0PChbLh0p", "3rKwKazh")

            // The listener is read at tap time, so it can be set after construction, and taps
            // before then do nothing.
            retryView.onClick {
                onDownloadMusicListener?.onDownloaded()
            }
            failCancelView.onClick {
                onDownloadMusicListener?.cancel()
            }
        } else {
            // The message names the first missing view, checked in the order of the when branches.
            throw NullPointerException(t_2.n("HGkQcx5uPSATZTp1J3IdZBd2GWVPIDJpBWhVSQo6IA==", "1qQcwZGn") + rootView.resources.getResourceName(when {
                failCancelView == null -> R.id.failCancelView
                failContentView == null -> R.id.failContentView
                failTitleView == null -> R.id.failTitleView
                musicIconView == null -> R.id.musicIconView
                else -> R.id.retryView
            }))
        }

    }
}
