package k6;

import androidx.room.RoomDatabase;

/**
 * The app's databases under their short name: the calls below are RoomDatabase's own, under the
 * short names that the DAOs use.
 */
public abstract class q_2 extends RoomDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final boolean j() {
        return inTransaction();
    }

    public final void k() {
        endTransaction();
    }

    public final boolean m() {
        return isOpen();
    }

    public final void o() {
        setTransactionSuccessful();
    }
}
