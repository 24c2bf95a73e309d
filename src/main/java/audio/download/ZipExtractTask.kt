package audio.download

import app.sound.AudioConfig
import app.util.AppHelpers
import unzip.ZipUnpacker
import um.i_2

class ZipExtractTask(
        @JvmField val fileName: String,
        @JvmField val zipFilePath: String,
        @JvmField val targetFilePath: String
) : i_2<Any> {

    override fun a(emitter: en.a_2.a_3<Any>) {
        AppHelpers.logEvent("语音文件开始解压", AudioConfig.getVoiceId() + ", " + fileName)
        // Unpacking writes into the given target directory; ZipUnpackAction receives the emitter,
        // so results reach subscribers through it rather than from here.
        ZipUnpacker(zipFilePath, targetFilePath,
                ZipUnpackAction(
                        zipFilePath,
                        fileName,
                        emitter
                )
        ).unpack()
    }

}
