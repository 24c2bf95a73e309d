/*
 * Fragment base that inflates the layout given by getLayoutId and keeps the host activity and root
 * view in mActivity and mView. It calls initViews once the activity is created, so subclasses only
 * supply a layout id and view setup.
 */
package app.tts.guide

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseViewFragment : Fragment() {
	var mView: View? = null
	var mActivity: Activity? = null

	/**
	 * Runs after onCreateView, so mView is already set when initViews looks up views.
	 */
	final override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		initViews()
	}

	final override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		this.mActivity = activity
	}

	final override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Passing false keeps the inflated view out of the container here, and the view is
		// returned to the lifecycle instead.
		val mainView = inflater.inflate(getLayoutId(), container, false)
		mView = mainView
		return mainView
	}

	override fun onDestroyView() {
		super.onDestroyView()
		clearViewCache()
	}

	open fun clearViewCache() {
		viewCache.clear()
	}

	open fun initViews() {

	}

	private val viewCache = mutableMapOf<Int, View>()

	@LayoutRes
	abstract fun getLayoutId(): Int
}
