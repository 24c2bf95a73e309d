package app.workout

/**
 * Asks a non-null owner to switch to the RESULT page.
 */
class PageSelectLambdaAlt(private val owner: ExerciseActions?) : Function0<Unit> {
    override fun invoke() {
        owner?.selectPage(GuideTargetWeightFragment.RESULT)
    }
}
