package app.lottie.compose

import android.content.Context
import app.lottie.util.DimensionUtil
import androidx.compose.runtime.MutableState as t1_2
import com.airbnb.lottie.compose.LottieCompositionSpec as LottieSource

/**
 * Loads the composition, asking [onRetry] before every new attempt after a failure, and records
 * the last error on the holder when no attempt succeeded.
 */
class LottieCompositionSuspendLambda(
    val onRetry: suspend (Int, Throwable) -> Boolean,
    val context: Context,
    val spec: LottieSource?,
    val assetFolder: String?,
    val assetName: String?,
    val pathPrefix: String,
    val cacheKey: String,
    val compositionState: t1_2<LottieCompositionHolder>,
) {
    suspend fun invokeSuspend() {
        var retryCount = 0
        var lastError: Throwable? = null
        while (!compositionState.value.successState.value) {
            if (retryCount != 0) {
                val shouldRetry = onRetry(retryCount, checkNotNull(lastError))
                if (!shouldRetry) {
                    break
                }
            }
            try {
                val assetFolder = DimensionUtil.normalizePath(assetFolder)
                val assetName = DimensionUtil.normalizePath(assetName)
                val path = if (pathPrefix.isNotBlank() && !pathPrefix.endsWith(".")) "$pathPrefix." else pathPrefix
                val composition = DimensionUtil.loadComposition(context, spec, assetFolder, assetName, path, cacheKey)
                compositionState.value.complete(composition)
            } catch (e: Throwable) {
                lastError = e
                retryCount++
            }
        }
        val holder = compositionState.value
        if (!holder.completeState.value && lastError != null) {
            synchronized(holder) {
                if (!holder.completeState.value) {
                    holder.errorState.value = lastError!!
                    holder.deferred.completeExceptionally(lastError)
                }
            }
        }
    }
}
