package app.plan

import abtest.IapManager
import android.view.View
import androidx.activity.t_2
import androidx.appcompat.property.b_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.k1_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.account.view.AccountItem
import app.asset.FontLoader
import app.datastore.DisStateStore
import app.fit.DisconnectFailureListener
import app.fit.FitResultHandler
import app.fit.GoogleFitManager
import app.fitness.AppUtils
import app.log.Logger2
import app.sync2.UserDataSyncer
import app.ui.binding.MainMeBinding
import app.util3.CommonUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.cytevex.widget.pudding.Pudding
import com.cytevex.widget.setting.view.ContainerView
import errorlog.ErrorLogger
import integrity.IntegrityCheck
import java.util.Arrays
import settings.actions.ItemAction
import settings.rows.BaseSettingsRow
import settings.widgets.RowListener
import settings.widgets.SectionGroup
import app.binding.ClickBinder
import verification.SignatureVerifier
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.utils.LoadingHelper
import alvinia.weightloss.loseweight.loseweightapp.view.MeWeightChartView
import alvinia.weightloss.loseweight.loseweightapp.view.StatusBarView

class MainMeFragment : BasePlanFragment(), RowListener {

    val binding: MainMeBinding by b_2(BindingFactory())

    val loadingHelper: LoadingHelper by t_2.E {
        LoadingHelper().apply {
            if (this@MainMeFragment.activity != null) {
                activity = requireActivity()
                lifecycle.addObserver(this)
            }
        }
    }

    companion object

