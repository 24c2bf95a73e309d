/*
 * Base for view models. It holds keyed tags and closeables in bagOfTags, guarded by that map's
 * lock, plus a volatile isCleared flag that ViewModelStore sets before closing those values and
 * calling onCleared. setTagIfAbsent and addCloseable both check the flag after storing. If the
 * model is already cleared, they close the value at once, so nothing added late stays open.
 * closeWithRuntimeException is the shared helper that closes any AutoCloseable value.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class ViewModel {
    /**
     * Keyed store for both tags and closeables; every access in this class synchronizes on this
     * map.
     */
    public final HashMap bagOfTags = new HashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean isCleared = false;

    /**
     * Objects that are not AutoCloseable are ignored. A checked exception is rethrown unchecked.
     */
    public static void closeWithRuntimeException(Object obj) {
        if (obj instanceof AutoCloseable) {
            try {
                ((AutoCloseable) obj).close();
            } catch (RuntimeException e) {
                // Unchecked exceptions pass through as they are; only checked ones get wrapped.
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final Object setTagIfAbsent(Object object, String str) {
        Object obj;
        synchronized (this.bagOfTags) {
            obj = this.bagOfTags.get(str);
            if (obj == null) {
                this.bagOfTags.put(str, object);
            }
        }
        // When the key was already taken, the caller gets the stored value and its own argument is
        // dropped. For example, two calls with key k both return the first object.
        if (obj != null) {
            object = obj;
        }
        // Checked after the lock is released. A cleared model still returns the value but has
        // already closed it.
        if (this.isCleared) {
            closeWithRuntimeException(object);
        }
        return object;
    }

    public void onCleared() {
    }

    /** Called by the lifecycle library (viewModelScope): kept with the tags, closed when the model is cleared. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        Object old;
        synchronized (this.bagOfTags) {
            old = this.bagOfTags.put(key, closeable);
        }
        // Replacing a key closes the previous closeable. Adding the same instance again skips this
        // step, since closing it would close the one just stored.
        if (old instanceof AutoCloseable && old != closeable) {
            closeWithRuntimeException(old);
        }
        if (this.isCleared) {
            closeWithRuntimeException(closeable);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (this.bagOfTags) {
            // Returns null for an absent key. A stored tag that is not AutoCloseable makes this
            // cast throw ClassCastException.
            return (AutoCloseable) this.bagOfTags.get(key);
        }
    }
}
