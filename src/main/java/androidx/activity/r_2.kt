package androidx.activity

import android.view.View

/** One step up the view tree: the view's parent, while that is a view. */
class r_2 : (View) -> View? {
    override fun invoke(view: View): View? = view.parent as? View

    companion object {
        @JvmField
        val a = r_2()
    }
}
