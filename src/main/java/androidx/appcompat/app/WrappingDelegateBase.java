package androidx.appcompat.app;

/**
 * AppCompatDelegate's constructor is open to its own package only; this base opens it to
 * compat.CompatDelegate, the app's delegate that wraps an activity's own one.
 */
public abstract class WrappingDelegateBase extends AppCompatDelegate {

    protected WrappingDelegateBase() {
    }
}
