/*
 * Logs one custom activity entry as a workout record. An ActivityItem comes in through the intent.
 * initData shows its name and today's date and checks the app signature. A main-thread coroutine
 * then reads a stored copy, builds input cards for the item's show flags and links them through a
 * CaloriesCalculateHelper. The calories card reports back through onValueChanged, and that value
 * decides whether the add tap saves. Saving happens in ActivityAddInitDataCoroutine, and back asks
 * before discarding entered values that differ from the item.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.appcompat.property.a_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.lifecycleScope
import app.async.BaseActivity
import click.ClickBinder
import common.ActivityMapper
import common.ToastUtils
import app.ui.binding.StatsPanelBinding
import app.peltatro.CommonDialog
import helper.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sq.ActivityItem
import security.SignatureChecker
import store.ActivityStore
import abtest.KeyboardUtils
import util.ListUtils
import viewbinding.ViewBindingUtils
import java.util.Arrays
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.BaseInputView
import alvinia.weightloss.loseweight.loseweightapp.view.CalendarPickerDialog
import alvinia.weightloss.loseweight.loseweightapp.view.CaloriesCalculateHelper
import alvinia.weightloss.loseweight.loseweightapp.view.CaloriesInputView
import alvinia.weightloss.loseweight.loseweightapp.view.DurationInputView
import alvinia.weightloss.loseweight.loseweightapp.view.ValueCallback
import alvinia.weightloss.loseweight.loseweightapp.view.WeightInputView
import alvinia.weightloss.loseweight.loseweightapp.view.WeightUnitInputView

/**
 * Receives the calories card's value through ValueCallback, so hasValue always follows the latest
 * reported number.
 */
class ActivityAddActivity : BaseActivity(), ValueCallback<Int> {

