/*
 * Shows music download progress with a status line, an optional percentage, a progress bar, a
 * cancel action and a delayed dot animation. Init inflates the layout, checks seven child views,
 * and packs six of them into viewHolder, or throws naming the first one missing. It then caps the
 * bar at 100, starts in the downloading state at 0, and posts LoadingDotsAnimator. showLoading and
 * showDownloading share currentProgress and differ in status text and in whether the percentage is
 * shown.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.t_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.process.view.ProgressLayout
import app.peltatro.MusicDownloadDialog
import app.ui.binding.MusicDownloadingBinding
import extension.onClick
import alvinia.weightloss.loseweight.loseweightapp.R

class MusicDownloadingView : LinearLayout {
    var onDownloadMusicListener: MusicDownloadDialog.DownloadCallback? = null
    @JvmField
    val viewHolder: MusicDownloadingBinding
    var currentProgress = 0

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.music_downloading_view, this, false)
        addView(rootView)

        val dotView: TextView? = k1_2.r(rootView, R.id.dotView)
        val downloadCancelView: TextView? = k1_2.r(rootView, R.id.downloadCancelView)
        val downloadContentView: TextView? = k1_2.r(rootView, R.id.downloadContentView)
        val downloadProgressTextView: TextView? =
            k1_2.r(rootView, R.id.downloadProgressTextView)
        val downloadProgressView: ProgressLayout? = k1_2.r(rootView, R.id.downloadProgressView)
        val musicIconView: View? = k1_2.r(rootView, R.id.musicIconView)
        val progresstView: TextView? = k1_2.r(rootView, R.id.progresstView)


        if (dotView != null && downloadCancelView != null && downloadContentView != null && downloadProgressTextView != null && downloadProgressView != null && musicIconView != null && progresstView != null) {

            viewHolder = MusicDownloadingBinding(
                dotView,
                downloadCancelView,
                downloadProgressTextView,
                downloadProgressView,
                musicIconView,
                progresstView
            )
            val contentView = rootView as ConstraintLayout
            t_2.n("Pm4VbBZ0PChbLh0p", "sEb501Xy")

            // The maximum of 100 makes progress values read as percentages.
            downloadProgressView.setMaxProgress(100)
            downloadCancelView.onClick {
                onDownloadMusicListener?.cancel()
            }
            // This puts the view in the downloading state with 0 before any caller reports
            // progress.
            showDownloading(0)
            val mRunnable = LoadingDotsAnimator(this)
            // The runnable, built with this view, is posted once on dotView after 500 ms.
            dotView.postDelayed(mRunnable, 500)
        } else {
            throw NullPointerException(t_2.n("BWkZcxxuJSAEZSd1MHIDZFp2PWU4IA1pDWhPSQo6IA==", "NjkdyoNM") + rootView.resources.getResourceName(when {
                dotView == null -> R.id.dotView
                downloadCancelView == null -> R.id.downloadCancelView
                downloadContentView == null -> R.id.downloadContentView
                downloadProgressTextView == null -> R.id.downloadProgressTextView
                downloadProgressView == null -> R.id.downloadProgressView
                musicIconView == null -> R.id.musicIconView
                else -> R.id.progresstView
            }))
        }

    }

    fun showLoading(progress : Int) {
        // Progress never moves backwards: with currentProgress at 40, a call with 25 keeps 40,
        // while a call with 60 sets 60.
        currentProgress = if (progress < currentProgress) currentProgress else progress
        viewHolder.run {
            // Loading hides the percentage text, and showDownloading makes it visible again.
            percentView.visibility = View.GONE
            statusView.text = context.getString(R.string.fb_loading)
            progressLayout.setCurrentProgress(currentProgress)
        }
    }

    fun showDownloading(progress: Int){
        currentProgress = if (progress < currentProgress) currentProgress else progress
        viewHolder.run {
            statusView.text = context.getString(R.string.downloading_text)
            percentView.visibility = View.VISIBLE
            // The text is an opening parenthesis, the current value, then a suffix from t_2.n.
            percentView.text = "($currentProgress"+t_2.n("bSk=", "DY3LNYQw")
            progressLayout.setCurrentProgress(currentProgress)
        }
    }
    @JvmField
    var progressStep = 0
}
