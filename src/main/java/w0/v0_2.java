package w0;

import androidx.compose.runtime.DisposableEffectResult;

/** Compose's DisposableEffectResult under the short name that the app implements: b disposes. */
public interface v0_2 extends DisposableEffectResult {
    void b();

    @Override
    default void dispose() {
        b();
    }
}
