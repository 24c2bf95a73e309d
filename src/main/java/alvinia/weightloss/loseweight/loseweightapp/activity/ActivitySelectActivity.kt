/*
 * Shows a selectable list of exercises in three headed sections: recent workouts, a fixed popular
 * set and the full sorted catalogue. initData wires up the close controls and the adapter. It then
 * builds the section list on the IO dispatcher and hands it to the adapter on the main thread. Row
 * kinds are told apart by item type number, which ties each entry class to a layout registered in
 * the adapter.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.appcompat.property.a_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.async.AnimatorStartIdleHandler
import app.async.BaseActivity
import app.async.SelectItemClickListener
import app.ui.binding.ListCardBinding
import app.db.WorkoutDb
import abtest.ExerciseInfo
import ext.ClickBinder
import app.helper.toDayInfo
import sq.ActivityItem as ActivityItem2
import registry.ActivityRegistry
import sort.ExerciseComparator
import tracker.ActivityTracker
import utils.AppUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView

class ActivitySelectActivity : BaseActivity() {

    // Binds the views of the content root, failing on the first missing required view
    private val binding by a_2 { activity: ComponentActivity ->
        val view = AppUtils.findRootView(activity)
        // Before each view is looked up, id is set to that view's resource, so when a lookup
        // yields null the exception below names the view that was missing. Only the recycler, the
        // close text, the close image and the root are kept; the content, status bar and title
        // views are checked but not stored.
        var id = R.id.activities
        val recycler = k1_2.r(view, R.id.activities) as RecyclerView?
        if (recycler != null) {
            id = R.id.btn_close
            val textView = k1_2.r(view, R.id.btn_close) as AppCompatTextView?
            if (textView != null) {
                id = R.id.content
                if (k1_2.r(view, R.id.content) as ConstraintLayout? != null) {
                    id = R.id.iv_close
                    val imageView = k1_2.r(view, R.id.iv_close) as AppCompatImageView?
                    if (imageView != null) {
                        // The root view itself is cast, so the layout's root must be a
                        // ConstraintLayout.
                        val layout = view as ConstraintLayout
                        id = R.id.statusBarView
                        if (k1_2.r(view, R.id.statusBarView) as StatusBarView? != null) {
                            id = R.id.title
                            if (k1_2.r(view, R.id.title) as AppCompatTextView? != null) {
                                return@a_2 ListCardBinding(recycler, textView, imageView, layout)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six checks failed, with id still holding the failing view's
        // resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(t_2.n("BWkZcxxuJSAEZSd1MHIDZFp2PWU4IA1pLGgUSRM6IA==", "TUAeX4WV") + resourceName)
    }

    private var activityAdapter: ActivityAdapter? = null

    /**
     * Passed to the adapter when it is built; it starts empty and is filled once, on the main
     * thread.
     */
    private val items = arrayListOf<ActivityItem>()

    override fun getLayoutId(): Int {
        return R.layout.activity_value
    }

    override fun initData() {
        ClickBinder.bind(binding.imageView) {
            onBackPressed()
        }
        ClickBinder.bind(binding.textView) {
            onBackPressed()
        }
        activityAdapter = ActivityAdapter(items)
        binding.recycler.adapter = activityAdapter
        activityAdapter?.setOnItemClickListener(SelectItemClickListener(this))
        ActivityRegistry.register(this)
        ActivityTracker.track(this)

        lifecycleScope.launch(Dispatchers.IO) {
            val result = kotlin.collections.arrayListOf<ActivityItem>()
            // Keeps only Workout entries and drops repeats of a workoutId, keeping the first, then
            // caps the list at five. For example, ids 4, 4, 7 give 4 and 7. A null dao or result
            // leaves this null, which skips the recent section and filters nothing from the
            // popular one.
            val recentExercises = WorkoutDb.workoutDao?.getCompletedWorkouts()?.filterIsInstance<app.workout2.Workout>()
                ?.distinctBy { it.workoutId }
                ?.take(5)
            val popularExercise =
                listOf(
                    ExerciseInfo.ITEM_1,
                    ExerciseInfo.ITEM_2,
                    ExerciseInfo.ITEM_3,
                    ExerciseInfo.ITEM_4,
                    ExerciseInfo.ITEM_5,
                    ExerciseInfo.ITEM_6,
                    ExerciseInfo.ITEM_7,
                    ExerciseInfo.ITEM_8,
                    ExerciseInfo.ITEM_9,
                    ExerciseInfo.ITEM_10
                )

            // The header is added when at least one workout remains, but workouts whose toDayInfo
            // is null are dropped afterwards, so it can head fewer rows.
            if (recentExercises?.isNotEmpty() == true) {
                result.add(SubtitleItem(k1_2.t().getString(R.string.recent)))
                result.addAll(
                    recentExercises.map {
                        it.toDayInfo()
                    }
                    .filterNotNull()
                    .map { ActivityEntry(it) }
                )
            }

            // Popular items already among the recent workouts are skipped. If ITEM_3's id is a
            // recent workoutId, nine popular rows follow. The header is added even when all ten
            // are skipped.
            result.add(SubtitleItem(k1_2.t().getString(R.string.popular)))
            for (item in popularExercise) {
                val isContain = recentExercises?.any { item.id == it.workoutId } ?: false
                if (!isContain) {
                    result.add(ActivityEntry(item.toActivityItem()))
                }
            }

            // Every catalogue exercise is listed, including those shown above, ordered by
            // ExerciseComparator.
            result.add(SubtitleItem(k1_2.t().getString(R.string.exe_all)))
            result.addAll(
                ExerciseInfo.all()
                    .sortedWith(ExerciseComparator())
                    .map {
                        ActivityEntry(it.toActivityItem())
                    }
            )

            // The shared list is changed only here, after the whole result is built, so the
            // adapter never sees it half-filled.
            withContext(Dispatchers.Main) {
                items.addAll(result)
                activityAdapter?.setNewData(items)
            }
        }
        // Queued after the load is launched; it runs when the main message queue next goes idle.
        Looper.getMainLooper().queue.addIdleHandler(AnimatorStartIdleHandler(this))
    }

    override fun onBackPressed() {
        binding.layout.setBackgroundColor(Color.TRANSPARENT)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides this screen in from below; 0 gives the outgoing screen no animation.
        overridePendingTransition(R.anim.slide_in_up, 0)
    }
    inner class ActivityAdapter(items: ArrayList<ActivityItem>) :
        BaseMultiItemQuickAdapter<ActivityItem, BaseViewHolder>(items) {
        /**
         * These numbers must match getItemType of ActivityEntry (0) and SubtitleItem (1), because
         * convert casts by view type.
         */
        init {
            // Add item types and their corresponding layouts
            addItemType(0, R.layout.item_list_activity)
            addItemType(1, R.layout.item_subtitle_activity)
        }

        override fun convert(helper: BaseViewHolder, item: ActivityItem) {
            // Any view type other than 0 or 1 binds nothing.
            when (helper.itemViewType) {
                0 -> {
                    item as ActivityEntry
                    helper.getView<TextView>(R.id.name).text = item.item.name
                    helper.getView<ImageView>(R.id.icon).setImageResource(item.item.icon)
                }

                1 -> {
                    item as SubtitleItem
                    helper.getView<TextView>(R.id.subtitle).text = item.text
                }
            }
        }
    }

    /**
     * A common base lets both row kinds share one adapter list, and each subclass fixes its own
     * type.
     */
    abstract class ActivityItem : MultiItemEntity

    class ActivityEntry(val item: ActivityItem2) : ActivityItem() {
        override fun getItemType(): Int {
            return 0
        }
    }

    class SubtitleItem(val text: String) : ActivityItem() {
        override fun getItemType(): Int {
            return 1
        }
    }
}
