package app.datastore

import androidx.activity.t_2
import app.prefs.e_2
import app.prefs.r_2

object GuideStore : e_2<GuideStore>() {
    override fun c(): String = t_2.n("", "")

    /** The store itself, under the name that its callers give it. */
    @JvmField
    val instance: GuideStore = this

    var planLevel: Int by r_2.e(this, t_2.n("", ""), -1)
    private val planLevelStore by h5.i_2.b(this, t_2.n("", "").ifEmpty { ::planLevel.name }, 0)
    var isIntroShown: Boolean by r_2.a(this, t_2.n("", ""), false, 6)
    var isGuideCompleted: Boolean by r_2.a(this, t_2.n("", ""), false, 6)
    var focusArea: Int by r_2.e(this, t_2.n("", ""), -1)
    private val focusAreaStore by h5.i_2.b(this, t_2.n("", "").ifEmpty { ::focusArea.name }, 0)
    var stepCount: Int by r_2.e(this, t_2.n("", ""), 0)
    var progress: Int by r_2.e(this, t_2.n("", ""), -1)
    val focusAreaRange: g5.b_2<Int, Int, GuideStore> by h5.i_2.b(this, t_2.n("", ""), 0)

    var isGuideDone: Boolean by r_2.a(this, t_2.n("", ""), false, 4)
    var showHints: Boolean by r_2.a(this, t_2.n("", ""), true, 4)


    val planLevelFlow = kq.b_2<Int>(planLevelStore, { planLevelStore.emit(it) }, { 0 }, { it >= 0 })
    val focusAreaFlow = kq.b_2<Int>(focusAreaStore, { focusAreaStore.emit(it) }, { 0 }, { it >= 0 })

    private val count by h5.i_2.b(this, t_2.n("", ""), 0)

    /** The stored count shown on debug screens. */
    fun countFlow(): kotlinx.coroutines.flow.Flow<Int> = count

    /** The number of feedbacks given. */
    val feedbackCount by h5.i_2.b(this, t_2.n("", ""), 0)

    /** Gives a value each time the guide's plan level or focus area is stored (and one at once). */
    fun observe(): kotlinx.coroutines.flow.Flow<Int> = kotlinx.coroutines.flow.merge(planLevelStore, focusAreaStore)
}
