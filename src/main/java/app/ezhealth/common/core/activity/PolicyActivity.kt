package app.ezhealth.common.core.activity

import alvinia.weightloss.loseweight.loseweightapp.R
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screen that shows a policy page: sets its layout (back, title, progress, web view) and
 * loads the policy text, shipped plain in the assets, into the web view.
 */
open class PolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        findViewById<WebView>(R.id.ad_consent_webview).loadUrl(POLICY_URL)
    }

    companion object {
        const val POLICY_URL = "file:///android_asset/privacy_policy.html"
    }
}
