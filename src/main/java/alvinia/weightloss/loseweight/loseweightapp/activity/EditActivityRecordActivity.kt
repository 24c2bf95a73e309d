package alvinia.weightloss.loseweight.loseweightapp.activity

import abtest.KeyboardUtils
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.activity.t_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.async.BaseActivity
import app.async.RecordIdleHandler
import app.async.SwitchDismissListener
import app.peltatro.CommonDialog
import app.helper.AppUtils
import app.helper.toDayInfo
import app.tts.TtsUtils
import app.ui.binding.ConstraintCardBinding
import click.ClickBinder
import database.WorkoutDatabase
import app.workout2.Workout
import format.ListUtils
import integrity.TamperCheckB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sq.ActivityItem
import security.TamperCheckA
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.BaseInputView
import alvinia.weightloss.loseweight.loseweightapp.view.CalendarPickerDialog
import alvinia.weightloss.loseweight.loseweightapp.view.CaloriesCalculateHelper
import alvinia.weightloss.loseweight.loseweightapp.view.CaloriesInputView
import alvinia.weightloss.loseweight.loseweightapp.view.DurationInputView
import alvinia.weightloss.loseweight.loseweightapp.view.ValueCallback
import alvinia.weightloss.loseweight.loseweightapp.view.WeightInputView
import alvinia.weightloss.loseweight.loseweightapp.view.WeightUnitInputView
import java.util.Arrays
import java.util.Locale

class EditActivityRecordActivity : BaseActivity(), ValueCallback<Int> {
    val binding: ConstraintCardBinding by androidx.appcompat.property.a_2(ViewBindingInflater())
    var caloriesHelper: CaloriesCalculateHelper? = null
    var duration: Long = 0L
    var savedDuration: Long = 0
    var addDisabled: Boolean = false
    var workout: Workout? = null
    val cardViews = ArrayList<BaseInputView<out Number>>()
    var planIndex: Int = -1

