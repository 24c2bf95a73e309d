package app.workout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.data.vo.ActionFrames
import com.cytevex.widget.ActionPlayView
import playback.FramesActionPlayer

/**
 * Shows an exercise's pictures ([frames]) in an [ActionPlayView], moving while [playing]. New frames
 * get a new player; the player is released when this leaves the screen. [tag] names the view.
 */
@Composable
fun ActionFramesPlayer(modifier: Modifier, playing: Boolean, frames: ActionFrames?, tag: String = "") {
    val context = LocalContext.current
    val view = remember { ActionPlayView(context).also { it.tag = tag } }
    // The frames the current player plays.
    val shown = remember { arrayOfNulls<ActionFrames>(1) }
    DisposableEffect(view) { ActionPlayViewDisposable(view) }
    AndroidView(factory = { view }, modifier = modifier.fillMaxSize(), update = {
        if (shown[0] !== frames) {
            it.getPlayer()?.release()
            shown[0] = frames
            it.setPlayer(frames?.let { f -> FramesActionPlayer(f) })
        }
        (it.getPlayer() as? FramesActionPlayer)?.setPlaying(playing)
    })
}
