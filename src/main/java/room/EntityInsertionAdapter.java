package room;

import androidx.room.RoomDatabase;

/**
 * Room's insert adapter (androidx.room.EntityInsertionAdapter) as the workout DAO uses it:
 * insert writes one entity, insertAll a list, each through the subclass's createQuery and bind.
 */
public abstract class EntityInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public final void insertAll(Iterable<?> entities) {
        insert(entities);
    }
}
