/*
 * Maps every row of the cursor that b_2.b returns for the DAO's database and this s_2 statement
 * into a fresh MusicEntity, collecting them into an ArrayList in the order the cursor yields them.
 * The statement's d runs in the finally block after each call, together with closing the cursor.
 */
package app.db2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import k6.q_2;
import k6.s_2;
import p6.b_2;

public final class QueryAllTracksCallable implements Callable {
    public final MusicDaoImpl database;
    public final s_2 statement;

    public QueryAllTracksCallable(MusicDaoImpl musicDao_Impl, s_2 roomSQLiteQuery) {
        this.database = musicDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        q_2 roomDatabase = database.database;

        Cursor query = b_2.b(roomDatabase, statement);
        ArrayList arrayList;
        try {
            // getCount presizes the list; an empty result skips the loop and yields an empty list,
            // not null.
            arrayList = new ArrayList(query.getCount());
            // Columns are read by position.
            while (query.moveToNext()) {
                MusicEntity musicEntity = new MusicEntity();
                // The getters use fixed indexes 0 to 19, so the query must return columns in
                // exactly this order; for example column 8 feeds dateAdded and column 17
                // lastPlayed. Reordered columns would silently put values in the wrong fields.
                musicEntity.id = query.getInt(0);
                musicEntity.albumId = query.getLong(1);
                musicEntity.artistId = query.getLong(2);
                musicEntity.duration = query.getLong(3);
                // Only the eleven text fields get an isNull check, turning NULL into null rather
                // than calling getString.
                musicEntity.title = query.isNull(4) ? null : query.getString(4);
                musicEntity.artist = query.isNull(5) ? null : query.getString(5);
                musicEntity.album = query.isNull(6) ? null : query.getString(6);
                musicEntity.path = query.isNull(7) ? null : query.getString(7);
                musicEntity.dateAdded = query.getLong(8);
                musicEntity.trackNumber = query.getInt(9);
                musicEntity.displayName = query.isNull(10) ? null : query.getString(10);
                musicEntity.mimeType = query.isNull(11) ? null : query.getString(11);
                musicEntity.albumArtist = query.isNull(12) ? null : query.getString(12);
                musicEntity.fileName = query.isNull(13) ? null : query.getString(13);
                musicEntity.source = query.isNull(14) ? null : query.getString(14);
                musicEntity.uri = query.isNull(15) ? null : query.getString(15);
                musicEntity.checksum = query.isNull(16) ? null : query.getString(16);
                musicEntity.lastPlayed = query.getLong(17);
                musicEntity.playCount = query.getLong(18);
                musicEntity.updatedAt = query.getLong(19);
                arrayList.add(musicEntity);
            }
        } finally {
            // Runs on success and on failure, so an exception inside the loop still closes the
            // cursor.
            query.close();
            statement.d();
        }
        return arrayList;
    }
}
