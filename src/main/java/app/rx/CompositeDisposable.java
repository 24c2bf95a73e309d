/*
 * Tracks a set of disposables so they can be released together. The volatile disposed flag gives a
 * lock-free early exit, while every state change is re-checked and made while holding this
 * object's monitor, so add, remove and dispose can race from several threads. Once disposed, the
 * container stays disposed: the set is dropped and later adds dispose their argument at once.
 * remove reads the OpenHashSet's keys and mask directly to find and clear an entry.
 */
package app.rx;

import app.rxcontainers.DisposableScope;
import app.rxexceptions.CompositeException;
import app.rxutil.ExceptionHelper;
import app.rxutil.OpenHashSet;
import app.util.DimensionUtil;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableScope {

    public OpenHashSet<Disposable> disposables;

    public volatile boolean disposed;

    public CompositeDisposable() {
    }

    /**
     * @param disposable {@linkplain Disposable} to remove from this container
     */
    @Override
    public final boolean remove(final Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposables is null");
        }

        // Unlocked fast path; the flag is checked again inside the lock because dispose may run
        // between the two checks.
        if (disposed) {
            return false;
        }

        synchronized (this) {

            if (disposed) {
                return false;
            }

            final OpenHashSet<Disposable> set = disposables;

            if (set != null) {
                Object[] keys = set.keys;
                int mask = set.mask;
                // open-addressing lookup: start at the mixed hash and probe linearly until an empty slot
                int hash = disposable.hashCode() * -1640531527;
                // Fold the high half of the hash into the low half, then mask it to a slot index;
                // with a mask of 15, only the low four bits choose the starting slot.
                int pos = (hash ^ hash >>> 16) & mask;
                Object current = keys[pos];
                boolean removed = false;
                if (current != null) {
                    if (current.equals(disposable)) {
                        set.removeEntry(pos, mask, keys);
                        removed = true;
                    } else {
                        while (true) {
                            // Linear probing wraps around the table: with a mask of 15, slot 15 is
                            // followed by slot 0. An empty slot ends the search with nothing
                            // removed.
                            pos = pos + 1 & mask;
                            current = keys[pos];
                            if (current == null) {
                                break;
                            }
                            if (current.equals(disposable)) {
                                set.removeEntry(pos, mask, keys);
                                removed = true;
                                break;
                            }
                        }
                    }
                }
                if (removed) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override public final void dispose() {
        if (disposed) {
            return;
        }

        OpenHashSet<Disposable> set;

        synchronized (this) {

            if (disposed) {
                return;
            }

            // Set the flag and detach the set under the lock, then dispose the members outside it,
            // so their dispose calls never run while this monitor is held.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        if (set != null) {
            Object[] array = set.keys;

            List<Throwable> errors = null;

            // Empty slots in the keys array are null and fail the instanceof check. A failing
            // member does not stop the remaining ones from being disposed.
            for (Object o : array) {
                if (o instanceof Disposable) {
                    try {
                        ((Disposable)o).dispose();
                    } catch (Throwable ex) {

                        DimensionUtil.logError(ex);

                        if (errors == null) {
                            errors = new ArrayList<Throwable>();
                        }

                        errors.add(ex);
                    }
                }
            }

            // Thrown only after every member has been tried: a single failure is rethrown through
            // ExceptionHelper.wrapOrThrow, and two or more are thrown together as a
            // CompositeException.
            if (errors != null) {

                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }

                throw new CompositeException(errors);
            }
        }
    }

    public final boolean add(final Disposable disposable) {

        if (!disposed) {

            synchronized (this) {

                if (!disposed) {

                    OpenHashSet<Disposable> set = disposables;
                    if (set == null) {
                        // The set is created on the first successful add only.
                        set = new OpenHashSet<Disposable>();
                        disposables = set;
                    }

                    set.add(disposable);
                    return true;
                }
            }
        }

        // Reached when the container is already disposed: the argument is disposed right away and
        // not stored, so it does not outlive the container.
        disposable.dispose();

        return false;
    }


    /**
     * @param disposable {@linkplain Disposable} to remove from container and then dispose
     */
    public final boolean removeAndDispose(final Disposable disposable) {

        // Only a disposable that was found and removed gets disposed; one absent from the set, or
        // any disposable once the container is disposed, is left untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }

        return false;
    }
}
