/*
 * Compose disposable that, when its effect leaves composition, logs a debug line and releases
 * whatever player the given ActionPlayView currently holds.
 */
package app.workout;

import androidx.activity.ActivityHelpers;
import androidx.compose.runtime.DisposableEffectResult;
import app.log.Logger2;
import playback.ActionPlayer;
import com.cytevex.widget.ActionPlayView;

public final class ActionPlayViewDisposable implements DisposableEffectResult {

    public final ActionPlayView view;

    public ActionPlayViewDisposable(ActionPlayView view) {
        this.view = view;
    }

    @Override
    public final void dispose() {
        Logger2.debug(ActivityHelpers.decodeString("oZTq5tqBI2MCaTluCWwHeR9yAmkqdw==", "xkYvJYkA"));
        ActionPlayer player = this.view.getPlayer();
        // A view without a player is left alone, so dispose then does nothing beyond logging.
        if (player != null) {
            player.release();
        }
    }
}
