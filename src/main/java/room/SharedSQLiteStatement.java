package room;

import androidx.room.RoomDatabase;

/**
 * Room's shared statement under the short names that the progress DAO uses: b gives the SQL, a
 * acquires the statement, c releases it.
 */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final r6.f_2 a() {
        return new r6.f_2(acquire());
    }

    public final void c(r6.f_2 statement) {
        release(statement.statement);
    }
}
