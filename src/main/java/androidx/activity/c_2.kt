package androidx.activity

import android.app.Dialog

/** A step picked by [kind]. Kind 1: the dialog [target] shows again. */
class c_2(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as Dialog).show()
        }
    }
}
