/*
 * Builds a WebPageBinding from the activity's content view by checking, in order,
 * ad_consent_webview, iv_back, progress_bar and tv_title. The id variable is advanced before each
 * lookup, so when a lookup gives null the NullPointerException message ends with that view's
 * resource name. A binding is returned only when all four are present.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.k1_2
import app.ui.binding.WebPageBinding
import ui.AppUtils
import alvinia.weightloss.loseweight.loseweightapp.R

class PolicyBindingFactory : (ComponentActivity) -> WebPageBinding {
    override fun invoke(activity: ComponentActivity): WebPageBinding {
        val rootView = AppUtils.getContentView(activity)
        var id = R.id.ad_consent_webview
        val adConsentWebview: WebView? = k1_2.r(rootView, R.id.ad_consent_webview)
        if (adConsentWebview != null) {
            id = R.id.iv_back
            val ivBack: ImageView? = k1_2.r(rootView, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.progress_bar
                val progressBar: ProgressBar? = k1_2.r(rootView, R.id.progress_bar)
                if (progressBar != null) {
                    id = R.id.tv_title
                    val tvTitle: TextView? = k1_2.r(rootView, R.id.tv_title)
                    if (tvTitle != null) {
                        // The root is cast to LinearLayout. Any other root type throws
                        // ClassCastException here.
                        return WebPageBinding(rootView as LinearLayout, adConsentWebview, ivBack)
                    }
                }
            }
        }
        // For example, if iv_back is missing, id is R.id.iv_back and the message ends with its
        // full name, in the form package:id/iv_back.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(
            t_2.n("GmkAcx5uPiAHZUJ1LXJVZGd2W2UTIBNpJmhiSXE6IA==", "RB5CZqSl") + resourceName
        )
    }
}
