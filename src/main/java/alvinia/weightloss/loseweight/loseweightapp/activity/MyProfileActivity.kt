/*
 * Profile screen that opens a weight, target-weight or height picker dialog when MyProfileView
 * reports a click. Each dialog field holds only the latest instance: a click dismisses the
 * previous one, then creates a new one, attaches its dismiss listener and shows it. initView also
 * logs the screen through AnalyticsHelper and calls AdsHelper.initAds. onDestroy dismisses all
 * three dialogs before calling super.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import ads.AdsHelper
import analytics.AnalyticsHelper
import androidx.appcompat.property.a_2
import app.async.BaseActivity
import app.async.MyProfileDismissListener
import app.async.ProfileDismissListener
import app.async.ProfileRefreshDismissListener
import app.peltatro.HeightPickerView
import app.peltatro.TargetWeightPickerDialog
import app.peltatro.WeightPickerDialog
import app.ui.binding.MyProfileBinding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar
import alvinia.weightloss.loseweight.loseweightapp.view.MyProfileView

class MyProfileActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_profile
    }

    /**
     * The views come from ProfileBindingFactory, which throws if commonAppBar, myProfileView or
     * statusBarView is missing.
     */
    val binding: MyProfileBinding by a_2(ProfileBindingFactory())

    /**
     * Each dialog field stays null until its first click. Only the most recent instance is
     * referenced.
     */
    var firstDialog: WeightPickerDialog? = null
    var secondDialog: TargetWeightPickerDialog? = null
    var thirdDialog: HeightPickerView? = null

    val activity: MyProfileActivity
        get() = this


    override fun initView() {
        binding.appBar.onAppBarClickListener = (object : CommonAppBar.OnAppBarClickListener {
            override fun onBackClick() {
                activity.finish()
            }

            override fun onRightTextClick() {

            }
        })

        AnalyticsHelper.logScreen(this)
        AdsHelper.initAds(this)

        binding.profileView.setOnMyProfileClickListener(object :
            MyProfileView.OnMyProfileClickListener {
            override fun onTargetWeightClick() {
                // The old dialog is dismissed before it is replaced, so repeated clicks never
                // leave two target-weight dialogs open at once.
                secondDialog?.dismiss()
                secondDialog = TargetWeightPickerDialog(this@MyProfileActivity)
                // Each dialog gets its own listener class: ProfileRefreshDismissListener here,
                // MyProfileDismissListener for weight and ProfileDismissListener for height.
                secondDialog?.setOnDismissListener(ProfileRefreshDismissListener(this@MyProfileActivity))
                secondDialog?.show()
            }

            override fun onWeightClick() {
                firstDialog?.dismiss()
                firstDialog = WeightPickerDialog(this@MyProfileActivity)
                firstDialog?.setOnDismissListener(MyProfileDismissListener(this@MyProfileActivity))
                firstDialog?.show()
            }

            override fun onHeightClick() {
                thirdDialog?.dismiss()
                thirdDialog = HeightPickerView(this@MyProfileActivity)
                thirdDialog?.setOnDismissListener(ProfileDismissListener(this@MyProfileActivity))
                thirdDialog?.show()
            }
        })

    }

    override fun onDestroy() {
        // The dialogs are dismissed before super.onDestroy, so none stays showing over the
        // destroyed activity. A null field is skipped.
        firstDialog?.dismiss()
        secondDialog?.dismiss()
        thirdDialog?.dismiss()
        super.onDestroy()
    }

}
