/*
 * Shows a bottom sheet for the signed-in account. It inflates the logout layout and fills in the
 * account name, the avatar and the provider user id. It offers Logout and Cancel buttons. Logout
 * closes this sheet and opens a confirmation dialog whose OK action runs GoogleSignOutAction.
 * Cancel and a touch outside only close the sheet.
 */
package app.account.view

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.datastore.preferences.protobuf.k1_2
import app.peltatro.CommonDialog
import app.peltatro.PickerBottomSheetDialog
import app.fitness.AppUtils
import app.tts.guide.TtsEngineClickListener
import app.ui.binding.LogoutDialogBinding
import click.ClickBinder
import com.google.android.material.imageview.ShapeableImageView
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundTextView

class LogoutDialog(
    val activity: Activity,
) : PickerBottomSheetDialog(activity) {
    /**
     * Inflates layout_logout_dialog and checks eight ids in a fixed order. missingId is set before
     * each check, so the thrown NullPointerException names the first view that came back null.
     */
    private val binding by t_2.E {
        val view = layoutInflater.inflate(R.layout.layout_logout_dialog, null, false)
        // Id of the view looked up last; reported when that view is missing.
        var missingId = R.id.iv_account
        val ivAccount = k1_2.r(view, R.id.iv_account) as ImageView?
        if (ivAccount != null) {
            missingId = R.id.iv_close_logout
            // The close icon and the Google icon only have to be present; neither is passed into
            // the binding.
            if ((k1_2.r(view, R.id.iv_close_logout) as ShapeableImageView?) != null) {
                missingId = R.id.iv_google
                if ((k1_2.r(view, R.id.iv_google) as ImageView?) != null) {
                    missingId = R.id.layer_close
                    val layer = k1_2.r(view, R.id.layer_close) as Layer?
                    if (layer != null) {
                        val root = view as DJRoundConstraintLayout
                        missingId = R.id.tv_account
                        val tvAccount = k1_2.r(view, R.id.tv_account) as TextView?
                        if (tvAccount != null) {
                            missingId = R.id.tv_cancel
                            val tvCancel = k1_2.r(view, R.id.tv_cancel) as DJRoundTextView?
                            if (tvCancel != null) {
                                missingId = R.id.tv_logout
                                val tvLogout = k1_2.r(view, R.id.tv_logout) as DJRoundTextView?
                                if (tvLogout != null) {
                                    missingId = R.id.tv_sub_title
                                    val tvSubTitle = k1_2.r(view, R.id.tv_sub_title) as AppCompatTextView?
                                    if (tvSubTitle != null) {
                                        // The root view fills two of the binding's parameters.
                                        return@E LogoutDialogBinding(
                                            root, ivAccount, layer, root, tvAccount, tvCancel, tvLogout, tvSubTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(t_2.n("", "") + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.overlay.visibility = View.VISIBLE
        binding.layer.setOnClickListener(TtsEngineClickListener(this, 1))
        // Without a login, the account name is cleared. With a login, the name comes from the
        // Firebase auth chain, and a null link anywhere in that chain leaves the text empty.
        binding.tvAccount.text =
            if (AppUtils.isLoggedIn()) { AppUtils.getFirebaseAuth()?.f?.B() } else { "" }
        // Glide is bound to the application context, so the load is not tied to this dialog's
        // lifecycle.
        val requestManager = com.bumptech.glide.Glide.with(context.applicationContext)
        val photoUrl = AppUtils.getLoginUserPhotoUrl()
        // The avatar placeholder stays until the photo loads. dontAnimate skips the transition,
        // and circleCrop makes the image round.
        requestManager.asDrawable()
            .load(photoUrl)
            .placeholder(R.drawable.img_me_avatar)
            .dontAnimate()
            .circleCrop()
            .into(binding.ivAccount)
        val userId = AppUtils.getProviderUserId("")
        // A null or empty provider id hides the subtitle with GONE, so it takes no space in the
        // layout.
        if (userId.isNullOrEmpty()) {
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = userId
        }

        ClickBinder.bindClick(binding.tvLogout) {
            dismiss()
            // The confirmation is built on the activity rather than on this sheet, which has just
            // been dismissed. Its OK action runs GoogleSignOutAction with this dialog.
            CommonDialog(
                activity,
                titleResId = R.string.login_out_sure,
                positiveTextResId = R.string.action_ok,
                negativeTextResId = R.string.action_cancel,
                positiveCallback = GoogleSignOutAction(this)
            ).show()
        }

        ClickBinder.bindClick(binding.tvCancel) {
            dismiss()
        }
    }
}
