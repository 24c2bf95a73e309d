package action

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The app's merged helpers of this package: Room queries observed as flows, and links of the
 * start and end anchors of constrained layout items.
 */
object b_2 {

    /** Runs the query now and again whenever one of the tables changes, as a flow of results. */
    @JvmStatic
    fun <R> b(database: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(database, false, tableNames, callable)

    /**
     * Links a vertical anchor (start or end) of a constrained layout item to the anchor given,
     * with the margin in dp. Bits of mask mark the arguments that take their default: 2 the
     * margin, 4 the gone margin.
     */
    @JvmStatic
    fun h(
        anchorable: VerticalAnchorable,
        anchor: ConstraintLayoutBaseScope.VerticalAnchor,
        margin: Float,
        mask: Int
    ) {
        anchorable.linkTo(anchor, if ((mask and 2) != 0) 0.dp else margin.dp, 0.dp)
    }
}
