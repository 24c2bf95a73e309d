/*
 * Binds the rows of a workout history list on top of the BaseMultiItemQuickAdapter multi-type
 * adapter. Each MultiPlanItem's itemType picks both the layout registered in init and the branch
 * of convert that fills it. Types 0, 6 and 1 are per-session rows fed by the item's sortKey, type
 * 2 is a summary row fed by details, and type 3 only wires a click on its root; types 4 and 5 get
 * a layout but convert sets nothing on them. Every branch casts the item to one concrete class and
 * fetches views through requireChild, so the item class, the type id and the layout's view ids
 * must agree or binding throws.
 */
package alvinia.weightloss.loseweight.loseweightapp.fragment

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.activity.result.d_2
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.l2_2
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.datastore.preferences.protobuf.k1_2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import click.ClickBinder
import app.dis.CourseCatalog
import abtest.ExerciseInfo
import app.fitness.AppUtils
import app.plan.DayHeaderItem
import app.plan.HistoryRoundClickAction
import app.plan.LayerClickAction
import app.plan.MonthHeaderItem
import app.plan.MultiPlanItem
import app.plan.PlanHeaderItem
import app.plan.PlanItemWithType
import app.plan.RestDayItem
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import app.locale.SupportedLanguages
import app.workout3.WorkoutPlans
import rounding.NumberRounding
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.MeasureUnit
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundConstraintLayout
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundLinearLayout

/**
 * context supplies strings and dimensions to types 0, 6 and 2, while type 1 reads the base
 * adapter's mContext instead; list becomes the base adapter's data, whose size drives the last-row
 * check in convert.
 */
