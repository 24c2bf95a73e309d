package app.plan

import androidx.lifecycle.ViewModelStore

class MainPlanViewModelStoreProvider(
    private val provider: MainPlanFragmentProvider,
) : () -> ViewModelStore {
    override fun invoke() = provider().viewModelStore
}
