package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bmi.ui.NextButton
import alvinia.weightloss.loseweight.loseweightapp.helper.AppForegroundWatcher
import kotlinx.coroutines.CoroutineScope

@Composable
fun GuideContentScreen(
    areaSelected: Boolean,
    canGoBack: MutableState<Boolean>,
    activity: GuideActivity
) {
    // 订阅前后台状态
    val foregroundCount by AppForegroundWatcher.foregroundCountFlow.collectAsState()
    val showBackDialog = remember {
        mutableStateOf(
            activity.resumeCounter.intValue > 1
        )
    }
    LaunchedEffect(foregroundCount, block = LifecycleLaunchCollector(activity, showBackDialog, null) as suspend CoroutineScope.() -> Unit)
    NextButton(areaSelected, canGoBack.value, showBackDialog.value, { showBackDialog.value = false },
        GuideNextAction(activity))
}
