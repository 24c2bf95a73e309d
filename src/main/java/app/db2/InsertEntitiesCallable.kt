/*
 * Writes a batch of music entities through the DAO's delete adapter inside one Room transaction
 * and returns the summed count of rows changed; an empty list returns 0.
 */
package app.db2

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs the DAO's adapter over every entity in one transaction and returns the number of affected rows. */
class InsertEntitiesCallable(
    val dao: MusicDaoImpl,
    entities: ArrayList<MusicEntity>,
) : Callable<Int> {
    val entities: List<MusicEntity> = entities

    override fun call(): Int {
        val database: RoomDatabase = dao.database
        database.beginTransaction()
        try {
            val adapter = dao.deleteAdapter
            val stmt = adapter.acquire()
            var total = 0
            try {
                for (element in entities) {
                    adapter.bind(stmt, element)
                    total += stmt.executeUpdateDelete()
                }
            } finally {
                adapter.release(stmt)
            }
            // Skipped if any bind or update throws, so endTransaction then rolls back every row
            // already changed in this batch.
            database.setTransactionSuccessful()
            return total
        } finally {
            database.endTransaction()
        }
    }
}
