/*
 * Shows a bottom-sheet login prompt built by LoginDialogBinder. Tapping the round text button
 * closes the sheet and then passes the click to the caller's listener, and a touch outside cancels
 * it.
 */
package app.account.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.t_2
import app.activity.ButtonClickListener
import app.peltatro.PickerBottomSheetDialog
import app.tts.guide.RulerDialogClickListener
import click.ClickBinder

class LoginDialog(
    activity: Activity,
    onLoginClickListener: RulerDialogClickListener
) : PickerBottomSheetDialog(activity) {

    private val binding by t_2.E(LoginDialogBinder(this))

    private val onLoginClickListener: View.OnClickListener = onLoginClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.roundLayout)
        setCanceledOnTouchOutside(true)
        binding.layer.setOnClickListener(ButtonClickListener(this, 3))
        ClickBinder.bindClick(binding.roundText) {
            dismiss()
            // The caller's listener gets roundText as the clicked view, after dismiss() has
            // already been called.
            onLoginClickListener.onClick(binding.roundText)
        }
    }
}
