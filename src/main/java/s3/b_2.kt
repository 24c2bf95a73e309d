package s3

import android.os.CancellationSignal
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** Room's coroutine calls and ConstraintLayout's vertical link, under the short names that the app uses. */
object b_2 {
    /** An observable query: the flow reruns [callable] whenever one of [tableNames] changes. */
    @JvmStatic
    fun <R> b(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    /** Runs [callable] off the main thread; [signal] cancels the query when the caller is cancelled. */
    @JvmStatic
    suspend fun <R> d(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    /** Runs [callable] off the main thread. */
    @JvmStatic
    suspend fun <R> e(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, callable)

    /**
     * Links a vertical anchor (start or end) of a constrained layout item to the anchor given, with
     * the margin in dp. Bits of mask mark the arguments that take their default: 2 the margin.
     */
    @JvmStatic
    fun h(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if ((mask and 2) != 0) 0.dp else margin.dp, 0.dp)
    }
}
