/*
 * Wrapper around a single HashMap field, with a public static field for a shared instance.
 */
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelStoreHolder {
    public final HashMap map;
    public static ViewModelStoreHolder instance;

    // Both variants create an empty map
    public ViewModelStoreHolder(int variant) {
        if (variant != 1) {
            map = new HashMap<>();
            return;
        }
        map = new HashMap<>();
    }
}
