package androidx.lifecycle;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ViewModelStore {
    public final LinkedHashMap store = new LinkedHashMap();

    /**
     * Each model is marked cleared before its tags and closeables are closed, so later
     * setTagIfAbsent calls close their own values. onCleared runs last, and the map is emptied at
     * the end.
     */
    public final void clear() {
        for (ViewModel viewModel : (Collection<ViewModel>) this.store.values()) {
            viewModel.isCleared = true;
            HashMap hashMap = viewModel.bagOfTags;
            if (hashMap != null) {
                synchronized (hashMap) {
                    for (Object obj : viewModel.bagOfTags.values()) {
                        // A failing close throws out of clear(), and the remaining models are not
                        // processed.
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
        this.store.clear();
    }
}
