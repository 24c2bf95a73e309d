package app.compose

import androidx.compose.runtime.Composer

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
        composableLambda = ComposableLambdaImpl(key, true)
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
    val composableLambda = ComposableLambdaImpl(key, tracked)
    composableLambda.update(block)
    return composableLambda
}

// A scope with a block and a valid anchor only matches an equal scope or one with the same anchor
fun canReuse(scope: w0.k2_2?, other: w0.k2_2?): Boolean {
    // A null scope is always reusable, a non-null scope that is not w0.l2_2 never is, and an
    // anchor holding Int.MIN_VALUE counts as invalid.
    val result = true
    if (scope == null) {
        return result
    }
    if (scope is w0.l2_2 && other is w0.l2_2) {
        var hasValidAnchor = false
        if (scope.b != null) {
            val anchor: w0.c_2? = scope.c
            hasValidAnchor = if (anchor != null) {
                anchor.a != Int.MIN_VALUE
            } else {
                false
            }
        }
        if (!hasValidAnchor || scope == other || scope.c == other.c) {
            return result
        }
    }
    return false
}
