/*
 * Offers the suspend-based TopicsManager to callers that expect a ListenableFuture.
 * Api33Ext4JavaImpl keeps the manager it is given, and for each request starts getTopics in a new
 * main-dispatcher coroutine scope, handing the Deferred to l2_2.e for the returned future.
 */
package app.topics

import androidx.annotation.DoNotInline
import androidx.compose.ui.platform.l2_2
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerFutures {

    class Api33Ext4JavaImpl(topicsManager: TopicsManager) :
        TopicsManagerFutures() {

        private val topicsManager: TopicsManager = topicsManager

        @DoNotInline

        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call creates its own CoroutineScope rather than sharing one.
            return l2_2.e(CoroutineScope(Dispatchers.Main).async {
                topicsManager.getTopics(
                    request
                )
            })
        }
    }
}
