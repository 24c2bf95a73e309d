/*
 * Wraps the unpacking of a downloaded zip as a Single source. On subscription it logs the voice id
 * and file name, then unpacks zipFilePath into targetFilePath, passing the emitter on to
 * ZipUnpackAction.
 */
package audio.download

import app.sound.AudioConfig
import app.util.AppHelpers
import unzip.ZipUnpacker
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe as i_2

class ZipExtractTask(
        @JvmField val fileName: String,
        @JvmField val zipFilePath: String,
        @JvmField val targetFilePath: String
) : i_2<Any> {

    /**
     * Runs on the subscribing thread, which is the io scheduler when started from
     * AudioDownloadListener.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        AppHelpers.logEvent("语音文件开始解压", AudioConfig.getVoiceId() + ", " + fileName)
        ZipUnpacker(zipFilePath, targetFilePath,
                ZipUnpackAction(
                        zipFilePath,
                        fileName,
                        emitter
                )
        ).unpack()
    }

}