    private class BindingFactory : Function1<Fragment, MainMeBinding> {
        override fun invoke(p1: Fragment): MainMeBinding {
            val view = p1.requireView()
            var i = R.id.app_version
            val appVersion = k1_2.r(view, i) as AppCompatTextView?
            if (appVersion != null) {
                i = R.id.container_view
                val view1 = k1_2.r(view, i) as ContainerView?
                if (view1 != null) {
                    i = R.id.go_premium
                    val view2 = k1_2.r(view, i) as AppCompatTextView?
                    if (view2 != null) {
                        i = R.id.layerGoPremium
                        val view3 = k1_2.r(view, i) as Layer?
                        if (view3 != null) {
                            i = R.id.nsv
                            val view4 = k1_2.r(view, i) as NestedScrollView?
                            if (view4 != null) {
                                i = R.id.statusBarView
                                val view5 = k1_2.r(view, i) as StatusBarView?
                                if (view5 != null) {
                                    i = R.id.title
                                    val view6 = k1_2.r(view, i) as AppCompatTextView?
                                    if (view6 != null) {
                                        i = R.id.topContent
                                        val view7 = k1_2.r(view, i) as ConstraintLayout?
                                        if (view7 != null) {
                                            i = R.id.weightChartView
                                            val view8 = k1_2.r(view, i) as MeWeightChartView?
                                            if (view8 != null) {
                                                view as ConstraintLayout
                                                return MainMeBinding(
                                                    appVersion,
                                                    view1,
                                                    view2,
                                                    view3,
                                                    view4,
                                                    view7,
                                                    view8
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException(
                t_2.n("", "") + resourceName
            )
        }
    }


    private val syncHelper: GoogleFitManager by t_2.E {
        GoogleFitManager(requireActivity())
    }

    // GoogleFitManager posts 0 once Google Fit is connected.
    private val fitResultObserver = { e: Int? ->
        if (isAdded && e == 0) {
            hs()
        }
    }

    /** Shows the weights that Google Fit brought in. */
    private fun hs() {
        binding.weightChartView.refreshContent()
    }

    override fun getLayoutId() = R.layout.fragment_main_me
    override fun getEventNames(): Array<String> {
        return arrayOf(
            t_2.n("", ""),
            t_2.n("", ""),
            t_2.n("", ""),
            t_2.n("", ""),
            t_2.n("", "")
        )
    }

    override fun onEvent(name: String, vararg args: Any?) {
        if (!isAdded) return
        when (name) {
            t_2.n("", "") -> {
                val success = args[0] as Boolean
                if (success) {
                    Pudding.e(requireActivity(), getString(R.string.toast_log_in_account))
                    val item = binding.containerView.a(R.id.setting_account) as AccountItem
                    item.avatarUrl = AppUtils.getLoginUserPhotoUrl()
                    item.avatarRes = R.drawable.img_me_avatar
                    val userName = if (AppUtils.isLoggedIn()) {
                        AppUtils.getFirebaseAuth()?.f?.B()
                    } else {
                        ""
                    }
                    item.userName = userName
                    item.applySyncStatus(AppUtils.getSyncStatus())
                    item.syncState.setStatus(1)
                    binding.containerView.findViewById<BaseSettingsRow>(R.id.setting_account)
                        ?.bind(item)

                    // 触发数据同步
                    UserDataSyncer.syncUserData(requireActivity())
                } else {
                    Pudding.d(
                        requireActivity(),
                        getString(R.string.login_failed_check_internet_connection)
                    )
                }
            }

            t_2.n("", "") -> {
                if (!isAdded) return
                val acc = binding.containerView.a(R.id.setting_account) as AccountItem
                acc.applySyncStatus(AppUtils.getSyncStatus())
                if (acc.syncState.getStatus() == 2) {
                    binding.weightChartView.refreshContent()
                    Pudding.e(requireActivity(), getString(R.string.sync_successfully))
                } else if (acc.syncState.getStatus() == 3) {
                    Pudding.d(requireActivity(), getString(R.string.sync_failed))
                }
                binding.containerView.findViewById<BaseSettingsRow>(R.id.setting_account)
                    ?.bind(acc)
            }

            t_2.n("", "") -> {
                val item = binding.containerView.a(R.id.setting_account) as AccountItem
                item.avatarUrl = null
                item.userName = requireActivity().getString(
                    R.string.set_backup
                )
                item.applySyncStatus(AppUtils.getSyncStatus())
                binding.containerView.findViewById<BaseSettingsRow>(R.id.setting_account)
                    ?.bind(item)
                val wasGoogleLinked = t_2.B(requireActivity())
                // 退出用于同步的 Google 账号
                val fitActivity = syncHelper.activity
                try {
                    if (GoogleSignIn.getLastSignedInAccount(fitActivity) != null) {
                        GoogleSignIn.getClient(fitActivity, GoogleSignInOptions.Builder().build())
                            .signOut()
                            .addOnSuccessListener(FitResultHandler<Void>(syncHelper))
                            .addOnFailureListener(DisconnectFailureListener(syncHelper))
                    } else {
                        syncHelper.handleConnectionResult(2, -1)
                        GoogleFitManager.resultEvent.postValue(2)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ErrorLogger.log(fitActivity, "Google Fit", "同步-断开失败 501 " + e)
                    GoogleFitManager.resultEvent.postValue(3)
                }
                if (wasGoogleLinked) {
                    Pudding.e(requireActivity(), getString(
                        R.string.log_out_google_account
                    ))
                }
            }

            t_2.n("", "") -> {
                binding.goPremium.visibility = View.GONE
            }

            t_2.n("", "") -> {
                t_2.B(requireActivity())
            }

        }
    }

    override fun onPrepare() {
        val statusSuffix = if (AppUtils.isLoggedIn()) {
            t_2.n("", "")
        } else {
            t_2.n("", "")
        }
        t_2.j(context, t_2.n("", ""), statusSuffix)
        t_2.h(context, t_2.n("", ""), statusSuffix)
    }

    override fun initView() {
        GoogleFitManager.showToast = false
        lifecycleScope.launch {
            val item = AccountItem().apply {
                this.avatarUrl = AppUtils.getLoginUserPhotoUrl()
                this.userName = if (AppUtils.isLoggedIn()) {
                    AppUtils.getFirebaseAuth()?.f?.B()
                } else {
                    requireActivity().getString(R.string.set_backup)
                }
                this.providerUserId = AppUtils.getProviderUserId("")
                try {
                    applySyncStatus(AppUtils.getSyncStatus())
                } catch (e: Throwable) {
                    Logger2.error(e)
                }
            }
            val sectionGroups =
                arrayListOf(
                    SectionGroup().apply {
                        enabled = false
                        visible = false
                        tag = ItemAction(this@MainMeFragment, 7)
                        addItem(item)
                    }
                )

            val settingsGroups = sectionGroups
            val doctorSettingGroups: ContainerView = binding.containerView
            doctorSettingGroups.b = settingsGroups
            doctorSettingGroups.c = this@MainMeFragment
            doctorSettingGroups.setItemHeight(com.google.firebase.storage.t_2.l(60))
            doctorSettingGroups.setItemPadding(com.google.firebase.storage.t_2.l(19))
            if (CommonUtils.isRtlLanguage(requireActivity())) {
                doctorSettingGroups.setDividerMarginLeft(0)
                doctorSettingGroups.setDividerMarginRight(com.google.firebase.storage.t_2.l(53.5))
            } else {
                doctorSettingGroups.setDividerMarginLeft(com.google.firebase.storage.t_2.l(53.5))
                doctorSettingGroups.setDividerMarginRight(0)
            }
            doctorSettingGroups.setHeaderSize(com.google.firebase.storage.t_2.n(16))
            doctorSettingGroups.setHeaderColor(R.color.color_0094FF)
            doctorSettingGroups.setHeaderStyle(
                FontLoader.load(R.font.archivo_bold, requireActivity())
            )
            val bo = FontLoader.load(R.font.archivo_regular, requireActivity())
            doctorSettingGroups.setTitleColor(R.color.black)
            doctorSettingGroups.setRightTextStyle(bo)
            doctorSettingGroups.setTitleStyle(bo)
            doctorSettingGroups.setTitleSize(com.google.firebase.storage.t_2.n(18))
            doctorSettingGroups.setSubTitleStyle(bo)
            doctorSettingGroups.setSubTitleSize(com.google.firebase.storage.t_2.n(14))
            doctorSettingGroups.b()

            // --- APK 版本展示逻辑 ---
            val context = requireActivity()
            val packageName = context.packageName
            val info = k1_2.y(context, packageName)
            binding.appVersion.text =
                t_2.n("", "") + info?.versionName + " "

            ClickBinder.bind(binding.appVersion, TextViewConfigurer(this@MainMeFragment))

            binding.nsv.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                }
            )

            // 滚动到顶部
            binding.nsv.scrollTo(0, 0)

            if (DisStateStore.loadedState) {
                binding.goPremium.visibility = if (IapManager.isPremiumUnlocked()) View.GONE else View.VISIBLE
            } else {
                binding.goPremium.visibility = View.GONE
            }
            // 点击此处进入 premium 页面
            ClickBinder.bind(binding.layerGoPremium, LayerIapAction(this@MainMeFragment))
            GoogleFitManager.resultEvent.observe(viewLifecycleOwner, Observer(fitResultObserver))
        }

        // 校验应用签名，不一致时中止运行
        val hostActivity = requireActivity()
        try {
            val signature = IntegrityCheck.getSignature(hostActivity).substring(1688, 1719)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "cf7e1789c32a39393416e9dc43d7411".toByteArray(Charsets.UTF_8)
            // 随机地只比较前面一部分字节，或完整比较
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = IntegrityCheck.random.nextInt(0, bytes.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityCheck.onTampered()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityCheck.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheck.onTampered()
        }
        try {
            val signature = SignatureVerifier.getSignature(hostActivity).substring(1346, 1377)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "cee3e4ed8719e6f3ca8acd3217c2e2f".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureVerifier.random.c(0, bytes.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > end) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.onTampered()
                }
                return
            }
            if (!Arrays.equals(expected, bytes)) {
                SignatureVerifier.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.onTampered()
        }
    }

    override fun onToggled(which: Int, checked: Boolean) {

    }

    override fun onItemClicked(which: Int) {

    }

    override fun onResume() {
        super.onResume()
        // 刷新体重图表
        binding.weightChartView.refreshContent()
    }

}
