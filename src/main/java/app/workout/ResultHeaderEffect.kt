/*
 * When the result is freshly finished, starts two parallel animations in the caller's scope: the
 * offset state eases to 0 and the alpha state runs from 0 to 1.
 */
package app.workout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 刚完成锻炼时同时启动顶部的位移和透明度动画
 */
internal class ResultHeaderEffect(
    val result: LayoutNode,
    val offsetState: MutableState<Float>,
    val alphaState: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (result.justFinished) {
            scope.launch(block = AlphaAnimationEffect(offsetState))
            scope.launch(block = ScaleAnimationEffect(alphaState))
        }
    }
}
