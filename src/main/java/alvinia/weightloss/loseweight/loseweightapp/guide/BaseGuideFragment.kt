package alvinia.weightloss.loseweight.loseweightapp.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.bmi.ui.GuideBaseLazyInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A page of the guide (GuideActivity's pager). It shows [getLayoutId], shares the activity's
 * [GuideViewModel], sets up its views in [initViewState] and, a second later, its content in
 * [initContent] (GuideBaseLazyInit). Whenever it is shown it tells the view model whether its
 * question is answered ([isAreaSelected]), which enables the next button; [sendFeedbackEmail]
 * keeps and reports the answer when the user goes on.
 */
abstract class BaseGuideFragment : Fragment() {

    val viewModel: GuideViewModel by activityViewModels()

    lateinit var rootView: View

    val hostActivity: FragmentActivity
        get() = requireActivity()

    abstract fun getLayoutId(): Int

    /** The step of the guide that this page logs. */
    abstract fun getStepNumber(): Int

    abstract fun getTitleText(): String

    abstract fun isAreaSelected(): Boolean

    abstract fun sendFeedbackEmail()

    open fun initViewState() {}

    open fun initContent() {}

    /** Called when the next button brought the user to this page. */
    open fun onAdvance() {}

    open fun onStartPending() {}

    fun dispatchEnabledState(enabled: Boolean) {
        viewModel.handleEvent(UiState.GoalEvent(enabled))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewState()
        lazyInitView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun lazyInitView() {
        viewLifecycleOwner.lifecycleScope.launch(block = GuideBaseLazyInit(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onStart() {
        super.onStart()
        onStartPending()
    }

    override fun onResume() {
        super.onResume()
        dispatchEnabledState(isAreaSelected())
    }
}