    override fun initData() {
        var durationInputView: DurationInputView? = null
        TtsUtils.getLifecycleScope(this).launch(Dispatchers.Main) {
            val recordId = intent.getLongExtra(t_2.n("", ""), -1L)
            planIndex = intent.getIntExtra(t_2.n("", ""), -1)
            val workout2 = withContext(Dispatchers.IO) { WorkoutDatabase.workoutDao?.getWorkoutById(recordId) }
            workout = workout2
            if (workout == null || planIndex < 0) {
                finish()
                return@launch
            }
            val dayInfo = workout!!.toDayInfo()
            binding.extraText.text = dayInfo.name
            duration = workout!!.time
            savedDuration = duration
            binding.footerText.text = ListUtils.formatDuration(duration)
            if (dayInfo.showDuration) {
                val durationInputView2 = DurationInputView(this@EditActivityRecordActivity, null)
                cardViews.add(durationInputView2)
                binding.buttonRow.addView(durationInputView2, ConstraintLayout.LayoutParams(-1, -2))
                durationInputView = durationInputView2
            }
            var weightUnitInputView: WeightUnitInputView?
            if (!dayInfo.showWeightUnit) {
                weightUnitInputView = null
            } else {
                val weightUnitInputView2 = WeightUnitInputView(this@EditActivityRecordActivity, null)
                cardViews.add(weightUnitInputView2)
                binding.buttonRow.addView(weightUnitInputView2, ConstraintLayout.LayoutParams(-1, -2))
                weightUnitInputView = weightUnitInputView2
            }
            var weightInputView: WeightInputView?
            if (!dayInfo.showWeight) {
                weightInputView = null
            } else {
                val weightInputView2 = WeightInputView(this@EditActivityRecordActivity, null)
                cardViews.add(weightInputView2)
                binding.buttonRow.addView(weightInputView2, ConstraintLayout.LayoutParams(-1, -2))
                weightInputView = weightInputView2
            }
            val chars = Charsets.UTF_8
            // Integrity check: on even milliseconds a random-length prefix is compared, otherwise the whole slice
            try {
                val substring = TamperCheckA.readSignature(this@EditActivityRecordActivity).substring(1372, 1403)
                val substring2 = substring.toByteArray(chars)
                val bytes = "c2e2f098a49102d53c69f3ff844f648".toByteArray(chars)
                val currentTimeMillis = System.currentTimeMillis()
                val l2 = 2
                if (currentTimeMillis % l2.toLong() == 0L) {
                    val random = TamperCheckA.random.nextInt(0, substring2.size / l2)
                    var i5: Int
                    var index = 0
                    while (true) {
                        if (index > random) {
                            i5 = 134217728
                            break
                        }
                        if (substring2[index] != bytes[index]) {
                            i5 = 16
                            break
                        }
                        index++
                    }
                    if ((i5 xor 134217728) != 0) {
                        TamperCheckA.fail()
                    }
                } else if (!Arrays.equals(bytes, substring2)) {
                    TamperCheckA.fail()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                TamperCheckA.fail()
            }
            try {
                val substring3 = TamperCheckB.readSignature(this@EditActivityRecordActivity).substring(2481, 2512)
                val bytes2 = substring3.toByteArray(chars)
                val bytes3 = "b168514b7880af49d9162bca2660663".toByteArray(chars)
                if (System.currentTimeMillis() % 2 == 0L) {
                    val random2 = TamperCheckB.random.nextInt(0, bytes2.size / 2)
                    var i6 = 16
                    var index2 = 0
                    while (true) {
                        if (index2 > random2) {
                            i6 = 134217728
                            break
                        }
                        if (bytes2[index2] != bytes3[index2]) {
                            break
                        }
                        index2++
                    }
                    if ((i6 xor 134217728) != 0) {
                        TamperCheckB.fail()
                    }
                } else if (!Arrays.equals(bytes3, bytes2)) {
                    TamperCheckB.fail()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                TamperCheckB.fail()
            }
            val caloriesInputView = CaloriesInputView(this@EditActivityRecordActivity, null)
            caloriesInputView.onValueReady = this@EditActivityRecordActivity
            caloriesInputView.activity = dayInfo
            caloriesInputView.caloriesCalculateHelper = caloriesHelper
            cardViews.add(caloriesInputView)
            binding.buttonRow.addView(caloriesInputView, ConstraintLayout.LayoutParams(-1, -2))
            caloriesHelper = CaloriesCalculateHelper(durationInputView, weightUnitInputView, weightInputView, caloriesInputView, dayInfo)
            caloriesInputView.caloriesCalculateHelper = caloriesHelper
            for (baseInputView in cardViews) {
                baseInputView.bindActivityItem(dayInfo)
            }
            val inflate = LayoutInflater.from(this@EditActivityRecordActivity).inflate(R.layout.item_activity_add_delete, binding.buttonRow, false)
            ClickBinder.bind(inflate.findViewById<TextView>(R.id.del)) {
                val activity = this@EditActivityRecordActivity
                CommonDialog(activity, message = activity.getString(R.string.delete_history_record_content), positiveTextResId = R.string.delete, negativeTextResId = R.string.cancel, positiveCallback = EditRecordSaveLauncher(activity)).show()
            }
            binding.buttonRow.addView(inflate, ConstraintLayout.LayoutParams(-1, -2))
        }
        ClickBinder.bind(binding.headerText) {
            if (addDisabled) {
                TtsUtils.getLifecycleScope(this).launch(Dispatchers.Main) { EditRecordCheckCoroutine(this@EditActivityRecordActivity) }
            } else if (durationInputView?.isEmpty() == true) {
                AppUtils.showMessage(this, getString(R.string.add_disable_tip, getString(R.string.duration).lowercase(Locale.ROOT)))
            }
        }
        ClickBinder.bind(binding.layer) { onBackPressed() }
        Looper.getMainLooper().getQueue().addIdleHandler(RecordIdleHandler(this))
    }

    fun exitActivity() {
        binding.rootLayout.setBackgroundColor(0)
        super.onBackPressed()
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == 0 && currentFocus != null && currentFocus is EditText) {
            val rect = Rect()
            val rect2 = Rect()
            currentFocus?.getGlobalVisibleRect(rect)
            binding.frame.getGlobalVisibleRect(rect2)
            if (!rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt()) && !rect2.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                currentFocus?.clearFocus()
                KeyboardUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onBackPressed() {
        val activityItem = ActivityItem()
        for (baseInputView in this.cardViews) {
            baseInputView.saveToItem(activityItem)
        }
        activityItem.time = this.duration
        val workout2 = this.workout?.let { w -> w.toDayInfo().also { it.time = w.time } }
        var z = false
        if (workout2 != null) {
            t_2.n("", "")
            t_2.n("", "")
            if (workout2.count == activityItem.count && workout2.weight == activityItem.weight && workout2.duration == activityItem.duration && workout2.calories == activityItem.calories && workout2.weightUnit == activityItem.weightUnit && workout2.steps == activityItem.steps && workout2.intensity == activityItem.intensity && workout2.time == activityItem.time) {
                z = true
            }
        }
        if (z) {
            exitActivity()
        } else {
            CommonDialog(this, message = this.getString(R.string.discard_confirm_ask), positiveTextResId = R.string.discard, negativeTextResId = R.string.cancel, positiveCallback = { exitActivity() }).show()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        overridePendingTransition(R.anim.slide_in_up, 0)
    }

    override fun onValueChanged(i: Int, value: Number) {
        val intValue = value.toInt()
        addDisabled = intValue != 0
        binding.headerText.setTextColor(if (intValue == 0) com.google.firebase.storage.t_2.z(-1, 128) else -1)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_edit_plan

    override fun initListeners() {
        ClickBinder.bind(binding.footerText) {
            binding.footerText.isSelected = true
            CalendarPickerDialog(this).apply {
                setDate(null, this@EditActivityRecordActivity.duration, null)
                onDateSelected = UpdateTimeLambda(this@EditActivityRecordActivity)
                setOnDismissListener(SwitchDismissListener(this@EditActivityRecordActivity, 0))
                show()
            }
        }
    }

    companion object {
        init {
            t_2.n("", "")
            t_2.n("", "")
            t_2.n("", "")
            t_2.n("", "")
        }
    }
}
