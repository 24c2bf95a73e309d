package app.db2;

public final class ProgressEntry {
    public int rank = 0;

    // The argument is not stored; the fields keep their defaults.
    public ProgressEntry(int rank) {
    }

    public long timestamp = 0;

    public ProgressEntry() {
        this(0);
    }
}
