package callbacks

import android.database.Cursor
import transport.EventStore

/** Turns the rows of an event store query into values; [kind] 1 reads transport contexts. */
class CursorMapper(private val kind: Int) : EventStore.QueryFunction {
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        return when (kind) {
            1 -> {
                val contexts = ArrayList<TransportContextRow>()
                while (cursor.moveToNext()) {
                    contexts.add(
                        TransportContextRow(
                            cursor.getLong(0),
                            cursor.getString(1),
                            cursor.getInt(2),
                            if (cursor.isNull(3)) null else cursor.getBlob(3),
                        )
                    )
                }
                contexts
            }
            else -> null
        }
    }
}

/** One transport context of the event store: its row id, backend, priority and extras. */
class TransportContextRow(
    val id: Long,
    val backendName: String?,
    val priority: Int,
    val extras: ByteArray?,
)
