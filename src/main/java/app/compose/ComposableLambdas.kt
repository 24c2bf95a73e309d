@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Moves a value into the 3-bit slot of the given parameter index
fun bitShift(v: Int, bits: Int): Int {
    var shift = v
    // The slot index wraps every 10 and each slot is 3 bits wide after a 1-bit offset; for
    // example, bits 12 gives 12 % 10 = 2, a shift of 7, so 1 becomes 128.
    shift = shift shl (bits % 10 * 3 + 1)
    return shift
}

fun rememberComposableLambda(composer: Composer, key: Int, block: Function2<Composer, Int, Unit>): ComposableLambdaImpl {
    composer.startReplaceableGroup(key)
    val remembered = composer.rememberedValue()
    val composableLambda: ComposableLambdaImpl
    // Only the first pass stores a new lambda; later passes keep that instance and swap its block,
    // so callers see the same object.
    if (remembered === Composer.Empty) {
        composableLambda = ComposableLambdaImpl(key, true, block)
        composer.updateRememberedValue(composableLambda)
    } else {
        composableLambda = remembered as ComposableLambdaImpl
    }
    composableLambda.update(block)
    composer.endReplaceableGroup()
    return composableLambda
}

fun composableLambda(
    key: Int,
    block: Function2<Composer, Int, Unit>,
    tracked: Boolean
): ComposableLambdaImpl {
    val composableLambda = ComposableLambdaImpl(key, tracked, block)
    composableLambda.update(block)
    return composableLambda
}

// A scope with a block and a valid anchor only matches an equal scope or one with the same anchor
fun canReuse(scope: RecomposeScope?, other: RecomposeScope?): Boolean {
    // A null scope is always reusable, a non-null scope that is not RecomposeScopeImpl never is, and an
    // anchor holding Int.MIN_VALUE counts as invalid.
    val result = true
    if (scope == null) {
        return result
    }
    if (scope is RecomposeScopeImpl && other is RecomposeScopeImpl) {
        // valid: the scope has an owner and an anchor whose location is not Int.MIN_VALUE
        val hasValidAnchor = scope.valid
        if (!hasValidAnchor || scope == other || scope.anchor == other.anchor) {
            return result
        }
    }
    return false
}
