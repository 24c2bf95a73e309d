package alvinia.weightloss.loseweight.loseweightapp.guide

class BackPressAction(
    private val activity: GuideResultActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
