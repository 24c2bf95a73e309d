package alvinia.weightloss.loseweight.loseweightapp.doaction

import app.workout.FeelRating
import workout.GuideTargetWeightFragment

sealed class DoActionEvent2 {
    object PauseClick : DoActionEvent2()
    object ResumeClick : DoActionEvent2()
    class ProgressChange(val progress: FeelRating) : DoActionEvent2()
    object RestartClick : DoActionEvent2()
    object NextClick : DoActionEvent2()
    object CloseClick : DoActionEvent2()
    object BackClick : DoActionEvent2()
    object StartClick : DoActionEvent2()
    object StopClick : DoActionEvent2()
    object SkipClick : DoActionEvent2()
    object AddRestTime : DoActionEvent2()
    class ResultReceived(val outcome: GuideTargetWeightFragment) : DoActionEvent2()
    object ShowHelp : DoActionEvent2()
    object ToggleSound : DoActionEvent2()
    object FinishClick : DoActionEvent2()
    object ShowTimer : DoActionEvent2()
    object PlayMusic : DoActionEvent2()
    object ShowSummary : DoActionEvent2()
    object MusicClick : DoActionEvent2()
    object ShareClick : DoActionEvent2()
    object Begin11 : DoActionEvent2()
    class ToggleFlag(val stat: Int) : DoActionEvent2()
    class LaunchWorkoutExecutor(val action: Int) : DoActionEvent2()
    object Completed : DoActionEvent2()
    object EndLoad : DoActionEvent2()
    object BlockedTap : DoActionEvent2()
    object SkipToNext : DoActionEvent2()
    object LogExercise : DoActionEvent2()
}
