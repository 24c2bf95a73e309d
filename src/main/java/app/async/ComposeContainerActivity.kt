/*
 * Base activity for Compose screens: it wraps the base context with the app locale, uses the
 * container layout, and sends navigate-back through the back-press dispatcher.
 */
package app.async

import android.content.Context
import app.util3.CommonUtils
import alvinia.weightloss.loseweight.loseweightapp.R

open class ComposeContainerActivity : BaseActivity() {
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CommonUtils.withLocale(newBase))
    }
    final override fun getLayoutId(): Int = R.layout.activity_compose_container

    final override fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }
}
