package alvinia.weightloss.loseweight.loseweightapp.doaction

import com.cytevex.widget.pudding.Pudding

internal class ShowPuddingLambda(
    private val fragment: ExerciseDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        val activity = fragment.activity
        if (activity != null) {
            Pudding.a(Pudding.a_2.b(activity, fragment.tipText, DialogTitleLambda, 4))
        }
    }
}
