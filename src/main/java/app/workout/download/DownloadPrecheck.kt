/*
 * Emits a status string for BackupDownloadRouter. It sends "Exist" for a present, non-empty file
 * and "no_net" when AppUtils reports no network; otherwise it sends successStatus. A zero-length
 * file counts as absent.
 */
package app.workout.download

import androidx.datastore.preferences.protobuf.k1_2
import app.util2.AppUtils
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

class DownloadPrecheck<T>(
    val downloadFile: File,
    val successStatus: String
) : SingleOnSubscribe<Any> {

    override fun subscribe(callback: SingleEmitter<Any>) {
        if (downloadFile.exists() && downloadFile.length() > 0) {
            callback.onSuccess("Exist")
        } else if (!AppUtils.isNetworkAvailable(k1_2.t())) {
            callback.onSuccess("no_net")
        } else {
            callback.onSuccess(successStatus)
        }
    }
}
