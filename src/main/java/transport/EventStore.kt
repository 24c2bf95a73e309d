package transport

import android.database.Cursor

/** Reads the event store's database: the cursor of a query goes through a [QueryFunction] that turns its rows into a value. */
object EventStore {
    fun interface QueryFunction {
        fun apply(input: Any?): Any?
    }

    /** Hands [cursor] to [mapper] and closes it afterwards. */
    @JvmStatic
    fun readCursor(cursor: Cursor, mapper: QueryFunction): Any? = cursor.use { mapper.apply(it) }
}
