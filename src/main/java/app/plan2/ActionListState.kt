package app.plan2

import android.os.Parcelable
import androidx.lifecycle.data.vo.ActionListVo
import kotlinx.parcelize.Parcelize

/**
 * One day of the plan: its index, its progress in percent (100 when done), its actions (none on a
 * rest day) and the image of its card.
 */
@Parcelize
data class ActionListState(
    val page: Int,
    val offset: Int,
    val actions: List<ActionListVo>,
    val imageRes: Int,
) : Parcelable
