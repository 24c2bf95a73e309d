package app.ui2

class DisposableEffectAction(
    @JvmField val creationContext: androidx.compose.runtime.MutableState<j0.o_2>,
    @JvmField val interactionSource: j0.l_2
) : (w0.w0_2) -> a2_2 {
    /**
     * Every call builds a new a2_2 from the two fields; scope is not used.
     */
    override fun invoke(scope: w0.w0_2): a2_2 {
        return a2_2(creationContext, interactionSource)
    }
}
