package app.topics

import androidx.annotation.DoNotInline
import androidx.compose.ui.platform.l2_2
import androidx.fragment.app.u_2
import h6.b_2
import h6.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerFutures {

    class Api33Ext4JavaImpl(topicsManager: f_2) :
        TopicsManagerFutures() {

        private val topicsManager: u_2 = topicsManager

        @DoNotInline

        fun getTopicsAsync(request: h6.a_2): uf.a_2<b_2> {
            // Runs the request in a new main-dispatcher scope; the resulting Deferred goes to
            // l2_2.e for the returned value.
            return l2_2.e(CoroutineScope(Dispatchers.Main).async {
                topicsManager.l(
                    request
                )
            })
        }
    }
}
