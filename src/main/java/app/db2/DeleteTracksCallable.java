/*
 * Hands the whole item list in one call to the e method of the DAO's insertionAdapter and returns
 * kotlin.Unit, so callers get no count back.
 */
package app.db2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k6.q_2;

public final class DeleteTracksCallable implements Callable {
    public final MusicDaoImpl database;
    public final List items;

    public DeleteTracksCallable(MusicDaoImpl musicDaoImpl, ArrayList arrayList) {
        this.database = musicDaoImpl;
        this.items = arrayList;
    }

    @Override
    public final Object call() throws Exception {
        MusicDaoImpl musicDao_Impl = database;
        q_2 roomDatabase = musicDao_Impl.database;
        // The adapter call runs inside a transaction.
        roomDatabase.c();
        try {
            musicDao_Impl.insertionAdapter.e(items);
            // o runs only once e has returned for the whole list; on an exception it is skipped
            // and the finally block's k still runs.
            roomDatabase.o();
            return kotlin.Unit.INSTANCE;
        } finally {
            roomDatabase.k();
        }
    }
}
