package app.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.DragScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The drag that settles the slider after a gesture ends: animates from [startValue] to
 * [targetValue], starting at the fling [velocity], and moves the drag by each step of the animation.
 * SliderGestureEndContinuation hands it to SliderDraggableState.drag.
 */
class SliderEndDrag(
    private val startValue: Float,
    private val targetValue: Float,
    private val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<DragScope, Continuation<in Unit>, Any?> {

    private val settle: suspend DragScope.() -> Unit = {
        var latestValue = startValue
        Animatable(startValue).animateTo(targetValue, tween(durationMillis = 100), velocity) {
            dragBy(value - latestValue)
            latestValue = value
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DragScope, completion: Continuation<in Unit>): Any? =
        settle.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Unit>)
}
