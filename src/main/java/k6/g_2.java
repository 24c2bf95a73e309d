package k6;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's update or delete adapter under the short names that the DAOs use: b gives the statement,
 * d binds one entity, e runs it for one entity and returns the rows changed.
 */
public abstract class g_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public g_2(RoomDatabase database) {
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

    public final int e(Object entity) {
        return handle(entity);
    }
}
