package app.workout.download

import androidx.datastore.preferences.protobuf.k1_2
import app.util2.AppUtils
import java.io.File

class DownloadPrecheck<T>(
    val downloadFile: File,
    val successStatus: String
) : um.i_2<T> {

    /**
     * Emits exactly one status. A zero-length file counts as absent, and the network is checked
     * only when the file is absent.
     */
    override fun a(callback: en.a_2.a_3) {
        if (downloadFile.exists() && downloadFile.length() > 0) {
            callback.c("Exist")
        } else if (!AppUtils.isNetworkAvailable(k1_2.t())) {
            callback.c("no_net")
        } else {
            callback.c(successStatus)
        }
    }
}
