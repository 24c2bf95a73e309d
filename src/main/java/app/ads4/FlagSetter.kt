package app.ads4

import callbacks.Callback
import kotlin.jvm.internal.Ref

class FlagSetter(
    val flag: Ref.BooleanRef
) : Callback {
    override fun setFlag() {
        flag.element = true
    }
}
