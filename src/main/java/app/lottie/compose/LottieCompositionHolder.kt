package app.lottie.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.CompletableDeferred

/**
 * One composition load that [LottieCompositionSuspendLambda] fills: the composition once an
 * attempt succeeds, or the last error once it gives up. [deferred] completes either way.
 */
class LottieCompositionHolder {
    val deferred = CompletableDeferred<LottieComposition>()
    val valueState: MutableState<LottieComposition?> = mutableStateOf(null)
    val errorState: MutableState<Throwable?> = mutableStateOf(null)
    val completeState: State<Boolean> = derivedStateOf { valueState.value != null || errorState.value != null }
    val successState: State<Boolean> = derivedStateOf { valueState.value != null }

    @Synchronized
    fun complete(composition: LottieComposition) {
        if (completeState.value) return
        valueState.value = composition
        deferred.complete(composition)
    }
}
