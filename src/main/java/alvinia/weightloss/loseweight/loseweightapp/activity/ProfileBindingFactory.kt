/*
 * Builds a MyProfileBinding from the activity's content view by checking, in order, commonAppBar,
 * myProfileView and statusBarView. Before each lookup, id is set to that view's id, so a failed
 * lookup throws a NullPointerException whose message ends with the resource name of the missing
 * view. statusBarView must be present, but only the app bar and profile view go into the binding.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.ui.binding.MyProfileBinding
import ui.AppUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar
import alvinia.weightloss.loseweight.loseweightapp.view.MyProfileView
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView

class ProfileBindingFactory : (ComponentActivity) -> MyProfileBinding {
    override fun invoke(activity: ComponentActivity): MyProfileBinding {
        val rootView = AppUtils.getContentView(activity)
        var id = R.id.commonAppBar
        val commonAppBar: CommonAppBar? = k1_2.r(rootView, R.id.commonAppBar)
        if (commonAppBar != null) {
            id = R.id.myProfileView
            val myProfileView: MyProfileView? = k1_2.r(rootView, R.id.myProfileView)
            if (myProfileView != null) {
                id = R.id.statusBarView
                val statusBarView: StatusBarView? = k1_2.r(rootView, R.id.statusBarView)
                if (statusBarView != null) {
                    // The root view must be a ConstraintLayout
                    rootView as ConstraintLayout
                    return MyProfileBinding(commonAppBar, myProfileView)
                }
            }
        }
        // For example, if myProfileView is absent, id still holds R.id.myProfileView, and its full
        // resource name is appended to the message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(
            t_2.n("BWkZcxxuJSAEZSd1MHIDZFp2PWU4IA1pBGhGSSA6IA==", "ftGxpfdr") + resourceName
        )
    }
}
