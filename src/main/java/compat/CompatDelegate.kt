/*
 * Kotlin property syntax such as delegate.supportActionBar maps onto the Java getters, so each
 * override pairs one to one with the wrapped delegate's method. No state is added, and every
 * result, null included, is returned unchanged. Because of this, the activity behaves exactly as
 * it would with its own delegate. To change one behaviour, edit only that override and leave the
 * rest passing straight through.
 */
package compat

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.WrappingDelegateBase
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar

/**
 * The AppCompatDelegate that app.ui.base.BaseActivity wraps around the activity's own delegate,
 * once: every call is handed on to [delegate], which does the work.
 */
class CompatDelegate(private val delegate: AppCompatDelegate) : WrappingDelegateBase() {

    /**
     * Returns whatever action bar the wrapped delegate holds, null when it has none.
     */
    override fun getSupportActionBar(): ActionBar? = delegate.supportActionBar

    override fun setSupportActionBar(toolbar: Toolbar?) = delegate.setSupportActionBar(toolbar)

    override fun getMenuInflater(): MenuInflater = delegate.menuInflater

    /**
     * The lifecycle calls reach the wrapped delegate in the activity's own order: onCreate,
     * onPostCreate, onStart, onPostResume, onStop, onDestroy. Dropping any one of them would leave
     * it out of step with the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)

    override fun onPostCreate(savedInstanceState: Bundle?) = delegate.onPostCreate(savedInstanceState)

    override fun onConfigurationChanged(newConfig: Configuration?) = delegate.onConfigurationChanged(newConfig)

    override fun onStart() = delegate.onStart()

    override fun onStop() = delegate.onStop()

    override fun onPostResume() = delegate.onPostResume()

    override fun setTheme(themeResId: Int) = delegate.setTheme(themeResId)

    /**
     * T is whatever the caller expects, so a mismatched view type fails at the cast where the
     * result is used, not here.
     */
    override fun <T : View?> findViewById(id: Int): T? = delegate.findViewById(id)

    override fun setContentView(v: View?) = delegate.setContentView(v)

    override fun setContentView(resId: Int) = delegate.setContentView(resId)

    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = delegate.setContentView(v, lp)

    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = delegate.addContentView(v, lp)

    override fun attachBaseContext(context: Context) = delegate.attachBaseContext(context)

    /**
     * The returned context may differ from the argument, and the caller must use the returned one
     * as its base.
     */
    override fun attachBaseContext2(context: Context): Context = delegate.attachBaseContext2(context)

    override fun setTitle(title: CharSequence?) = delegate.setTitle(title)

    override fun invalidateOptionsMenu() = delegate.invalidateOptionsMenu()

    override fun onDestroy() = delegate.onDestroy()

    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = delegate.drawerToggleDelegate

    override fun requestWindowFeature(featureId: Int): Boolean = delegate.requestWindowFeature(featureId)

    override fun hasWindowFeature(featureId: Int): Boolean = delegate.hasWindowFeature(featureId)

    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? =
        delegate.startSupportActionMode(callback)

    /**
     * installViewFactory and createView both go to the same delegate, so the factory it installs
     * matches the views it inflates.
     */
    override fun installViewFactory() = delegate.installViewFactory()

    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        delegate.createView(parent, name, context, attrs)

    override fun setHandleNativeActionModesEnabled(enabled: Boolean) =
        delegate.setHandleNativeActionModesEnabled(enabled)

    override fun isHandleNativeActionModesEnabled(): Boolean = delegate.isHandleNativeActionModesEnabled

    override fun onSaveInstanceState(outState: Bundle) = delegate.onSaveInstanceState(outState)

    /**
     * The wrapped delegate's answer on whether it applied a change is passed back unchanged, so
     * callers can react to it.
     */
    override fun applyDayNight(): Boolean = delegate.applyDayNight()

    override fun setLocalNightMode(mode: Int) = delegate.setLocalNightMode(mode)

    override fun getLocalNightMode(): Int = delegate.localNightMode

    /**
     * OnBackInvokedDispatcher exists only from API 33, and a null dispatcher is handed on as it
     * is.
     */
    override fun setOnBackInvokedDispatcher(dispatcher: OnBackInvokedDispatcher?) =
        delegate.setOnBackInvokedDispatcher(dispatcher)

    override fun getContextForDelegate(): Context? = delegate.contextForDelegate
}
