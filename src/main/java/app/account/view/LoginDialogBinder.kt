/*
 * Builds the login dialog's view binding. It inflates layout_login_dialog with the dialog's
 * inflater and checks six ids in a fixed order for a non-null result. Only then does it wrap the
 * root, the close layer and the login text in a RoundButtonBinding. If a check fails, it throws
 * with the resource name of the id that came back null.
 */
package app.account.view

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.datastore.preferences.protobuf.k1_2
import app.ui.binding.RoundButtonBinding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundTextView

class LoginDialogBinder(private val dialog: LoginDialog): Function0<RoundButtonBinding> {
    override fun invoke(): RoundButtonBinding {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // the dialog later sets as its content.
        val inflate = dialog.layoutInflater.inflate(R.layout.layout_login_dialog, null, false)
        // Id of the view looked up last; reported when that view is missing.
        var missingId = R.id.iv_account
        val ivAccount = k1_2.r(inflate, R.id.iv_account) as ImageView?
        if (ivAccount != null) {
            missingId = R.id.iv_close_logout
            val ivCloseLogout = k1_2.r(inflate, R.id.iv_close_logout) as AppCompatImageView?
            if (ivCloseLogout != null) {
                missingId = R.id.layer_close
                val layer = k1_2.r(inflate, R.id.layer_close) as Layer?
                if (layer != null) {
                    missingId = R.id.login
                    val login = k1_2.r(inflate, R.id.login) as DJRoundTextView?
                    if (login != null) {
                        // The root is cast here, so a layout whose top view is not a
                        // DJRoundConstraintLayout fails with ClassCastException rather than with
                        // the missing-view error.
                        val root: DJRoundConstraintLayout = inflate as DJRoundConstraintLayout
                        missingId = R.id.tv_account
                        val tvAccount = k1_2.r(inflate, R.id.tv_account) as TextView?
                        if (tvAccount != null) {
                            missingId = R.id.tv_sub_title
                            val tvSubTitle = k1_2.r(inflate, R.id.tv_sub_title) as AppCompatTextView?
                            if (tvSubTitle != null) {
                                // Only the root, the layer and the login view are kept; the other
                                // three views are checked but not stored.
                                return RoundButtonBinding(root, layer, login)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException(t_2.n("", "") + resourceName)
    }
}
