package room;

import androidx.room.RoomDatabase;

/**
 * Room's update adapter (androidx.room.EntityDeletionOrUpdateAdapter) as the workout DAO uses it:
 * update runs the subclass's UPDATE for one entity and returns the rows changed.
 */
public abstract class UpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    public UpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public final int update(Object entity) {
        return handle(entity);
    }
}
