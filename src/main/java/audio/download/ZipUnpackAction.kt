package audio.download

import app.sound.AudioConfig
import app.util.AppHelpers
import io.reactivex.SingleEmitter
import unzip.ZipUnpacker

/** Hands the end of one zip's unpacking on to the emitter of the unpack stream. */
class ZipUnpackAction(
        @JvmField val zipFilePath: String,
        @JvmField val fileName: String,
        @JvmField val emitter: SingleEmitter<Any>
) : ZipUnpacker.Listener {

    override fun onSuccess() {
        AppHelpers.logEvent("语音文件解压成功", AudioConfig.getVoiceId() + ", " + fileName)
        emitter.onSuccess(zipFilePath)
    }

    override fun onError(message: String) {
        AppHelpers.logEvent("语音文件解压失败", AudioConfig.getVoiceId() + ", " + fileName + ", " + message)
        emitter.tryOnError(RuntimeException(message))
    }
}
