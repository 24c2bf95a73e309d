package app.ads4

import android.view.ViewParent
import android.widget.FrameLayout
import androidx.activity.t_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Hosts an Android view while [enabled] is true.
 */
@Composable
fun AdBanner(enabled: Boolean, onAdLoaded: (Any) -> Unit = {}) {
    val context = LocalContext.current
    if (enabled) {
        val firstUpdate = remember { mutableStateOf(true) }
        AndroidView(
            factory = {
                FrameLayout(context)
            },
            modifier = Modifier
                .fillMaxWidth(),
            onRelease = {},
            update = { view ->
                if (firstUpdate.value) {
                    firstUpdate.value = false
                    onAdLoaded(view)
                }
            }
        )
    }
}

/**
 * Walk up the view hierarchy to the first parent whose class has the looked-up simple name.
 */
fun findAncestor(view: ViewParent?): ViewParent? {
    return when {
        view != null && view.javaClass.simpleName == t_2.n("", "") -> view
        view != null -> findAncestor(view.parent)
        else -> null
    }
}
