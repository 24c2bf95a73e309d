/*
 * Policy page screen that applies CommonUtils.withLocale to its base context, makes the status bar
 * transparent, sends back-image clicks to onBackPressed and shows an optional title taken from the
 * launching intent. When consentEnabled is true, each gain of window focus hides the navigation
 * bar in sticky immersive mode.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.property.a_2
import androidx.compose.ui.platform.t2_2
import app.ezhealth.common.core.activity.PolicyActivity
import clicks.click
import app.util3.CommonUtils
import app.ui.binding.WebPageBinding
import screen.ScreenUtils
import ui.AppUtils
import alvinia.weightloss.loseweight.loseweightapp.R

class MyPolicyActivity : PolicyActivity() {

    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before it is passed to super, so the activity is attached to the
        // wrapped one.
        super.attachBaseContext(CommonUtils.withLocale(newBase))
    }


    /**
     * The value comes from ScreenUtils.shouldHideNavigationBar for this activity.
     */
    val consentEnabled by t_2.E {
        ScreenUtils.shouldHideNavigationBar(this)
    }

    /**
     * The views come from PolicyBindingFactory, which throws if any expected view is missing.
     */
    val binding: WebPageBinding by a_2(PolicyBindingFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.setTransparentStatusBar(this)
        AppUtils.applyStatusBarPadding(binding.linearLayout)


        binding.imageView.click {
            onBackPressed()
        }

        val title = intent.getStringExtra(t_2.n("I2kHbGU=", "6SG16VkV"))
        // With no title extra, tv_title keeps the text set by the layout.
        if (title!=null){
            findViewById<TextView>(R.id.tv_title).text=title
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The hiding is applied again on every focus gain, not just once.
        if (consentEnabled && hasFocus) {
            window?.apply {
                // This call runs only on Android 10 (Q) and newer.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    t2_2.e(this)
                }
                navigationBarColor = Color.TRANSPARENT
                // The flags are ORed into the current visibility, so flags that are already set
                // stay set.
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }
}
