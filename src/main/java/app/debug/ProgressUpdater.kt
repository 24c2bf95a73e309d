/*
 * Turns a download percent into a fraction for the progress state, so 45 becomes 0.45. Multiplying
 * by 1f avoids integer division.
 */
package app.debug

import androidx.compose.runtime.MutableState

class ProgressUpdater(private val progress: MutableState<Float>) : (Int) -> Unit {
    override fun invoke(downloadProgress: Int) {
        progress.value = downloadProgress * 1f / 100
    }
}
