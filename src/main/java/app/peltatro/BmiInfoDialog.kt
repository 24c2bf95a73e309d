/*
 * Inflates the BMI info layout when the dialog is created and wires its close button.
 */
package app.peltatro

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.tts.guide.TtsGuideClickListener
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Explains the BMI ranges; the close button dismisses it.
 */
class BmiInfoDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.h13_dialog_bmi_info)
        // The safe call leaves the dialog without a close listener if the layout has no btn_close.
        findViewById<View>(R.id.btn_close)?.setOnClickListener(TtsGuideClickListener(this, 1))
    }
}
