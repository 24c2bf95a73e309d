package app.rxutil;

/**
 * A hash set with open addressing and linear probing, for few entries that are added and removed
 * often. Its slots ({@link #keys}, sized {@link #mask} + 1) may be read directly.
 */
public final class OpenHashSet<T> {
    private static final int INT_PHI = 0x9E3779B9;
    private static final float LOAD_FACTOR = 0.75f;

    public int mask;
    public int size;
    public int maxSize;
    public Object[] keys;

    public OpenHashSet() {
        this(16);
    }

    public OpenHashSet(int capacity) {
        int c = Integer.highestOneBit(Math.max(capacity, 2) - 1) << 1;
        mask = c - 1;
        maxSize = (int) (c * LOAD_FACTOR);
        keys = new Object[c];
    }

    private static int slot(Object value, int mask) {
        int h = value.hashCode() * INT_PHI;
        return (h ^ (h >>> 16)) & mask;
    }

    /** Adds {@code value}; false if it was there already. */
    public boolean add(T value) {
        Object[] a = keys;
        int m = mask;
        int pos = slot(value, m);
        while (a[pos] != null) {
            if (a[pos].equals(value)) {
                return false;
            }
            pos = (pos + 1) & m;
        }
        a[pos] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /** Removes {@code value}; false if it was not there. */
    public boolean remove(T value) {
        Object[] a = keys;
        int m = mask;
        int pos = slot(value, m);
        while (a[pos] != null) {
            if (a[pos].equals(value)) {
                return removeEntry(pos, m, a);
            }
            pos = (pos + 1) & m;
        }
        return false;
    }

    /** Empties slot {@code pos} and moves up the entries of its probe run. */
    public boolean removeEntry(int pos, int mask, Object[] keys) {
        size--;
        while (true) {
            int last = pos;
            pos = (pos + 1) & mask;
            Object current;
            while (true) {
                current = keys[pos];
                if (current == null) {
                    keys[last] = null;
                    return true;
                }
                int home = slot(current, mask);
                // It may move up to last when its home slot is not between last and pos.
                boolean movable = last <= pos ? (last >= home || home > pos) : (last >= home && home > pos);
                if (movable) {
                    break;
                }
                pos = (pos + 1) & mask;
            }
            keys[last] = current;
        }
    }

    private void rehash() {
        Object[] old = keys;
        int c = old.length << 1;
        int m = c - 1;
        Object[] a = new Object[c];
        for (Object value : old) {
            if (value != null) {
                int pos = slot(value, m);
                while (a[pos] != null) {
                    pos = (pos + 1) & m;
                }
                a[pos] = value;
            }
        }
        mask = m;
        maxSize = (int) (c * LOAD_FACTOR);
        keys = a;
    }

    public int size() {
        return size;
    }
}
