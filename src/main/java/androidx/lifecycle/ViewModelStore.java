/*
 * Keeps view models by string key in insertion order and tears each one down when it leaves the
 * store. Teardown marks the model cleared, then closes every AutoCloseable tag value while holding
 * the bagOfTags lock. Next it closes each entry of closeables under that set's lock, and only then
 * calls onCleared. put runs this teardown on the model that a new one replaces under the same key.
 * clear runs it on every stored model before emptying the map.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ViewModelStore {
    public final LinkedHashMap store = new LinkedHashMap();

    /** The lifecycle library's ViewModelProvider keeps and finds its models through these. */
    public final void put(String key, ViewModel viewModel) {
        ViewModel old = (ViewModel) this.store.put(key, viewModel);
        if (old != null) {
            // Set before closing, so a setTagIfAbsent or addCloseable that stores a value after
            // the loop sees the flag and closes that value itself.
            old.isCleared = true;
            HashMap hashMap = old.bagOfTags;
            if (hashMap != null) {
                synchronized (hashMap) {
                    for (Object obj : old.bagOfTags.values()) {
                        ViewModel.closeWithRuntimeException(obj);
                    }
                }
            }
            LinkedHashSet linkedHashSet = old.closeables;
            if (linkedHashSet != null) {
                synchronized (linkedHashSet) {
                    Iterator it = old.closeables.iterator();
                    while (it.hasNext()) {
                        // Entries are cast to java.io.Closeable, so anything in closeables must be
                        // of that type.
                        ViewModel.closeWithRuntimeException((Closeable) it.next());
                    }
                }
            }
            // onCleared runs last, after the model's resources are closed.
            old.onCleared();
        }
    }

    public final ViewModel get(String key) {
        return (ViewModel) this.store.get(key);
    }

    public final java.util.Set<String> keys() {
        // Returns a HashSet copy, so it does not change when the store does and does not keep
        // insertion order.
        return new java.util.HashSet<String>(this.store.keySet());
    }

    public final void clear() {
        for (ViewModel viewModel : (Collection<ViewModel>) this.store.values()) {
            viewModel.isCleared = true;
            HashMap hashMap = viewModel.bagOfTags;
            if (hashMap != null) {
                synchronized (hashMap) {
                    for (Object obj : viewModel.bagOfTags.values()) {
                        ViewModel.closeWithRuntimeException(obj);
                    }
                }
            }
            LinkedHashSet linkedHashSet = viewModel.closeables;
            if (linkedHashSet != null) {
                synchronized (linkedHashSet) {
                    Iterator it = viewModel.closeables.iterator();
                    while (it.hasNext()) {
                        ViewModel.closeWithRuntimeException((Closeable) it.next());
                    }
                }
            }
            viewModel.onCleared();
        }
        // Emptied only after every model is torn down. An exception from a close stops the loop
        // before this line, leaving all entries in the map.
        this.store.clear();
    }
}