class HistoryAdapter(
    val context: Context,
    list: MutableList<MultiPlanItem>
) : BaseMultiItemQuickAdapter<MultiPlanItem, BaseViewHolder>(list) {

    /**
     * Shared by every type-0 row to format endTimeInDate, and pinned to Locale.ENGLISH, unlike the
     * formatter built on each bind in the type-2 branch, which follows
     * SupportedLanguages.currentLocale.
     */
    private val dateFormat = SimpleDateFormat(t_2.n("", ""), Locale.ENGLISH)

    /**
     * Each id here has to match a MultiPlanItem.itemType value, and the branch in convert for that
     * id assumes the views of the layout paired with it.
     */
    init {
        addItemType(0, R.layout.item_history_workout_plan)
        addItemType(6, R.layout.item_history_workout_rest)
        addItemType(1, R.layout.item_history_workout_manual)
        addItemType(2, R.layout.history_month_info)
        addItemType(3, R.layout.footer_history)
        addItemType(4, R.layout.footer_history_no)
        addItemType(5, R.layout.view_history_empty)
    }

    // Looks up a required child view and fails with its resource name when the layout lacks it
    private inline fun <reified T : View> View.requireChild(id: Int): T =
        k1_2.r(this, id) as T?
            ?: throw NullPointerException(t_2.n("", "") + resources.getResourceName(id))

    /**
     * Position comes from adapterPosition, and lastItem is true for the row second from the end:
     * with 10 items the row at position 8 hides its bottomDivider while position 9 keeps it. The
     * if-cascade on itemType then casts item to the class that the type carries, so a mismatched
     * pair throws ClassCastException.
     */
    public override fun convert(helper: BaseViewHolder, item: MultiPlanItem) {
        val multiItem = item
        val position = helper.adapterPosition
        val lastItem: Boolean = data.size - 2 == position
        val itemType = multiItem.itemType
        if (itemType == 0) {
            val item = multiItem as DayHeaderItem
            val planDetailModel = item.sortKey
            val itemView = helper.itemView
            // Lookups whose result is not kept still make binding throw NullPointerException,
            // naming the missing id, when item_history_workout_plan lacks any of these views.
            val bottomDivider = itemView.requireChild<View>(R.id.bottomDivider)
            itemView.requireChild<Layer>(R.id.btnMore)
            itemView.requireChild<View>(R.id.divider)
            itemView.requireChild<View>(R.id.divider2)
            itemView.requireChild<View>(R.id.divider3)
            itemView.requireChild<CardView>(R.id.ivCard)
            itemView.requireChild<ImageView>(R.id.ivDelete)
            val ivWorkout = itemView.requireChild<ImageView>(R.id.ivWorkout)
            val planName = itemView.requireChild<TextView>(R.id.planName)
            val planProgress = itemView.requireChild<TextView>(R.id.planProgress)
            itemView.requireChild<Space>(R.id.space1)
            itemView.requireChild<Space>(R.id.space2)
            itemView.requireChild<Space>(R.id.space3)
            val tvDate = itemView.requireChild<TextView>(R.id.tvDate)
            val tvDuration = itemView.requireChild<TextView>(R.id.tvDuration)
            itemView.requireChild<AppCompatTextView>(R.id.tvDurationTitle)
            val tvKcal = itemView.requireChild<TextView>(R.id.tvKcal)
            itemView.requireChild<TextView>(R.id.tvKcalTitle)
            val tvTime = itemView.requireChild<TextView>(R.id.tvTime)
            // the row root has to be a ConstraintLayout
            itemView as ConstraintLayout
            helper.apply {

                // The end time goes to tvTime, while tvDate further down gets the start time.
                tvTime.text = dateFormat.format(planDetailModel.endTimeInDate)

                bottomDivider.visibility = if (lastItem) View.GONE else View.VISIBLE

                val planId = planDetailModel.planId
                val isShortDuration = AppUtils.isShortDuration(planId)
                val dayPos = planDetailModel.dayIndex

                // Total seconds are split into whole minutes and the remainder, each formatted
                // with the same pattern and joined with a colon; for 125 seconds the parts are 2
                // and 5.
                tvDuration.text = run {
                    val gapSeconds = planDetailModel.workoutTime + planDetailModel.restTime

                    val locale = Locale.getDefault()
                    // The default locale is switched to US only while the two DecimalFormat
                    // objects are built, so they take US number symbols, and it is put back before
                    // the row continues.
                    Locale.setDefault(Locale.US)
                    val minutes = DecimalFormat(t_2.n("", "")).format((gapSeconds / 60))
                    val seconds = DecimalFormat(t_2.n("", "")).format((gapSeconds % 60L))
                    Locale.setDefault(locale)
                    "$minutes:$seconds"
                }

                ivWorkout.setImageResource(
                    WorkoutPlans.getPlanImageRes(
                        dayPos,
                        planId
                    )
                )

                // Short-duration plans hide planName and let planProgress show the course name on
                // up to two lines; other plans show the plan title and a one-line day label.
                if (isShortDuration) {
                    planName.visibility = View.GONE
                    planProgress.run {
                        text = CourseCatalog.findCourseById(planId).getName(this@HistoryAdapter.context)
                        maxLines = 2
                    }
                } else {
                    planName.visibility = View.VISIBLE
                    planName.text = WorkoutPlans.getPlanTitle(
                        context,
                        planId
                    )

                    planProgress.run {
                        // dayIndex is zero-based here, so dayIndex 0 is passed to day_index as
                        // "1".
                        text = this@HistoryAdapter.context.getString(R.string.day_index, "${dayPos + 1}")
                        maxLines = 1
                    }
                }

                tvDate.text = l2_2.L(planDetailModel.startTimeInDate)

                tvKcal.text =
                    com.google.firebase.storage.t_2.g(1, planDetailModel.calories)

                // The base adapter reports taps on btnMore to its item-child click listener, which
                // receives the adapter position.
                this.addOnClickListener(R.id.btnMore)
            }
        } else if (itemType == 6) {
            // Rest-day rows need fewer views than type 0 and show no time, duration or calories,
            // only the title, the day label, the start date and the plan image.
            val item = multiItem as RestDayItem
            val planDetailModel = item.sortKey
            val itemView = helper.itemView
            val bottomDivider = itemView.requireChild<View>(R.id.bottomDivider)
            itemView.requireChild<Layer>(R.id.btnMore)
            itemView.requireChild<View>(R.id.divider)
            itemView.requireChild<CardView>(R.id.ivCard)
            itemView.requireChild<ImageView>(R.id.ivDelete)
            val ivWorkout = itemView.requireChild<ImageView>(R.id.ivWorkout)
            val planName = itemView.requireChild<TextView>(R.id.planName)
            val planProgress = itemView.requireChild<TextView>(R.id.planProgress)
            itemView.requireChild<Space>(R.id.space1)
            itemView.requireChild<Space>(R.id.space2)
            itemView.requireChild<Space>(R.id.space3)
            val tvDate = itemView.requireChild<TextView>(R.id.tvDate)
            // the row root has to be a ConstraintLayout
            itemView as ConstraintLayout

            helper.apply {
                bottomDivider.visibility = if (lastItem) View.GONE else View.VISIBLE

                val planId = planDetailModel.planId
                val dayPos = planDetailModel.dayIndex

                planName.text = WorkoutPlans.getPlanTitle(
                    context,
                    planId
                )

                planProgress.run {
                    // The day label, a separator string and the rest_day text are joined into one
                    // line, with the same +1 on dayIndex as in type 0.
                    text =
                        this@HistoryAdapter.context.getString(R.string.day_index, "${planDetailModel.dayIndex + 1}") + t_2.n("", "") + this@HistoryAdapter.context.getString(
                            R.string.rest_day
                        )
                    maxLines = 1
                }

                tvDate.text = l2_2.L(planDetailModel.startTimeInDate)

                ivWorkout.setImageResource(
                    WorkoutPlans.getPlanImageRes(
                        dayPos,
                        planId
                    )
                )

                this.addOnClickListener(R.id.btnMore)
            }
        } else if (itemType == 1) {
            // Type 1 rows describe a single exercise found by planId through
            // ExerciseInfo.findById; when none is found, exerciseInfo is null, the name is set to
            // null and the distance stays hidden.
            val item = multiItem as MonthHeaderItem
            val planDetailModel = item.sortKey

            val exerciseInfo = ExerciseInfo.findById(planDetailModel.planId)

            val duration = (planDetailModel.workoutTime + planDetailModel.restTime)

            // Seconds are rounded up to minutes and then worded by size: 59 s gives ceil(0.98)=1
            // and x_mins "1", 3600 s gives 60 and x_hour "1", and 3725 s gives 63 and
            // x_hours_x_min with "1" and "3".
            val durationStr = run {
                val context = mContext
                val minutes = run {
                    val seconds = duration
                    Math.ceil((seconds / 60F).toDouble()).toInt()
                }
                when {
                    minutes < 60 -> context.getString(R.string.x_mins, "$minutes")
                    minutes % 60 == 0 -> context.getString(R.string.x_hour, "${minutes / 60}")
                    else -> context.getString(R.string.x_hours_x_min, "${minutes / 60}", "${minutes % 60}")
                }
            }

            val kcalStr = "${NumberRounding.roundCalories(1, planDetailModel.calories)}"

            // Distance is shown only when the exercise supports distance, the value is above zero
            // and distanceUnit matches the id of some MeasureUnit, so an unknown unit id hides the
            // whole distance layer.
            val showDistance = exerciseInfo?.hasDistance == true && planDetailModel.distance > 0 && MeasureUnit.values().firstOrNull {
                it.id == planDetailModel.distanceUnit
            } != null

            // The distance value is passed through NumberRounding.roundDistance with 2 before
            // k1_2.T, followed by a space and the unit's name string.
            val distanceStr = if (showDistance) {
                "${k1_2.T(NumberRounding.roundDistance(2, planDetailModel.distance))} ${MeasureUnit.values().firstOrNull {
                    it.id == planDetailModel.distanceUnit
                }?.let {
                    mContext.getString(it.nameRes)
                }?: ""}"
            } else {
                ""
            }

            // The length of the string d_2.k builds from the three texts decides the font size for
            // all three value views below.
            val textLength = d_2.k(durationStr, kcalStr, distanceStr).length

            val itemView = helper.itemView
            itemView.requireChild<Barrier>(R.id.barrier1)
            itemView.requireChild<Barrier>(R.id.barrier2)
            val bottomDivider = itemView.requireChild<View>(R.id.bottomDivider)
            itemView.requireChild<Layer>(R.id.btnMore)
            itemView.requireChild<View>(R.id.divider)
            itemView.requireChild<View>(R.id.divider2)
            itemView.requireChild<View>(R.id.divider3)
            itemView.requireChild<CardView>(R.id.ivCard)
            itemView.requireChild<ImageView>(R.id.ivDelete)
            val ivWorkout = itemView.requireChild<ImageView>(R.id.ivWorkout)
            val layerDis = itemView.requireChild<Layer>(R.id.layerDis)
            val tvDate = itemView.requireChild<TextView>(R.id.tvDate)
            val tvDis = itemView.requireChild<TextView>(R.id.tvDis)
            itemView.requireChild<TextView>(R.id.tvDisTitle)
            val tvKcal = itemView.requireChild<TextView>(R.id.tvKcal)
            itemView.requireChild<TextView>(R.id.tvKcalTitle)
            val tvName = itemView.requireChild<TextView>(R.id.tvName)
            val tvTime = itemView.requireChild<TextView>(R.id.tvTime)
            // the row root has to be a ConstraintLayout
            itemView as ConstraintLayout
            helper.apply {
                // Under 25 characters uses 15, otherwise 11.5, and the converted result is applied
                // as a pixel size to tvTime, tvKcal and tvDis alike.
                val mTextSize = com.google.firebase.storage.t_2.m(
                    if (textLength < 25) {
                        15
                    } else {
                        11.5
                    }
                )
                tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
                tvKcal.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
                tvDis.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
                bottomDivider.visibility = if (lastItem) View.GONE else View.VISIBLE
                tvName.text = exerciseInfo?.name
                tvTime.text = durationStr
                tvDate.text = l2_2.L(planDetailModel.startTimeInDate)
                tvKcal.text = kcalStr

                // When no ExerciseInfo or iconRes is found, setImageResource is not called for
                // this row.
                ExerciseInfo.findById(planDetailModel.planId)?.iconRes?.let {
                    ivWorkout.setImageResource(it)
                }

                // layerDis groups the distance title and value, so toggling it shows or hides both
                // together.
                if (showDistance) {
                    layerDis.visibility = View.VISIBLE
                    tvDis.text = distanceStr
                } else {
                    layerDis.visibility = View.GONE
                }

            }
            // Registered outside the apply block, but it has the same effect as the btnMore
            // registration in the other row types.
            helper.addOnClickListener(R.id.btnMore)
        } else if (itemType == 2) {
            // The month summary row reads counts and totals from details rather than from sortKey.
            val item = multiItem as PlanItemWithType
            val historyTraining = item.details
            helper.run {
                val itemView = itemView
                itemView.requireChild<AppCompatTextView>(R.id.allHistory)
                val layerAllHistory = itemView.requireChild<Layer>(R.id.allHistoryLayer)
                val tvCalories = itemView.requireChild<TextView>(R.id.calories)
                val tvDate = itemView.requireChild<TextView>(R.id.date)
                itemView.requireChild<View>(R.id.divider1)
                itemView.requireChild<View>(R.id.divider2)
                val tvDuration = itemView.requireChild<TextView>(R.id.duration)
                val layerDurationCalories = itemView.requireChild<Layer>(R.id.durationCalories)
                itemView.requireChild<AppCompatImageView>(R.id.ivRightArrow)
                val tvNumActivities = itemView.requireChild<TextView>(R.id.numActivities)
                val clItem = itemView as DJRoundConstraintLayout
                // Only the first row in the list drops its top margin; every later summary row
                // gets the dp_14 offset above it, so consecutive months are spaced apart.
                if (adapterPosition == 0)
                    clItem.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(0, 0, 0, 0)
                    } else
                    clItem.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(0, context.resources.getDimensionPixelOffset(R.dimen.dp_14), 0, 0)
                    }

                val time = Date(historyTraining.time)
                // A new formatter is built on every bind so the date follows
                // SupportedLanguages.currentLocale at bind time.
                val dateFormat = SimpleDateFormat(t_2.n("", ""), SupportedLanguages.currentLocale)
                tvDate.text = dateFormat.format(time)
                val numberOfActivities = historyTraining.activityCount
                // Exactly one activity uses the singular string; zero and every other count use
                // the plural one.
                tvNumActivities.text =
                    context.getString(
                        if (numberOfActivities == 1) R.string.number_activity else R.string.number_activities,
                        "$numberOfActivities"
                    )

                // The duration and calories layer is hidden only when both the activity count and
                // the duration are zero; if either one is nonzero, it is shown.
                if (numberOfActivities == 0 && historyTraining.duration == 0L) {
                    layerDurationCalories.visibility = View.GONE
                } else {
                    layerDurationCalories.visibility = View.VISIBLE
                    // Duration is rounded up to whole minutes, so 90 seconds shows as 2 and 1
                    // second shows as 1.
                    val mins = Math.ceil((historyTraining.duration / 60F).toDouble()).toInt()
                    val durationText = context.getString(R.string.x_mins, "$mins")
                    tvDuration.text = durationText

                    tvCalories.text = context.getString(
                        R.string.x_kcal,
                        com.google.firebase.storage.t_2.g(1, historyTraining.calories)
                    )
                    tvCalories.post {
                        // refresh the duration/calories layer once the calories text has been measured
                        layerDurationCalories.requestLayout()
                    }
                }
                // The all-history layer appears only when historyCount is positive.
                val mHistoryItemsNum = historyTraining.historyCount
                if (mHistoryItemsNum > 0) {
                    layerAllHistory.visibility = View.VISIBLE
                } else {
                    layerAllHistory.visibility = View.GONE
                }
                // The click action is bound on every bind, whether the layer is visible or not.
                ClickBinder.bind(
                    layerAllHistory, LayerClickAction(
                        layerAllHistory
                    )
                )
            }
        } else if (itemType == 3) {
            // The footer row reads nothing from its item and only binds a click on its root, whose
            // action receives this adapter.
            val item = multiItem as PlanHeaderItem
            helper.run {
                val rootView = itemView ?: throw NullPointerException(t_2.n("", ""))
                // The root of footer_history has to be a DJRoundLinearLayout, or this cast throws.
                ClickBinder.bind(rootView as DJRoundLinearLayout, HistoryRoundClickAction(this@HistoryAdapter))
            }
        }
    }
}
