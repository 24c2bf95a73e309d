/*
 * Shows the user's weekly reminder items in a list and lets them open a picker dialog to add one.
 * On creation it logs the selected reminders as event parameters, then binds the views. On first
 * creation only, it asks for a permission, and on every creation it checks the app signature. Two
 * dialogs can be open, the adapter's and the add picker, and both are dismissed when the activity
 * is destroyed.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.appcompat.property.a_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import androidx.recyclerview.widget.RecyclerView
import app.async.BaseActivity
import app.async.ReminderPickerListener
import com.android.utils.reminder.ReminderItem
import databinding.ActivityReminderBinding
import abtest.SpacingItemDecoration
import dialogs.ReminderPickerDialog
import extensions.click
import app.workout3.PermissionRequester
import app.reminder.ReminderNotifier
import security.IntegrityChecker
import tracker.ScreenTracker
import views.findRootView
import java.util.Arrays
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.reminder.ReminderAdapter
import alvinia.weightloss.loseweight.loseweightapp.view.CommonAppBar
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView

class ReminderActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_reminder
    /**
     * id always holds the view currently being looked up, so the exception names the first missing
     * view. The status bar view is checked but not kept in the binding, and a root that is not a
     * ConstraintLayout throws ClassCastException.
     */
    private val binding: ActivityReminderBinding by a_2 { activity: ComponentActivity ->
        val rootView = findRootView(activity)
        var id = R.id.btnAdd
        val btnAdd = k1_2.r(rootView, R.id.btnAdd) as ImageView?
        if (btnAdd != null) {
            id = R.id.commonAppBar
            val commonAppBar = k1_2.r(rootView, R.id.commonAppBar) as CommonAppBar?
            if (commonAppBar != null) {
                id = R.id.rvList
                val rvList = k1_2.r(rootView, R.id.rvList) as RecyclerView?
                if (rvList != null) {
                    id = R.id.statusBarView
                    if (k1_2.r(rootView, R.id.statusBarView) as StatusBarView? != null) {
                        rootView as ConstraintLayout
                        return@a_2 ActivityReminderBinding(btnAdd, commonAppBar, rvList)
                    }
                }
            }
        }
        // A required view is missing from the layout
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(t_2.n("GmkAcx5uPiAHZUJ1LXJVZGd2W2UTIBNpEmhHSQo6IA==", "fgN0JIhg") + resourceName)
    }

    /**
     * Created on first use, which is logEvent at the start of initView, so the list is built
     * before any view is bound.
     */
    private val adapter by lazy { ReminderAdapter(ReminderNotifier.getWeekItems(this@ReminderActivity, true)) }
    /**
     * The add picker dialog; it is replaced on each add click and dismissed in onDestroy.
     */
    var dialog: ReminderPickerDialog? = null

    val scheduler by lazy { PermissionRequester() }

    override fun initView(savedInstanceState: Bundle?) {
        logEvent()
        binding.initView()


        // Skipped when the activity is recreated with saved state. The launcher is registered
        // before the check that may ask for the permission.
        if (savedInstanceState == null) {
            scheduler.registerLauncher(this)
            scheduler.checkPermissionOrAsk(this)
        }
        // Verifies the app signature and fails when it does not match
        try {
            // Takes the 31 characters at index 1990 until 2021, matching the 31 bytes of expected.
            // A shorter signature makes substring throw, and the catch then calls fail.
            val signature = IntegrityChecker.getSignature(this).substring(1990, 2021)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "d6070db619c6fe4b40e052dcf42c9bb".toByteArray(Charsets.UTF_8)
            // On even milliseconds only a prefix is compared. end is drawn from 0 to 14 for 31
            // bytes, so 1 to 15 bytes are checked. Otherwise all bytes must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = IntegrityChecker.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // 134217728 equals 0x8000000, so the xor is zero only when every compared byte
                // matched. A mismatch sets 16 and fails.
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        ScreenTracker.trackScreen(this)
    }


    override fun onDestroy() {
        // Dismissed before super so no dialog outlives the activity.
        adapter.dialog?.dismiss()
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun logEvent() {

        // Only selected items are logged. With none selected, params stays empty and is still
        // sent.
        val reminders = adapter.data.filter { it.isSelected }
        var params = ""
        if (reminders.isNotEmpty()) {
            var dayParams = ""
            reminders.forEachIndexed { index: Int, reminderItem: ReminderItem ->
                run {
                    params += "${index + 1}_${reminderItem.getHMTime(false)}"
                    // Maps repeat positions to logged days. Index 0 becomes 7 and index k becomes
                    // k, so a repeat with indexes 0 and 1 set gives 7 then 1, joined by the
                    // separator.
                    val days = reminderItem.repeat.mapIndexed { day, selected -> Pair(day + 1, selected) }
                        .filter { it.second }
                        .map { if (it.first > 1) it.first - 1 else 7 }
                        .toList().joinToString(
                            separator = t_2.n("LA==", "fF1C2aI9")
                        ) {
                            it.toString()
                        }
                    dayParams += "${index + 1}_$days"
                    // Joins entries with "&", giving for two reminders "1_<time>&2_<time>" and the
                    // matching day string.
                    if (index < reminders.size - 1) {
                        params += "&"
                        dayParams += "&"
                    }
                }

            }
            params = t_2.n("GnUJOg==", "DptdL9Cf") + reminders.size +
                    t_2.n("ZHQDbRA6", "4IM2II63") + params +
                    t_2.n("S3c0ZRtkNXk6", "xHgQpT1h") + dayParams
        }


        t_2.j(this, t_2.n("OmUHaRtkJ3IpczN0LWkIZyVzPG93", "EUIBYUD8"), params)
        t_2.h(this, t_2.n("JWUeaRlkPHIqc1Z0MGleZxhzWm8TXwJpJXN0", "Wz7algSQ"), params)
    }

    private fun ActivityReminderBinding.initView() {
        with(rvList) {
            addItemDecoration(SpacingItemDecoration(context).apply {
                innerSpacing = com.google.firebase.storage.t_2.l(12)
                // Outer spacing is kept equal to inner spacing.
                outerSpacing = innerSpacing

            })
            adapter = this@ReminderActivity.adapter
            // The reminder_empty_view layout is set as the empty view for this list.
            this@ReminderActivity.adapter.setEmptyView(R.layout.reminder_empty_view, this)

        }
        commonAppBar.onAppBarClickListener = (object :
            CommonAppBar.OnAppBarClickListener {
            override fun onRightTextClick() {}

            override fun onBackClick() {
                finish()
            }
        })

        // Any open picker is dismissed first, so only one exists and dialog always refers to the
        // latest. The picker receives the adapter's data list.
        btnAdd.click {
            dialog?.dismiss()
            val reminderPickerListener =
                ReminderPickerDialog(
                    mContext = this@ReminderActivity,
                    title = this@ReminderActivity.getString(R.string.alert),
                    listReminder = this@ReminderActivity.adapter.data,
                    keyCancel = this@ReminderActivity.getString(R.string.action_cancel),

                )
                    .apply {
                        listener = ReminderPickerListener(context = this@ReminderActivity)
                    }
            reminderPickerListener.show()
            dialog = reminderPickerListener
        }
    }

}
