package app.compose.magnifier

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose members that this folder's Java files can't call by name (value-class members have mangled
 * JVM names), and the modifier local that [MagnifierNode] reads. Packed values hold the first value's
 * bits in the high and the second's in the low 32 bits, as Compose packs them.
 */
object ComposeInterop {

    /** The manager's input mode as the int that InputMode wraps: 1 touch, 2 keyboard. */
    @JvmStatic
    fun inputMode(manager: InputModeManager): Int = if (manager.inputMode == InputMode.Touch) 1 else 2

    /** Whether two Dp values are equal; NaN equals NaN, as Dp's equals has it. */
    @JvmStatic
    fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun dpToString(value: Float): String = Dp(value).toString()

    /** DpSize.Unspecified, packed. */
    @JvmField
    val unspecifiedDpSize: Long = pack(Float.NaN.toRawBits(), Float.NaN.toRawBits())

    @JvmStatic
    fun dpSizeToString(packed: Long): String =
        DpSize(Float.fromBits((packed ushr 32).toInt()).dp, Float.fromBits(packed.toInt()).dp).toString()

    /** A packed offset as a (boxed) Offset. */
    @JvmStatic
    fun offset(packed: Long): Any = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun packedOffset(offset: Any?): Long = (offset as Offset).let { pack(it.x.toRawBits(), it.y.toRawBits()) }

    /** A packed size in pixels as a (boxed) IntSize. */
    @JvmStatic
    fun intSize(packed: Long): Any = IntSize((packed ushr 32).toInt(), packed.toInt())

    /** Told of the focused child's coordinates (null when they are detached) by the nodes that read it. */
    @JvmField
    val focusedBoundsObserver: ProvidableModifierLocal<((LayoutCoordinates?) -> Unit)?> = modifierLocalOf { null }

    /**
     * The effect's applyToFling (its JVM name is mangled) with a packed velocity, run under [completion];
     * gives COROUTINE_SUSPENDED while it runs. Without [performFling] nothing scrolls: all of the
     * velocity is left to the effect.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun applyToFling(
        effect: OverscrollEffect,
        velocity: Long,
        performFling: (suspend (Velocity) -> Velocity)?,
        completion: Continuation<Unit>
    ): Any? {
        val fling: suspend () -> Unit = {
            effect.applyToFling(
                Velocity(Float.fromBits((velocity ushr 32).toInt()), Float.fromBits(velocity.toInt())),
                performFling ?: { Velocity.Zero }
            )
        }
        return fling.startCoroutineUninterceptedOrReturn(completion)
    }

    private fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}
