/*
 * Passes one ProgressEntry to the e method of the DAO's deleteAllQuery object and returns the int
 * it yields as an Integer, bracketed by c, o and k on the DAO's q_2 database.
 */
package app.db2;

import java.util.concurrent.Callable;

import k6.q_2;

public final class CountTrackCallable implements Callable {
    public final MusicDaoImpl database;
    public final ProgressEntry entry;

    public CountTrackCallable(MusicDaoImpl musicDao_Impl, ProgressEntry progressEntry) {
        this.database = musicDao_Impl;
        this.entry = progressEntry;
    }

    @Override
    public final Object call() throws Exception {
        q_2 roomDatabase = database.database;

        // The adapter call runs inside a transaction.
        roomDatabase.c();
        try {
            int handle = database.deleteAllQuery.e(entry) + 0;
            // Reached only when e returns normally; if e throws, o is skipped while k in the
            // finally block still runs.
            roomDatabase.o();
            return Integer.valueOf(handle);
        } finally {
            roomDatabase.k();
        }
    }
}
