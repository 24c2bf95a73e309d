package abtest

import android.os.Handler
import android.os.ResultReceiver
import android.util.Log

/** Hears whether the soft keyboard was shown (InputMethodManager.RESULT_*). */
class SoftInputResultReceiver(handler: Handler?) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: android.os.Bundle?) {
        Log.d("SoftInput", "showSoftInput result $resultCode")
    }
}
