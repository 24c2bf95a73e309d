/*
 * Reports the outcome of a base voice zip. On success it records the extraction in DownloadCache
 * with the deleteOnFinish flag, then forwards success or failure to nextCallback when that is
 * non-null. In debug builds it also logs the result.
 */
package audio.download

import android.util.Log
import androidx.datastore.preferences.protobuf.k1_2
import app.sound.AudioConfig
import unzip.DownloadCache

class ZipCallback(@JvmField val deleteOnFinish: Boolean) : ZipListener {
    @JvmField
    val nextCallback: ZipListener? = null


    override fun onSuccess() {
        DownloadCache.markExtracted(k1_2.t(), deleteOnFinish)
        if (nextCallback != null) {
            nextCallback.onSuccess()
        }

        if (AudioConfig.isDebug) Log.i("WorkoutDownloader-Audio", "BaseZip(" + AudioConfig.getVoiceId() + ") 下载并解压成功了")
    }

    /**
     * A failure leaves DownloadCache unchanged.
     */
    override fun onFailure() {
        if (nextCallback != null) {
            nextCallback.onFailure()
        }

        if (AudioConfig.isDebug) Log.e("WorkoutDownloader-Audio", "BaseZip(" + AudioConfig.getVoiceId() + ") 下载失败了", null)
    }
}
