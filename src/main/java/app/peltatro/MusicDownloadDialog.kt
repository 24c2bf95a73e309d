/*
 * Shows a non-cancelable, full-width dialog that downloads the music file, switching between a
 * downloading view and a failure view. Construction inflates the layout and throws if either child
 * view is missing; show() then starts a download at once. startDownload builds the target file and
 * URL, registers the URL and hands the job to Downloader with a FileCopier that reports through a
 * MusicDownloadListener, which updates the views and the callback. Both child views restart
 * startDownload through onDownloaded and dismiss the dialog through cancel.
 */
package app.peltatro

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.async.BaseActivity
import app.common.serverHost
import app.download2.DialogHelper
import app.download2.FileCopier
import app.download2.MusicDownloader
import app.download2.ProgressListenerWrapper
import app.downloader.DownloadRegistry
import app.downloader.Downloader
import app.file.FileHelper
import app.music.MusicSettings
import app.ui.binding.MusicDownloadBinding
import java.io.File
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.MusicDownloadFailView
import alvinia.weightloss.loseweight.loseweightapp.view.MusicDownloadingView

class MusicDownloadDialog(activity: BaseActivity) : OutsideTouchDialog(activity) {
    val binding: MusicDownloadBinding
    var callback: DialogHelper.DialogCallback? = null

    init {
        val view = layoutInflater.inflate(R.layout.dialog_music_download, null, false)
        // The downloading view is looked up only when the fail view exists, so missingId names the
        // first view that is absent.
        val failView = k1_2.r(view, R.id.musicDownloadFailView) as MusicDownloadFailView?
        val downloadingView = if (failView != null) {
            k1_2.r(view, R.id.musicDownloadingView) as MusicDownloadingView?
        } else {
            null
        }
        if (failView == null || downloadingView == null) {
            val missingId = if (failView == null) R.id.musicDownloadFailView else R.id.musicDownloadingView
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(
                androidx.activity.t_2.n(
                    "BWkZcxxuJSAEZSd1MHIDZFp2PWU4IA1pImhnSQc6IA==",
                    "LlQsVGCJ"
                ) + resourceName
            )
        }
        // The layout root must be a FrameLayout or this cast throws.
        val root = view as FrameLayout
        binding = MusicDownloadBinding(root, failView, downloadingView)
        setContentView(root)

        binding.downloadingView.onDownloadMusicListener = object : DownloadCallback {
            override fun cancel() {
                dismiss()
            }

            override fun onDownloaded() {
                startDownload()
            }
        }

        binding.failView.onDownloadMusicListener = object : DownloadCallback {
            override fun cancel() {
                dismiss()
            }

            override fun onDownloaded() {
                startDownload()
            }

        }

        // Outside touches and the back key cannot close it; the child views' cancel and a
        // completed download dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.attributes = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    fun startDownload() {

        binding.downloadingView.visibility = View.VISIBLE

        binding.failView.visibility = View.GONE

        // Cache state is read once per attempt and decides how MusicDownloadListener shows
        // progress.
        val hasCache = MusicSettings.isMusicCached

        if (hasCache) {
            binding.downloadingView.showLoading(0)
        }

        val downloadListener = MusicDownloadListener(
            hasCache = hasCache,
            dialog = this
        )
        val outputFileName = MusicDownloader.fileName
        val context = k1_2.t()
        val file = File("${com.google.firebase.storage.t_2.h(context)}${File.separator}$outputFileName")
        // The file is prepared before the host check, so an empty serverHost throws after this
        // step.
        FileHelper.prepare(file)
        val progressListener = ProgressListenerWrapper(outputFileName, downloadListener)

        val appContext = k1_2.t()
        val urlBuilder = StringBuilder()
            .append(androidx.activity.t_2.n("IHQecAY6bS8EZSVvLHIFZS4=", "bFOy4Lic"))
        if (serverHost.isEmpty()) {
            throw RuntimeException(androidx.activity.t_2.n("nK/86fGN1L3P5teJqJXw562EBHRLMqCf7uXljQ==", "KhtKt37M"))
        }
        // The URL joins a fixed prefix, serverHost, a fixed segment, the package name and the file
        // name; it is registered before Downloader starts.
        val url = urlBuilder.append(serverHost)
            .append(androidx.activity.t_2.n("eGEDcARlNWYv", "SdFYk4PB"))
            .append(appContext.packageName)
            .append('/')
            .append(outputFileName)
            .toString()
        DownloadRegistry.register(url)
        Downloader.instance.download(
            url,
            file,
            FileCopier(file, outputFileName, progressListener),
            MusicDownloader.downloadTag
        )
    }

    /**
     * Every show begins a new download attempt.
     */
    override fun show() {
        super.show()
        startDownload()
    }


    interface DownloadCallback {
        fun onDownloaded()

        fun cancel()
    }

}
