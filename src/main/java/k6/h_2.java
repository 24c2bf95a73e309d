package k6;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's insert adapter under the short names that the DAOs use: b gives the INSERT statement, d
 * binds one entity, e and f insert a list or one entity.
 */
public abstract class h_2 extends EntityInsertionAdapter<Object> {
    public h_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(r6.f_2 statement, Object entity);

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
