package app.music

import androidx.datastore.preferences.protobuf.k1_2
import app.download2.MusicDownloader
import java.io.File

/** State of the downloaded music pack. */
object MusicSettings {

    /** True once the music pack lies in the app's files folder. */
    @JvmStatic
    val isMusicCached: Boolean
        get() = File(com.google.firebase.storage.t_2.h(k1_2.t()), MusicDownloader.fileName).exists()
}
