/*
 * Click handler shared by several screens, where kind picks both the branch and the type that
 * target is cast to, so pairing a kind with another target type throws ClassCastException. The
 * branches cover the store link on step 1 of the TTS guide, saving weight and height from the
 * ruler dialogs, and starting Google sign-in from account settings.
 */
package app.tts.guide

import android.app.ProgressDialog
import android.view.View
import androidx.datastore.preferences.protobuf.k1_2
import app.account.view.AccountLoginCallback
import app.account.view.AccountSettingsView
import app.peltatro.PeltaTroDialog
import app.peltatro.HeightPickerView
import app.logging.ErrorLogger
import app.login.GoogleLoginHelper
import app.login.LoginDialogs
import app.util2.AppUtils
import com.google.firebase.storage.t_2
import alvinia.weightloss.loseweight.loseweightapp.R

class RulerDialogClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val _this = target as TtsNotFoundStep1WaitingFragment
                val ttsNotFoundActivity = _this.getTtsActivity()
                if (ttsNotFoundActivity != null) {
                    // Does nothing when the fragment has no TTS guide host.
                    ttsNotFoundActivity.openStoreListing()
                }
            }

            1 -> {
                val _this = target as PeltaTroDialog
                // Metric weight goes through k1_2.e before k1_2.Q, while imperial weight is passed
                // raw, and both go in with the dialog's selected date.
                if (_this.weightMetric) {
                    k1_2.Q(k1_2.e(_this.weightRuler!!.selectedValue), _this.selectedDate)
                } else {
                    k1_2.Q(_this.weightRuler!!.selectedValue, _this.selectedDate)
                }
                if (_this.heightMetric) {
                    val s = t_2.f(
                        _this.heightRuler!!.selectedValue, 1
                    )
                    k1_2.N(s.toFloat())
                } else {
                    val i2 = t_2.g(
                        1,
                        _this.heightRuler!!.selectedValue * 2.54
                    )
                    k1_2.N(i2.toFloat())
                }
                // The callback fires only after both values are passed on, and then the dialog
                // closes.
                _this.callback?.onSelected()
                _this.dismiss()
            }

            2 -> {
                val _this = target as HeightPickerView
                if (_this.metricUnits) {
                    val metersValue = _this.heightRuler!!.selectedValue

                    k1_2.N(
                        t_2.f(
                            metersValue, 1
                        ).toFloat()
                    )
                } else {
                    // For example, 30 inches gives 76.2 and is raised to 100.0, while 110 inches
                    // gives 279.4 and is lowered to 250.0.
                    val inches = _this.heightRuler!!.selectedValue
                    // Inches to centimetres, kept within 100..250
                    val cmValue = (inches * 2.54).coerceIn(100.0, 250.0)

                    k1_2.N(
                        t_2.g(
                            1,
                            cmValue,
                        ).toFloat(),
                    )
                }
                _this.dismiss()
            }

            else -> {
                val _this = target as AccountSettingsView
                val activity = _this.activity
                // Without a network it only logs and returns, so no login state is touched.
                if (AppUtils.isNetworkAvailable(activity).not()) {
                    ErrorLogger.getInstance().logException(
                        androidx.activity.t_2.n("", ""),
                        false,
                        Exception()
                    )
                    return
                }
                // The callback and helper are set on LoginDialogs before startGoogleSignIn runs.
                LoginDialogs.callback = AccountLoginCallback()

                LoginDialogs.googleLogin = GoogleLoginHelper()
                LoginDialogs.googleLogin!!.startGoogleSignIn(activity)
                LoginDialogs.logLoginEvent("login_start", "")
                val loginActivity = LoginDialogs.googleLogin?.activity
                if (loginActivity != null) {
                    // Any earlier progress dialog is dismissed first, so only one stays
                    // referenced, and the new one can be cancelled with the back key.
                    LoginDialogs.dismissProgressDialog()
                    LoginDialogs.progressDialog = ProgressDialog.show(
                        loginActivity, null, loginActivity.getString(R.string.loading)
                    )
                    LoginDialogs.progressDialog?.setCancelable(true)
                }
            }
        }

    }
}
