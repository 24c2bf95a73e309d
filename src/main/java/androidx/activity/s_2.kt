package androidx.activity

import android.view.View

/** The back-press dispatcher owner set on the view's tree tag, if any. */
class s_2 : (View) -> OnBackPressedDispatcherOwner? {
    override fun invoke(view: View): OnBackPressedDispatcherOwner? =
        view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner

    companion object {
        @JvmField
        val a = s_2()
    }
}
