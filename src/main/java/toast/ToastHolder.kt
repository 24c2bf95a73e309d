package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.datastore.preferences.protobuf.k1_2
import message.ToastMessage

/** The toast waiting to be shown; setting it shows it on the main thread. */
object ToastHolder {
    @JvmStatic
    var pending: ToastMessage? = null
        set(value) {
            field = value
            if (value != null) {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(k1_2.t(), value.text, Toast.LENGTH_SHORT).show()
                    if (field === value) field = null
                }
            }
        }
}
