package tts

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** The dispatchers that a database's queries and transactions run on: its own executors. */
object QueryDispatchers {
    @JvmStatic
    fun queryDispatcher(db: RoomDatabase): CoroutineDispatcher = db.queryExecutor.asCoroutineDispatcher()

    @JvmStatic
    fun transactionDispatcher(db: RoomDatabase): CoroutineDispatcher = db.transactionExecutor.asCoroutineDispatcher()
}
