package app.workout

/**
 * Asks a non-null owner to switch to the GIVE_UP page.
 */
class PageSelectLambda(private val owner: ExerciseActions?) : Function0<Unit> {
    override fun invoke() {
        owner?.selectPage(GuideTargetWeightFragment.GIVE_UP)
    }
}
