/*
 * Passes one MusicEntity to the e method of the DAO's deleteAdapter and returns the resulting int
 * as an Integer, with c before, o after success and k in the finally block on the DAO's q_2
 * database.
 */
package app.db2;

import java.util.concurrent.Callable;

import k6.q_2;

public final class UpdateTrackCallable implements Callable {
    public final MusicDaoImpl database;
    public final MusicEntity track;

    public UpdateTrackCallable(MusicDaoImpl musicDao_Impl, MusicEntity musicEntity) {
        this.database = musicDao_Impl;
        this.track = musicEntity;
    }

    @Override
    public final Object call() throws Exception {
        q_2 roomDatabase = database.database;

        // The adapter call runs inside a transaction.
        roomDatabase.c();
        try {
            int handle = database.deleteAdapter.e(track) + 0;
            roomDatabase.o();
            return Integer.valueOf(handle);
        } finally {
            roomDatabase.k();
        }
    }
}
