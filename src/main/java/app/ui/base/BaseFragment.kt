/*
 * Base fragment whose final onCreateView inflates getLayoutResId2 into rootView; mActivity keeps
 * the attaching activity. After the activity is created, it pads an optional toolbar by the status
 * bar height, then calls onViewReady for subclass view setup. onDestroyView calls onLoadData for
 * cleanup. Lifecycle events are logged through DecimalRounder.
 */
package app.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import workout.storage.DecimalRounder
import screen.AppUtils
import viewbind.FragmentViewFinder
import viewbind.LazyViewDelegate
import viewbind.OptionalViewBinder

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment(), Toolbar.OnMenuItemClickListener {
  private val toolbar: Toolbar? by LazyViewDelegate(OptionalViewBinder(FragmentViewFinder))

  /**
   * Assigned only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var rootView: View
  /**
   * Assigned only in onAttach(Activity), so it is unset until the fragment attaches.
   */
  lateinit var mActivity: Activity

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    DecimalRounder.getInstance().log(javaClass.simpleName + " onActivityCreated")
    toolbar?.also { t ->
      val statusBarHeight = AppUtils.getStatusBarHeight(t.context)
      val layoutParams = t.layoutParams
      // Only a positive fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative and stay as
      // is. Example: 56px height with a 24px status bar becomes 80px, and the 24px top padding
      // keeps 56px for content.
      if (layoutParams.height > 0) layoutParams.height += statusBarHeight
      t.layoutParams = layoutParams
      // The top padding is replaced by the status bar height, not added to the existing value.
      t.setPadding(
          t.paddingLeft,
          statusBarHeight,
          t.paddingRight,
          t.paddingBottom
      )
    }
    // Runs after the toolbar adjustment, each time onActivityCreated is called.
    onViewReady()
  }

  @LayoutRes
  abstract fun getLayoutResId2(): Int

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    this.mActivity = activity
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    DecimalRounder.getInstance().log(javaClass.simpleName + " onCreate")
  }

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) : View {
    DecimalRounder.getInstance().log(javaClass.simpleName + " onCreateView")
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    val v = inflater.inflate(getLayoutResId2(), container, false)
    rootView = v
    return v
  }

  override final fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * 在这里进行 view 的初始化
   */
  open fun onViewReady() {
  }

  override fun onPause() {
    super.onPause()
    DecimalRounder.getInstance().log(javaClass.simpleName + " onPause")
  }

  override fun onResume() {
    super.onResume()
    DecimalRounder.getInstance().log(javaClass.simpleName + " onResume")
  }

  final override fun onStop() {
    super.onStop()
    DecimalRounder.getInstance().log(javaClass.simpleName + " onStop")
  }

  /**
   * Final and true for every item, so each toolbar menu click is consumed.
   */
  final override fun onMenuItemClick(item: MenuItem): Boolean {
    return true
  }

  override fun onDestroy() {
    super.onDestroy()
    DecimalRounder.getInstance().log(javaClass.simpleName + " onDestroy")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Runs after the view is destroyed; rootView still points at the old view until the next
    // onCreateView.
    onLoadData()
  }

  /**
   * 在此进行数据清理
   */
  open fun onLoadData() {
  }
}
