package app.plan

class DiscoverFragmentProvider(
    private val fragment: DiscoverFragment,
) : () -> DiscoverFragment {
    override fun invoke() = fragment
}
