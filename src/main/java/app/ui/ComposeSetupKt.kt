/*
 * Sets a composable as an activity's content. If the content view's first child is already a
 * ComposeView, its content is replaced in place. Otherwise a new ComposeView is created, the
 * activity is registered as lifecycle and ViewModel-store owner on the decor view where none is
 * found, and the view is installed with wrap-content size.
 */
@file:JvmName("ComposeSetupKt")
package app.ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import q6.d_2

val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)

fun ComponentActivity.setComposeContent(content: @Composable () -> Unit) {
    val content_view = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val view = content_view.getChildAt(0) as? ComposeView

    if (view != null) {
        view.setParentCompositionContext(null)
        view.setContent(content)
    } else {
        ComposeView(this).apply {
            setParentCompositionContext(null)
            setContent(content)
            // Attach the activity as view-tree owners where none is set yet
            val decorView = window.decorView
            // Owners are set before setContentView attaches the view, since the composition looks
            // them up from the view tree on attach; owners already present are kept.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this@setComposeContent)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this@setComposeContent)
            }
            if (d_2.a(decorView) == null) {
                d_2.b(decorView, this@setComposeContent)
            }
            setContentView(this, WRAP_CONTENT_PARAMS)
        }
    }
}