    // Binds the layout's views; throws if a required view is missing
    private val bindingProperty = a_2 { activity: ComponentActivity ->
        val view = ViewBindingUtils.findRootView(activity)
        // id always holds the view about to be looked up, so the exception below names the first
        // view whose lookup gives null.
        var id = R.id.back
        if (k1_2.r<AppCompatImageView>(view, R.id.back) != null) {
            id = R.id.back_layer
            val backLayer = k1_2.r<Layer>(view, R.id.back_layer)
            if (backLayer != null) {
                id = R.id.btn_add
                val btnAdd = k1_2.r<AppCompatTextView>(view, R.id.btn_add)
                if (btnAdd != null) {
                    id = R.id.container
                    val container = k1_2.r<LinearLayoutCompat>(view, R.id.container)
                    if (container != null) {
                        id = R.id.content
                        if (k1_2.r<ConstraintLayout>(view, R.id.content) != null) {
                            id = R.id.date
                            val date = k1_2.r<AppCompatTextView>(view, R.id.date)
                            if (date != null) {
                                id = R.id.fl_add
                                val flAdd = k1_2.r<FrameLayout>(view, R.id.fl_add)
                                if (flAdd != null) {
                                    id = R.id.title
                                    val title = k1_2.r<AppCompatTextView>(view, R.id.title)
                                    if (title != null) {
                                        view as ConstraintLayout
                                        return@a_2 StatsPanelBinding(backLayer, btnAdd, container, date, flAdd, title)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup in the chain gave null; the message ends with that view's
        // resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(
            t_2.n("GmkAcx5uPiAHZUJ1LXJVZGd2W2UTIBNpQGhLSQE6IA==", "4kEZkD02") + resourceName
        )
    }

    /**
     * Each read goes through bindingProperty and is cast to StatsPanelBinding.
     */
    private val binding: StatsPanelBinding
        get() = bindingProperty.b(this, ActivityAddActivity::binding) as StatsPanelBinding

    /**
     * Stays uninitialized when the intent has no item, which is why onBackPressed checks
     * isInitialized first.
     */
    private lateinit var data: ActivityItem

    /**
     * Cards in the order they are added: duration, weight unit, weight, then calories, which is
     * always present and last. saveToItem and bindActivityItem run in this order.
     */
    private val views = arrayListOf<BaseInputView<out Number>>()

    /**
     * Zero only until initData sets the current time; the date picker replaces it, and it becomes
     * the saved record's date.
     */
    private var dateMillis : Long = 0L

    companion object {
        /**
         * Callers store the Serializable ActivityItem in the intent under this key.
         */
        @JvmField
        val EXTRA_ACTIVITY_ITEM = t_2.n("NmMHaQFpLXk=","Eq0U40Ay")
    }

    override fun getLayoutId(): Int = R.layout.activity_add_custom_activity

    override fun initData() {
        // Without an item, initData stops here, so none of the later setup runs: no cards, no add
        // or back click handlers.
        data = intent.getSerializableExtra(EXTRA_ACTIVITY_ITEM) as ActivityItem? ?: return

        binding.title.text = data.name

        dateMillis = System.currentTimeMillis()

        binding.date.text = ListUtils.formatDate(dateMillis)
        AppUtils.setup(this)
        // Integrity check: abort if the expected fragment does not match
        try {
            // A fixed range of the signature string is compared as UTF-8 bytes with a constant. A
            // signature shorter than the range makes substring throw, and the catch below also
            // ends in fail.
            val dog = SignatureChecker.getSignature(this)
            val dogBytes = dog.substring(1916, 1947).toByteArray(Charsets.UTF_8)
            val catBytes = "57840f8d4b7d8e741931fe81d833663".toByteArray(Charsets.UTF_8)

            // Millisecond parity picks the comparison. On even values only indices 0..end are
            // compared, with end below half the slice length (a 31-byte slice gives end 0..14). On
            // odd values both arrays are compared whole.
            val isCheck = when (System.currentTimeMillis().rem(2) == 0L) {
                true -> {
                    val end = SignatureChecker.random.nextInt(0, dogBytes.size / 2)
                    var same = true
                    for (index in 0..end) {
                        if (dogBytes[index] != catBytes[index]) {
                            same = false
                            break
                        }
                    }
                    same
                }
                false -> Arrays.equals(catBytes, dogBytes)
            }
            if (!isCheck) {
                SignatureChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.fail()
        }
        // Ends up holding the duration card, so the add tap can tell the user the duration is
        // empty. It stays null when the item has no duration card, and also until the coroutine
        // below has run.
        var caloriesInput: DurationInputView? = null
        lifecycleScope.launch(Dispatchers.Main) {
            //init data
            val workout = withContext(Dispatchers.IO) {
                // A stored copy found by id is used to prefill the cards. A null dao or no match
                // gives null, and the cards then fall back to the intent's item.
                ActivityStore.dao?.findById(data.id)
                    ?.let { ActivityMapper.toActivityItem(it) }
            }

            var durationInput: DurationInputView? = null
            if (data.showDuration) {
                durationInput = DurationInputView(this@ActivityAddActivity, null)
                views.add(durationInput)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each card fills the
                // container's width.
                binding.container.addView(durationInput, ConstraintLayout.LayoutParams(-1, -2))
                caloriesInput = durationInput
            }
            var weightUnitInput :WeightUnitInputView?=null
            if (data.showWeightUnit) {
                weightUnitInput = WeightUnitInputView(this@ActivityAddActivity, null)
                views.add(weightUnitInput)
                binding.container.addView(weightUnitInput, ConstraintLayout.LayoutParams(-1, -2))
            }
            var weightInput:WeightInputView?=null
            if (data.showWeight) {
                weightInput = WeightInputView(this@ActivityAddActivity, null)
                views.add(weightInput)
                binding.container.addView(weightInput, ConstraintLayout.LayoutParams(-1, -2))
            }
            val caloriesInputView = CaloriesInputView(this@ActivityAddActivity, null)
            caloriesInputView.setOnValueReady(this@ActivityAddActivity)
            caloriesInputView.activity = data
            // caloriesAdapterHelper is still null on first entry. The helper needs all cards, so
            // it is built just below and handed to the calories card again.
            caloriesInputView.caloriesCalculateHelper = caloriesAdapterHelper
            views.add(caloriesInputView)
            binding.container.addView(caloriesInputView, ConstraintLayout.LayoutParams(-1, -2))
            // Cards that were not created are passed as null.
            caloriesAdapterHelper = CaloriesCalculateHelper(
                durationInput, weightUnitInput,
                weightInput, caloriesInputView, data
            )
            caloriesInputView.caloriesCalculateHelper = caloriesAdapterHelper

            // Prefilling runs last, after every card exists and the helper is wired, so value
            // changes can reach the helper.
            for (view in views) {
                view.bindActivityItem(workout ?: data)
            }

        }

        ClickBinder.onClick(binding.btnAdd) {
            // Saving needs a non-zero calories value. Otherwise only an empty duration card
            // produces a toast, and the tap does nothing more.
            if (!hasValue) {
                if (caloriesInput?.isEmpty() == true) {
                    ToastUtils.show(this, getString(R.string.add_disable_tip , getString(R.string.duration).lowercase()))
                }
                return@onClick
            }
            // Saves on the main dispatcher; the coroutine itself moves the database insert to IO.
            lifecycleScope.launch(Dispatchers.Main, block = ActivityAddInitDataCoroutine(this@ActivityAddActivity, null))
        }
        ClickBinder.onClick(binding.backLayer) {
            onBackPressed()
        }
    }

    private var hasValue = false

    private var caloriesAdapterHelper : CaloriesCalculateHelper? =null


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a touch down outside both the focused text field and the add area, focus is dropped
        // and the keyboard hidden. A touch inside the add area leaves the keyboard as it is, and
        // every event still goes to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && currentFocus is EditText) {
                val focusRect = Rect()
                val contentRect = Rect()
                currentFocus?.getGlobalVisibleRect(focusRect)
                binding.flAdd.getGlobalVisibleRect(contentRect)
                if (!focusRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
                    && !contentRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
                ) {
                    currentFocus?.clearFocus()
                    KeyboardUtils.hideKeyboard(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        if (!::data.isInitialized) {
            super.onBackPressed()
            return
        }
        // The cards write into a fresh item that keeps only the original time, and seven of its
        // fields are then compared with the received item.
        val item = data.time
        val newItem = ActivityItem(time = item)
        for (view in views) {
            view.saveToItem(newItem)
        }
        if ((data.weightUnit == newItem.weightUnit
                    && data.weight == newItem.weight
                    && data.duration == newItem.duration
                    && data.calories ==newItem.calories
                    && data.intensity ==newItem.intensity
                    && data.steps ==newItem.steps
                    && data.distance ==newItem.distance).not()
            ) {
            // While any compared field differs, back opens this dialog. The screen then closes
            // only through the discard button's callback.
            CommonDialog(this, message = getString(R.string.discard_confirm_ask)
                , positiveTextResId = R.string.discard, negativeTextResId = R.string.cancel, positiveCallback = {
                    super.onBackPressed()
                }).show()
            return
        }
        // Also reached when nothing differs, so back then closes without a dialog.
        super.onBackPressed()
    }

    override fun onValueChanged(notifier: Int, value: Number) {
        // Any reported value other than 0 enables saving, and the text color of the add button
        // mirrors that state.
        hasValue = value != 0
        if (!hasValue) {
            // A zero value gives the add button a color built from white and 128 instead of plain
            // white.
            binding.btnAdd.setTextColor(com.google.firebase.storage.t_2.z(Color.WHITE, 128))
        }else{
            binding.btnAdd.setTextColor(Color.WHITE)
        }
    }

    override fun initListeners() {
        ClickBinder.onClick(binding.date) {
            // The date row stays selected while the picker is open; the dismiss listener clears it
            // whether or not a date was chosen.
            binding.date.isSelected = true
            CalendarPickerDialog(this).apply {
                setup(
                    leftCallback = null,
                    initTimeInMillis = dateMillis,
                    onlyFutureDays = null
                )
                dateCallback = DateSelectedCallback(this@ActivityAddActivity)
                setOnDismissListener {
                    binding.date.isSelected = false

                }
                show()
            }
        }


    }

    /** A date picked in the calendar becomes the record's date and is shown on the date row. */
    private class DateSelectedCallback(private val activity: ActivityAddActivity) : (Long) -> Unit {
        override fun invoke(millis: Long) {
            // The new value is also what the next picker opens on and the date the saved record
            // gets.
            activity.dateMillis = millis
            activity.binding.date.text = ListUtils.formatDate(millis)
        }
    }

    /**
     * The add tap: the cards write what was entered into a new item, which is stored as a workout
     * record of the picked date (the activity's id, below zero, marks it as entered by the user);
     * then the screen closes.
     */
    private class ActivityAddInitDataCoroutine(
        private val activity: ActivityAddActivity,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            val data = activity.data
            // data is read without a check, which holds because the add tap that launches this is
            // bound only after initData has set data.
            val item = ActivityItem(id = data.id, name = data.name, time = activity.dateMillis)
            for (view in activity.views) {
                view.saveToItem(item)
            }
            val now = System.currentTimeMillis()
            // The start time is the chosen date minus the duration in milliseconds; a duration of
            // 1800 puts startTime 1,800,000 ms before endTime. The entered weight and its unit go
            // into the elevationGained fields.
            val record = app.workout2.Workout(
                workoutId = data.id, day = 0, variant = 0,
                startTime = activity.dateMillis - item.duration * 1000L, endTime = activity.dateMillis,
                date = activity.dateMillis, exerciseTime = item.duration, restTime = 0,
                curActionIndex = 0, totalActionCount = 0, calories = item.calories.toDouble(),
                name = data.name, distance = item.distance, distanceUnit = item.distanceUnit,
                elevationGained = item.weight, elevationGainedUnit = item.weightUnit,
                caloriesInputType = item.inputMode, updateTime = now, isDeleted = false,
            )
            withContext(Dispatchers.IO) {
                // A null workoutDao skips the insert, yet the screen still finishes.
                app.db.WorkoutDb.workoutDao?.insert(record)
            }
            // Runs only after the IO insert has returned, because withContext suspends until then.
            activity.finish()
        }
    }
}
