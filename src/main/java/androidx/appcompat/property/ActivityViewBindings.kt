package androidx.appcompat.property

import androidx.activity.ComponentActivity
import android.view.View
import viewbinding.ViewBindingUtils

/** A view binding of an activity, bound by bind to the root view of the activity's layout. */
fun <T : Any> viewBinding(bind: (View) -> T): a_2<T> =
    a_2 { activity: ComponentActivity -> bind(ViewBindingUtils.findRootView(activity)) }
