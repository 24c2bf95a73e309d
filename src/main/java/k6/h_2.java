package k6;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's insert adapter under the short names that the DAOs use: b gives the INSERT statement, d
 * binds one entity (either form), e and f insert a list or one entity.
 */
public abstract class h_2 extends EntityInsertionAdapter<Object> {
    public h_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    /** Binds one entity through the short-named statement; by default hands on to the other d. */
    public void d(r6.f_2 statement, Object entity) {
        d(statement.statement, entity);
    }

    /** Binds one entity through Room's statement; adapters override one of the two d. */
    public void d(SupportSQLiteStatement statement, Object entity) {
        throw new UnsupportedOperationException("no binding for " + getClass().getName());
    }

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new r6.f_2(statement), entity);
    }

    public final void e(Iterable<?> entities) {
        insert(entities);
    }

    public final void f(Object entity) {
        insert(entity);
    }
}
