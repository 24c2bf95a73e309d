/*
 * Prepares a looping video for playback by sizing the player views, checking that the source
 * exists, decoding the video into a playable copy on a worker thread, optionally grabbing an early
 * frame as a thumbnail, and handing the path to the VideoView on the main thread. VideoStarter's
 * run method does the view work on its calling thread, then starts a background Thread for file
 * I/O that posts its result back through a main-looper Handler. The prepared, info and error
 * listeners are installed before the path is set. PlaybackViews carries the shared state,
 * including thumbnailBitmap, which the worker writes and the main thread reads.
 */
package app.video

import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.data.vo.ActionFrames
import app.decode.DecodingInputStream
import app.decode.DecodingOutputStream
import app.decode.DecodingInputStream as DecoderInputStream
import storage.FileUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.InputStream
import java.util.regex.Pattern

/**
 * Runnable that starts playback of the action described by frames inside views; listener, when not
 * null, is told to start once the decoded path has been handed to the VideoView.
 */
class VideoStarter(
    val views: PlaybackViews,
    val frames: ActionFrames,
    val listener: PlaybackViews.DecodeCompleteListener?
) : Runnable {

    /**
     * Reads and changes views directly, so it must run on the thread that owns them; the error
     * listener reposts a fresh instance through container.post for that reason.
     */
    override fun run() {
        views.container?.run {
            // Width is derived from the container height at a fixed ratio, e.g. a height of 750
            // gives a width of 750 * 1624 / 750 = 1624; integer division truncates any remainder.
            val w = height * 1624 / 750
            val layoutParams = FrameLayout.LayoutParams(w, height)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            views.videoView?.layoutParams = layoutParams
            views.readyView?.layoutParams = layoutParams
            views.loadingView?.layoutParams = layoutParams
            views.thumbnailView?.layoutParams = layoutParams
        }
        try {
            // Only downloaded videos are checked on disk; a zero-length file counts as missing,
            // and non-download sources are assumed present.
            val exists = frames.run {
                if (isFromDownload) {
                    val file = File(if (isMan) manPath else womanPath)
                    file.exists() && file.length() != 0L
                } else {
                    true
                }
            }
            // A missing file leaves the overlay and loading view fully shown and returns before
            // any listener is set or decoding starts.
            if (!exists) {
                Log.e("--video--", "missvideo_${frames.actionId}")
                views.overlayView?.visibility = VISIBLE
                views.overlayView?.alpha = 1f
                views.loadingView?.visibility = VISIBLE
                views.loadingView?.alpha = 1f
                return
            }
            // Skips the whole setup while the video is already playing, so a repeated post does
            // not restart decoding.
            if (views.videoView?.isPlaying == true) {
                return
            }
            views.thumbnailView?.visibility = VISIBLE
            views.thumbnailView?.alpha = 1f
            views.loadingView?.visibility = VISIBLE
            views.loadingView?.alpha = 1F
            views.videoView?.requestFocus()
            // Registered here, before setVideoPath runs on the main thread, so it is in place when
            // the player prepares.
            views.videoView?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {

                override fun onPrepared(player: MediaPlayer) {
                    // Looping is set on the MediaPlayer itself, so the clip restarts without
                    // another VideoStarter run.
                    player.isLooping = true
                    views.videoView?.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                        // Logs for every info event, not only rendering start; returns true only
                        // for rendering start and false for everything else.
                        override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                            Log.e("--video--", "-MEDIA_INFO_VIDEO_RENDERING_START-")
                            when (what) {
                                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                                    // When readyView is showing, the overlay fades to transparent
                                    // over 200 ms and the other views are left as they are.
                                    if (views.readyView?.visibility == VISIBLE) {
                                        views.overlayView?.animate()?.alpha(0.0f)?.setDuration(200)
                                            ?.start()
                                    } else {
                                        // Otherwise all four views are hidden 100 ms later on the
                                        // looper of the callback thread; if that thread has no
                                        // looper, nothing is hidden.
                                        Looper.myLooper()?.let {
                                            Handler(it).postDelayed(object : Runnable {
                                                override fun run() {
                                                    views.loadingView?.visibility = GONE
                                                    views.thumbnailView?.visibility = GONE
                                                    views.readyView?.visibility = GONE
                                                    views.overlayView?.visibility = GONE
                                                }
                                            }, 100)
                                        }
                                    }
                                    return true
                                }
                            }
                            return false
                        }
                    })
                    views.videoView?.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                            // Only an error whose extra code is -5001 triggers a retry, which
                            // posts a new VideoStarter with the same views, frames and listener so
                            // the full sequence runs again.
                            if (extra == -5001) {
                                views.container?.post(
                                    VideoStarter(
                                        views,
                                        frames,
                                        listener
                                    )
                                )
                            }
                            // Returning false leaves the error unhandled, so the VideoView's own
                            // error handling still runs, including for the retried case.
                            return false
                        }
                    })
                }
            })
            // File decoding and frame extraction run off the calling thread; the result reaches
            // the views only through the main-looper post at the end.
            Thread {
                val context = views.context
                // total memory in bytes, read once from /proc/meminfo and cached
                if (l2_2.R == 0L) {
                    try {
                        val procFile = FileReader("/proc/meminfo")
                        val br = BufferedReader(procFile, 8192)
                        // Only the first line of /proc/meminfo is read, and it is given in kB,
                        // e.g. "MemTotal: 3809428 kB" matches 3809428, giving 3809428 * 1024 =
                        // 3900854272.
                        val line = br.readLine()
                        val m = Pattern.compile("((((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?))")
                            .matcher(line)
                        // If no number is found, "0" is used, which keeps l2_2.R at zero.
                        val str = if (m.find()) m.group() else "0"
                        l2_2.R = str.toInt() * 1024L
                        br.close()
                    } catch (e: Exception) {
                    }
                }
                // Integer division truncates to whole gigabytes, e.g. 3900854272 / 1024^3 = 3.63,
                // which becomes 3.
                val max: Int = (l2_2.R / 1024L / 1024L / 1024L).toInt()
                // the first frame is only extracted on devices with at least 2 GB of memory
                val needThumbnail = (if ((max >= 2)) {
                    2
                } else (if ((max > 1) && (max < 2) || (max >= 1)) {
                    1
                } else {
                    0
                })) == 2
                val path = frames.run {
                    val videoPath = if (isMan) manPath else womanPath
                    // A downloaded file is decoded into decode_video.mp4 beside the source,
                    // overwriting any earlier copy, with a DecodingOutputStream wrapped around the
                    // output as well.
                    if (isFromDownload) {
                        val targetDir = File(videoPath).parentFile
                        val targetPath = File(targetDir, "decode_video.mp4").absolutePath
                        val source = File(videoPath)
                        val target = File(targetPath)
                        var input: FileInputStream? = null
                        var bis: BufferedInputStream? = null
                        var fos: FileOutputStream? = null
                        var dos: DecodingOutputStream? = null
                        try {
                            input = FileInputStream(source)
                            bis = BufferedInputStream(DecodingInputStream(input))
                            fos = FileOutputStream(target)
                            dos = DecodingOutputStream(fos)
                            val buff = ByteArray(5120)
                            var len: Int
                            while (bis.read(buff).also { len = it } != -1) {
                                dos.write(buff, 0, len)
                            }
                            dos.flush()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            target.delete()
                            return@Thread
                        } finally {
                            try {
                                // Wrappers are closed before the streams they wrap; an exception
                                // from one close skips the closes after it.
                                bis?.close()
                                dos?.close()
                                fos?.close()
                                input?.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        target
                    } else {
                        // The cache folder depends on type and gender, e.g. type 4 for a woman
                        // with actionId 12 gives filesDir/exercise_gym_cache_woman/12_video.mp4;
                        // any type other than 2, 3 or 4 uses the default folders.
                        val cacheDirName = when (type) {
                            3 -> if (isMan) "exercise_liveaction_cache_man" else "exercise_liveaction_cache_woman"
                            4 -> if (isMan) "exercise_gym_cache_man" else "exercise_gym_cache_woman"
                            2 -> if (isMan) "exercise_video_blue_cache_man" else "exercise_video_blue_cache_woman"
                            else -> if (isMan) "exercise_video_cache" else "exercise_video_cache_woman"
                        }
                        val name = "$actionId"
                        val cacheDir = File("${context.filesDir}${File.separator}$cacheDirName")
                        if (!cacheDir.exists()) {
                            cacheDir.mkdirs()
                        }
                        // parentDir and videoDir both refer to the same path as cacheDir.
                        val parentDir = File(cacheDir.absolutePath)
                        if (!parentDir.exists()) {
                            parentDir.mkdirs()
                        }
                        val videoDir = File(parentDir.absolutePath)
                        FileUtils.prepareDirectory(videoDir)
                        val videoFile = File("$videoDir/${name}_video.mp4")
                        FileUtils.prepareFile(videoFile)
                        val targetPath = videoFile.absolutePath
                        if (videoPath.contains("file:///android_asset/")) {
                            val videoRoute = videoPath.substring(
                                videoPath.indexOf("file:///android_asset/") + 22
                            )
                            val file = File(targetPath)
                            var input: InputStream? = null
                            var bis: BufferedInputStream? = null
                            var fos: FileOutputStream? = null
                            var bos: BufferedOutputStream? = null
                            try {
                                input = context.assets.open(videoRoute)
                                bis = BufferedInputStream(DecoderInputStream(input))
                                fos = FileOutputStream(file)
                                bos = BufferedOutputStream(fos)
                                val buff = ByteArray(5120)
                                var len: Int
                                while (bis.read(buff).also { len = it } != -1) {
                                    bos.write(buff, 0, len)
                                }
                                bos.flush()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                try {
                                    bis?.close()
                                    bos?.close()
                                    fos?.close()
                                    input?.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            file
                        } else {
                            // Any other path is read as a local file and decoded into the same
                            // cache target.
                            val file = File(videoPath)
                            val target = File(targetPath)
                            var input: FileInputStream? = null
                            var bis: BufferedInputStream? = null
                            var fos: FileOutputStream? = null
                            var bos: BufferedOutputStream? = null
                            try {
                                input = FileInputStream(file)
                                bis = BufferedInputStream(DecoderInputStream(input))
                                fos = FileOutputStream(target)
                                bos = BufferedOutputStream(fos)
                                val buff = ByteArray(5120)
                                var len: Int
                                while (bis.read(buff).also { len = it } != -1) {
                                    bos.write(buff, 0, len)
                                }
                                bos.flush()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                try {
                                    bis?.close()
                                    bos?.close()
                                    fos?.close()
                                    input?.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            target
                        }
                    }
                }
                val s = System.currentTimeMillis()
                val mmr = MediaMetadataRetriever()
                try {
                    if (needThumbnail) {
                        mmr.setDataSource(path.absolutePath)
                        // getFrameAtTime takes microseconds, so this asks for the sync frame
                        // closest to 1 µs; a null result or an exception leaves thumbnailBitmap
                        // unchanged.
                        views.thumbnailBitmap = mmr.getFrameAtTime(1, OPTION_CLOSEST_SYNC)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.e("--videocost--", "${System.currentTimeMillis() - s}----")

                // The retriever is released inside this post on the main thread, after extraction
                // has finished on the worker.
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        try {
                            // While readyView is hidden, the thumbnail is shown only if a bitmap
                            // exists and is not recycled (a null bitmap fails the check), and the
                            // loading view is hidden.
                            if (views.readyView?.visibility != VISIBLE) {
                                if (views.thumbnailBitmap?.isRecycled == false) {
                                    views.thumbnailView?.setImageBitmap(views.thumbnailBitmap)
                                    views.thumbnailView?.setVisibility(VISIBLE)
                                }
                                mmr.release()
                                views.loadingView?.setVisibility(GONE)
                            } else {
                                // While readyView is showing, the thumbnail is hidden and the
                                // loading view is kept fully opaque until rendering starts.
                                views.thumbnailView?.setVisibility(GONE)
                                mmr.release()
                                views.loadingView?.setVisibility(VISIBLE)
                                views.loadingView?.setAlpha(1F)
                            }
                            // Setting the path starts preparation, which calls the
                            // OnPreparedListener installed earlier.
                            views.videoView?.setVideoPath(path.absolutePath)

                            // Only the listener from the constructor is called, after the path is
                            // set; the failed download branch never reaches this point.
                            if (listener != null) {
                                Log.e("--video--", "-decodeCompleteListener.complete-")
                                listener.startVideo()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }.start()
        } catch (e: Exception) {
            // Catches only exceptions thrown on the calling thread during setup; errors inside the
            // worker thread are handled by its own try blocks.
            e.printStackTrace()
        }
    }
}
