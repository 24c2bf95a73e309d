package alvinia.weightloss.loseweight.loseweightapp.doaction

internal class RefreshActionLambda(
    private val fragment: ExerciseDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.y0()
    }
}
