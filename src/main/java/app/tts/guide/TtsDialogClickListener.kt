/*
 * Click handler whose kind selects the target type. It backs out of the TTS guide, handles the
 * negative button of CommonDialog, or saves weight from WeightPickerDialog.
 */
package app.tts.guide

import android.view.View
import androidx.datastore.preferences.protobuf.k1_2
import app.peltatro.CommonDialog
import app.peltatro.WeightPickerDialog
import guide.SignInClickHandler

class TtsDialogClickListener(private val listener: View.OnCreateContextMenuListener, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val _this = listener as SignInClickHandler
                val ttsNotFoundActivity = _this.getTtsActivity()
                if (ttsNotFoundActivity != null) {
                    // Ignored when the handler has no TTS guide host.
                    ttsNotFoundActivity.onBackPressed()
                }
            }

            1 -> {
                val _this = listener as CommonDialog
                // The dialog is dismissed before negativeCallback runs, and a null callback just
                // closes the dialog.
                _this.dismiss()
                _this.negativeCallback?.invoke()
            }

            else -> {
                val _this = listener as WeightPickerDialog
                // Metric values pass through k1_2.e before k1_2.Q, imperial ones go in as they
                // are, and a null ruler throws here.
                if (_this.weightMetric) {
                    _this.ruler!!.let {
                        k1_2.Q(
                            k1_2.e(it.selectedValue),
                            _this.selectedDate
                        )
                    }
                } else {
                    _this.ruler!!.let { k1_2.Q(it.selectedValue, _this.selectedDate) }
                }
                _this.dismiss()
            }
        }
    }


}
