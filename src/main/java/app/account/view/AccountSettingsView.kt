/*
 * Builds the account row at the top of the settings screen: it inflates a layout, looks up its
 * views into an AccountRowBinding, and redraws them from an AccountState whenever bindState runs.
 * The logged-in path shows the user's name, avatar and a sync line with a spinning icon. The
 * logged-out path shows a welcome text and sign-in prompts. updateSyncStatus turns a numeric sync
 * status into a subtitle, an icon, an optional banner and the spin animation, and showSignInDialog
 * opens a logout or login dialog depending on login state. onDetachedFromWindow tears down the
 * stored dialog and the animator.
 */
package app.account.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.t_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.l2_2
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.lg.sync.SyncStatus
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.LifecycleCoroutineScope
import app.account.login.getLoginUserPhotoUrl
import app.account.login.getProviderUserId
import app.account.login.isLoggedIn
import app.locale.SupportedLanguages
import rows.AccountState
import rows.BaseSettingsRow
import app.trigger.TriggerRecorder
import app.tts.guide.RulerDialogClickListener
import app.tts.guide.TtsGuideClickListener
import app.binding.ClickBinder
import app.ui.binding.AccountRowBinding
import app.util.createIntent
import com.bumptech.glide.Glide
import com.cytevex.widget.CircleImageView
import com.cytevex.widget.pudding.Pudding
import ko.f_2
import ko.s0_2
import weightloss.guide.listeners.GuideClickListener
import weightloss.guide.listeners.MultiClickListener
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.SettingsActivity
import alvinia.weightloss.loseweight.loseweightapp.view.roundview.DJRoundLinearLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class AccountSettingsView(
    val activity: Activity,
    scope: LifecycleCoroutineScope
) : BaseSettingsRow(activity, null, 0) {

    /**
     * Assigned only inside inflateViews, and only when every view is found; bindState reads it, so
     * calling bindState before a successful inflateViews throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: AccountRowBinding
    /**
     * Holds only the logout dialog, so a new one can dismiss the previous one and detaching can
     * close it; the login dialog in showSignInDialog is never stored here.
     */
    private var dialog: LogoutDialog? = null

    /**
     * Created lazily by the first updateSyncStatus call and bound to the icon view passed that
     * first time; later calls reuse it even if they pass a different icon view.
     */
    private var syncAnimator: ObjectAnimator? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(resources.getColor(R.color.color_f7f7f9, null))
        // loadSyncRows runs as a coroutine on the given lifecycle scope, so it is cancelled with
        // that scope rather than with this view.
        scope.launch(s0_2.b) { loadSyncRows() }
    }

    override fun inflateViews() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_setting_account_row, this)

        // Look up every view of the row; the first missing one is reported by its resource name
        var id = R.id.accountLayer
        // The do/while(false) is a block that runs once and can be left with break. Before each
        // lookup `id` is set to the view being looked up, so after a break it names the view that
        // was missing. For example, if barrier2 is absent, the lookup returns null, the loop exits
        // with id == R.id.barrier2, and the exception text carries that resource's name.
        missingView@ do {
            val accountLayer = k1_2.r<Layer>(this, id) ?: break@missingView
            id = R.id.backup_restore
            val backupRestore = k1_2.r<AppCompatTextView>(this, id) ?: break@missingView
            id = R.id.barrier1
            // Views whose results are dropped are still required; a missing one aborts the whole
            // setup just like a kept one.
            k1_2.r<Barrier>(this, id) ?: break@missingView
            id = R.id.barrier2
            k1_2.r<Barrier>(this, id) ?: break@missingView
            id = R.id.barrier3
            k1_2.r<Barrier>(this, id) ?: break@missingView
            id = R.id.barrier4
            k1_2.r<Barrier>(this, id) ?: break@missingView
            id = R.id.divider1
            val divider1 = k1_2.r<View>(this, id) ?: break@missingView
            id = R.id.divider2
            val divider2 = k1_2.r<View>(this, id) ?: break@missingView
            id = R.id.icon_backup_restore
            k1_2.r<AppCompatImageView>(this, id) ?: break@missingView
            id = R.id.icon_music
            k1_2.r<AppCompatImageView>(this, id) ?: break@missingView
            id = R.id.icon_setting
            k1_2.r<AppCompatImageView>(this, id) ?: break@missingView
            id = R.id.iv_account
            val ivAccount = k1_2.r<CircleImageView>(this, id) ?: break@missingView
            id = R.id.iv_google
            val ivGoogle = k1_2.r<ImageView>(this, id) ?: break@missingView
            id = R.id.iv_sync
            val ivSync = k1_2.r<AppCompatImageView>(this, id) ?: break@missingView
            id = R.id.kcal
            k1_2.r<AppCompatTextView>(this, id) ?: break@missingView
            id = R.id.kcalValue
            val kcalValue = k1_2.r<AppCompatTextView>(this, id) ?: break@missingView
            id = R.id.layerSync
            val layerSync = k1_2.r<Layer>(this, id) ?: break@missingView
            id = R.id.min
            k1_2.r<AppCompatTextView>(this, id) ?: break@missingView
            id = R.id.minValue
            val minValue = k1_2.r<AppCompatTextView>(this, id) ?: break@missingView
            id = R.id.my_music
            val myMusic = k1_2.r<ConstraintLayout>(this, id) ?: break@missingView
            id = R.id.setting
            val setting = k1_2.r<ConstraintLayout>(this, id) ?: break@missingView
            id = R.id.settings
            k1_2.r<DJRoundLinearLayout>(this, id) ?: break@missingView
            id = R.id.top
            k1_2.r<ConstraintLayout>(this, id) ?: break@missingView
            id = R.id.tv_account_name
            val tvAccountName = k1_2.r<AppCompatTextView>(this, id) ?: break@missingView
            id = R.id.tv_account_sub_title
            val tvAccountSubTitle = k1_2.r<AppCompatTextView>(this, id) ?: break@missingView
            id = R.id.view_account_click_bg
            val viewAccountClickBg = k1_2.r<ConstraintLayout>(this, id) ?: break@missingView
            id = R.id.workouts
            k1_2.r<AppCompatTextView>(this, id) ?: break@missingView
            id = R.id.workoutsValue
            val workoutsValue = k1_2.r<AppCompatTextView>(this, id) ?: break@missingView

            // Reached only when all lookups returned non-null, so every field of the binding is
            // set.
            binding = AccountRowBinding(
                this, accountLayer, backupRestore, divider1, divider2, ivAccount, ivGoogle,
                ivSync, kcalValue, layerSync, minValue, myMusic, setting, tvAccountName,
                tvAccountSubTitle, viewAccountClickBg, workoutsValue
            )

            // bindViews runs only after binding has been assigned.
            bindViews()

            ClickBinder.bindClick(binding.setting) {
                mContext.startActivity(
                    createIntent(
                        mContext,
                        SettingsActivity::class.java
                    )
                )

                // Runs after the activity launch on every tap of the settings entry.
                t_2.k(mContext, t_2.n("", ""))
            }

            ClickBinder.bindClick(binding.myMusic) {
                mContext.startActivity(createIntent(mContext, MusicActivity::class.java))

                t_2.k(mContext, t_2.n("", ""))
            }

            // The return skips the throw below on the success path.
            gravity = Gravity.CENTER_VERTICAL
            return
        } while (false)
        // Reached only through a break, with id still holding the id of the view that was not
        // found.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException(t_2.n("", "") + resourceName)
    }

    override fun bindState(newState: AccountState) {
        // The cast throws ClassCastException if any AccountState other than AccountItem is passed.
        // The state is stored before the views are touched.
        val state = newState as AccountItem
        this.state = state
        // The branch follows the global login check, not a field of the passed state.
        if (isLoggedIn()) {
            binding.ivGoogle.visibility = VISIBLE

            binding.layerSync.visibility = VISIBLE
            // Only the logged-in path binds the sync layer's click. The logged-out path hides the
            // layer and leaves its old listener in place.
            ClickBinder.bindClick(binding.layerSync, LayerActivityAction(this))

            binding.viewAccountClickBg.setOnClickListener(MultiClickListener(this, 6))
            binding.accountLayer.setOnClickListener(GuideClickListener(this, 5))

            // Resets the name width to wrap_content on each bind, in both branches, before new
            // text is set.
            updateTextViewLayoutParams(binding.tvAccountName)

            val name = state.userName
            binding.tvAccountName.text = name
            val photoUrl = state.avatarUrl
            // A null or empty avatarUrl falls back to the bundled avatar. Otherwise the URL passed
            // to Glide comes from getLoginUserPhotoUrl(), and state.avatarUrl only decides whether
            // to load.
            if (photoUrl == null || photoUrl.isEmpty()) {
                binding.ivAccount.setImageResource(R.drawable.img_me_avatar)
            } else {
                // Using the application context ties the image request to the app rather than to
                // the activity's lifecycle.
                Glide.with(activity.applicationContext)
                    .load(getLoginUserPhotoUrl())
                    .placeholder(state.avatarRes)
                    .dontAnimate()
                    .circleCrop()
                    .into(binding.ivAccount)
            }
            val uid = state.providerUserId
            binding.backupRestore.text = uid
            // The status code and timestamp from the state are fed into the shared sync renderer,
            // which also sets the subtitle text.
            val syncStatus = SyncStatus(state.syncState.getStatus(), state.syncState.time)
            updateSyncStatus(binding.tvAccountSubTitle, binding.ivSync, syncStatus)
        } else {
            binding.ivGoogle.visibility = GONE

            binding.layerSync.visibility = GONE
            // Here the account background click goes through ClickBinder, while the logged-in path
            // sets plain listeners on the same views.
            ClickBinder.bindClick(binding.viewAccountClickBg, SyncRowLayoutAction(this))

            binding.accountLayer.setOnClickListener(TtsGuideClickListener(this, 2))
            binding.ivAccount.setImageResource(R.drawable.img_me_avatar)

            updateTextViewLayoutParams(binding.tvAccountName)

            val name = mContext.getString(R.string.welcome_my_friend)
            binding.tvAccountName.text = name
            val sign = mContext.getString(R.string.backup_restore)
            binding.backupRestore.text = sign

            // A default SyncStatus is rendered so the subtitle and icon are reset when logged out.
            val initialSyncStatus = SyncStatus()
            updateSyncStatus(binding.tvAccountSubTitle, binding.ivSync, initialSyncStatus)
        }
    }

    private fun updateTextViewLayoutParams(textView: AppCompatTextView) {
        // Mutates the existing params and reassigns them so the view requests a new layout.
        val layoutParams = textView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        textView.layoutParams = layoutParams
    }

    /**
     * Both views may be null; each view update is skipped through ?. while the text is still
     * computed. Codes 0 to 3 are handled, and any other code clears the subtitle to an empty
     * string.
     */
    fun updateSyncStatus(
        accountNameView: AppCompatTextView?,
        iconView: AppCompatImageView?,
        status: SyncStatus
    ) {
        // The animator goes from 0 to 360 over 1000 ms with a linear interpolator and repeats
        // without end, so it only stops when cancel() is called.
        if (syncAnimator == null) {
            syncAnimator = ObjectAnimator.ofFloat(iconView, t_2.n("", ""), 0f, 360f)
            syncAnimator?.interpolator = LinearInterpolator()
            syncAnimator?.duration = 1000
            syncAnimator?.repeatCount = ValueAnimator.INFINITE
            syncAnimator?.addListener(SpinAnimatorListener(iconView))
        }
        val result = when (status.status) {
            0 -> {
                val s = activity.getString(R.string.sign_in_tips)
                accountNameView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                syncAnimator?.cancel()
                iconView?.setImageResource(R.drawable.icon_me_load)
                s
            }
            // Cancelling first makes a repeated status 1 restart the spin from its start instead
            // of stacking.
            1 -> {
                syncAnimator?.cancel()
                val s = activity.getString(R.string.synchronizing)
                iconView?.setImageResource(R.drawable.icon_me_load)
                syncAnimator?.start()
                s
            }
            // The branches are tried from the newest boundary to the oldest, and the first match
            // picks the date format. A timestamp that passes none of them falls to the last
            // branch.
            2 -> {
                val time = status.time
                val currentTimeMillis = System.currentTimeMillis()
                val dateText = if (time >= l2_2.r(currentTimeMillis)) {//今天
                    val s =
                        SimpleDateFormat(t_2.n("", ""), SupportedLanguages.currentLocale).format(
                            Date(time)
                        )
                    s
                } else if (l2_2.r(time) >= l2_2.r(Calendar.getInstance().apply {
                        timeInMillis = currentTimeMillis
                        add(Calendar.DAY_OF_WEEK, -1)
                    }.timeInMillis)) {//昨天
                    val s = activity.getString(R.string.yesterday)
                    s
                } else if (time >= l2_2.c0(currentTimeMillis)) {//本星期
                    val s = SimpleDateFormat(
                        t_2.n("", ""),
                        SupportedLanguages.currentLocale
                    ).format(
                        Date(time)
                    )
                    s
                } else if (time >= Calendar.getInstance().apply {
                        timeInMillis = currentTimeMillis
                        set(Calendar.DAY_OF_YEAR, getActualMinimum(Calendar.DAY_OF_YEAR))
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis) {//今年
                    val s = SimpleDateFormat(
                        t_2.n("", ""),
                        SupportedLanguages.currentLocale
                    ).format(
                        Date(time)
                    )
                    s
                } else {
                    val s = SimpleDateFormat(
                        t_2.n("", ""),
                        SupportedLanguages.currentLocale
                    ).format(
                        Date(time)
                    )
                    s
                }
                // The chosen date text is inserted into the last-sync template.
                val s = activity.getString(R.string.last_sync, dateText)
                accountNameView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                syncAnimator?.cancel()
                iconView?.setImageResource(R.drawable.icon_me_load)

                // Pudding needs a live activity, so the banner is skipped once the activity is
                // destroyed. Every call with status 2, including re-binds, shows the banner and
                // records the trigger below.
                if (!activity.isDestroyed()) {
                    Pudding.showSuccess(
                        activity,
                        activity.getString(R.string.historical_data_synced_successfully)
                    )
                }
                TriggerRecorder.getInstance().record(t_2.n("", ""))
                s
            }
            3 -> {
                val s = activity.getString(R.string.sync_failed)
                accountNameView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                syncAnimator?.cancel()
                // Only the failure state swaps in a different icon; every other case uses the
                // loading icon.
                iconView?.setImageResource(R.drawable.ic_sync_problem)
                if (!activity.isDestroyed()) {
                    Pudding.showError(
                        activity,
                        activity.getString(R.string.sorry_sync_failed_try_again)
                    )
                }
                s
            }
            else -> {
                val s = ""
                s
            }
        }
        // Applied after the when so each branch only has to yield its string.
        accountNameView?.text = result
    }

    fun showSignInDialog() {
        if (isLoggedIn()) {
            // Any earlier logout dialog is dismissed before the reference is replaced, so at most
            // one stays open through this field.
            dialog?.dismiss()

            dialog = LogoutDialog(activity)
            dialog?.show()
        } else {
            // This dialog is local, so onDetachedFromWindow cannot dismiss it.
            val dialog = LoginDialog(activity, RulerDialogClickListener(this, 3))
            dialog.show()

            t_2.k(mContext, t_2.n("", ""))
        }
    }

    /**
     * Dismissing the stored dialog and cancelling the infinite animator before super keeps neither
     * running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        dialog?.dismiss()
        syncAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
