package common

import android.content.Context
import android.widget.Toast

/** Short messages to the user. */
object ToastUtils {

    @JvmStatic
    fun show(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
