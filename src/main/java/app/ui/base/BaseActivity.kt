/*
 * Base activity that swaps the AppCompat delegate for a CompatDelegate wrapper and sets the base
 * context through CommonUtils.withLocale. onCreate drives subclass setup in a fixed order: layout,
 * toolbar, views, listeners, then data. Each lifecycle callback logs the class's simple name and
 * the event through DecimalRounder. Toolbar menu clicks are always reported as handled.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.util3.CommonUtils
import compat.CompatDelegate
import workout.storage.DecimalRounder
import n.e_2
import viewbind.ActivityViewFinder
import viewbind.LazyViewDelegate
import viewbind.OptionalViewBinder

/**
 * Activity基类
 */
abstract class BaseActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener {

  private var compatDelegate: CompatDelegate? = null

  private val toolbar: Toolbar? by LazyViewDelegate(OptionalViewBinder(ActivityViewFinder))

  /**
   * Created on the first call and cached, so every later call returns the same wrapper around the
   * superclass delegate; being final, subclasses cannot replace it.
   */
  final override fun getDelegate(): e_2 {
    if (compatDelegate == null) {
      compatDelegate = CompatDelegate(super.getDelegate())
    }
    return compatDelegate!!
  }

  override fun attachBaseContext(newBase: Context) {
    // The context returned by CommonUtils.withLocale becomes the base, so resources this activity
    // resolves go through it.
    super.attachBaseContext(CommonUtils.withLocale(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    DecimalRounder.getInstance().log(javaClass.simpleName + " onCreate")
    // The layout is set before initToolbar and initViews so those hooks can find views; initData
    // runs last and receives the saved state.
    setContentView(getLayoutResId())
    initToolbar()
    initViews()
    initListeners()
    initData(savedInstanceState)
  }

  @LayoutRes
  abstract fun getLayoutResId(): Int

  open fun initToolbar() {
    // Override this method to initialize a toolbar
  }

  open fun initViews() {
    // Override this method to initialize views
  }

  open fun initListeners() {
    // Override this method to initialize event listeners
  }

  open fun initData(savedInstanceState: Bundle?) {
    // Override this method to do something else like loading extra data.
  }

  override fun onPause() {
    super.onPause()
    DecimalRounder.getInstance().log(javaClass.simpleName + " onPause")
  }

  override fun onResume() {
    super.onResume()
    DecimalRounder.getInstance().log(javaClass.simpleName + " onResume")
  }

  /**
   * Final and returns true for every item, so each toolbar menu click counts as consumed and
   * subclasses cannot change that.
   */
  final override fun onMenuItemClick(item: MenuItem): Boolean {
    return true
  }

  override fun onDestroy() {
    super.onDestroy()
    DecimalRounder.getInstance().log(javaClass.simpleName + " onDestroy")
  }

  override fun onStart() {
    super.onStart()
    DecimalRounder.getInstance().log(javaClass.simpleName + " onStart")
  }

  override fun onStop() {
    super.onStop()
    DecimalRounder.getInstance().log(javaClass.simpleName + " onStop")
  }

  open fun onToolbarRightTextClick(view: View) {
    // Override this method to process toolbar right text click
  }
}
