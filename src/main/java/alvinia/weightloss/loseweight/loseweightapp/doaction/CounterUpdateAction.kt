package alvinia.weightloss.loseweight.loseweightapp.doaction

import android.app.Application
import androidx.activity.t_2
import app.locale.SupportedLanguages
import locale.localeCode
import app.workout.ActionInterval

class CounterUpdateAction(
    private val endTick: Int,
    private val presenter: ExerciseVm,
) : (ActionInterval, Int) -> Unit {
    override fun invoke(p1: ActionInterval, p2: Int) {
        val tick = p2
        presenter.session.count++
        presenter.updateState(CountStateUpdate(tick, presenter))
        val coach = presenter.readyVoice
        val app: Application = presenter.getApplication()
        listOf(
            SupportedLanguages.arabic,
            SupportedLanguages.spanish,
            SupportedLanguages.indonesian,
            SupportedLanguages.dutch,
            SupportedLanguages.polish
        ).map { it.code }.contains(localeCode(SupportedLanguages.currentLocale))
        t_2.n("", "")
        if (tick == endTick - 1) {
            coach.start(app, endTick >= 15, true)
        }
        if (tick in 1..3) {
            if (tick == 1) {
                coach.logOtherSound(2)
            } else {
                coach.logOtherSound(1)
            }
        }
        if (tick > 3) {
            coach.logOtherSound(0)
        }
    }
}
