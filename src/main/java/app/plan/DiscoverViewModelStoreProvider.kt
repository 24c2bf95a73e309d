package app.plan

import androidx.lifecycle.ViewModelStore

class DiscoverViewModelStoreProvider(
    private val provider: DiscoverFragmentProvider,
) : () -> ViewModelStore {
    override fun invoke() = provider().viewModelStore
}
