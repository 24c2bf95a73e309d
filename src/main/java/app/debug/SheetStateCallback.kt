package app.debug

import androidx.activity.t

internal object SheetStateCallback : (a6.d0) -> Unit {
    override fun invoke(builder: a6.d0) {
        a6.d0.a(builder, t.n("LGUIdRJfL2Efbg==", "XYf4nAhg"))
        builder.b = true
    }
}
