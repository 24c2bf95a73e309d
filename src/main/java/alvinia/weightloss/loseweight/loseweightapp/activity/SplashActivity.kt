package alvinia.weightloss.loseweight.loseweightapp.activity

import ads.AdManager
import ads.InterstitialAdHolderRef
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.property.a_2
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.lifecycleScope
import app.ezhealth.decode.Decoder
import appcontext.AppContextHolder
import app.async.BaseActivity
import app.async.TitledItem
import buildinfo.BuildInfo
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import app.util3.CommonUtils
import config.GuideConfig
import app.consent.ConsentManager
import app.consent.ConsentFailureListener as ConsentUpdateFailureListener
import app.consent.ConsentInfoListener as ConsentUpdateSuccessListener
import databinding.ActivitySplashBinding
import app.datastore.DisStateStore
import datastore.UserStateStore
import format.BooleanFormatter
import abtest.ABTestHelper
import abtest.getGuideLanguageLayout
import helper.BitmapCache
import app.reminder.ReminderNotifier
import integrity.CertificateVerifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import language.LanguageCodes
import app.locale.SupportedLanguages
import app.bridge.ResultListener
import locale.LanguageManager
import logger.ALog
import logging.Logger
import preload.AdPreloader
import registry.LanguageRegistry
import reinstall.CancelClickListener
import reinstall.ReinstallClickListener
import security.SignatureVerifier
import service.ServiceInitializer
import app.speech.PermissionChecker
import speech.SpeechHelper
import speech.SpeechPreferences
import startup.InitHelper
import app.ui2.UiHelpers
import utils.IntentUtils
import utils.RemoteConfigUtils
import viewbinding.ViewBindingUtils as RootViews
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideFirstActivity
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideLanguageActivity
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideLanguageActivityB
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideResultActivity
import alvinia.weightloss.loseweight.loseweightapp.helper.AppForegroundWatcher
import java.math.BigDecimal
import java.util.Arrays
import java.util.Collections
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(),
    ResultListener, TitledItem {

    private val binding by a_2 { activity: ComponentActivity ->
        val rootView = RootViews.findRootView(activity)
        // 记录缺失的 View id，用于异常信息
        var missingId = R.id.composeView
        val composeView = k1_2.r<ComposeView>(rootView, R.id.composeView)
        if (composeView != null) {
            missingId = R.id.guideline
            if (k1_2.r<Guideline>(rootView, R.id.guideline) != null) {
                missingId = R.id.guideline2
                if (k1_2.r<Guideline>(rootView, R.id.guideline2) != null) {
                    missingId = R.id.loadingView
                    val loadingView = k1_2.r<LottieAnimationView>(rootView, R.id.loadingView)
                    if (loadingView != null) {
                        missingId = R.id.subTitleView
                        val subTitleView = k1_2.r<View>(rootView, R.id.subTitleView)
                        if (subTitleView != null) {
                            missingId = R.id.titleView
                            val titleView = k1_2.r<View>(rootView, R.id.titleView)
                            if (titleView != null) {
                                missingId = R.id.topView
                                val topView = k1_2.r<View>(rootView, R.id.topView)
                                if (topView != null) {
                                    rootView as ConstraintLayout
                                    return@a_2 ActivitySplashBinding(
                                        composeView,
                                        loadingView,
                                        subTitleView,
                                        titleView,
                                        topView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(
            t_2.n("", "") + resourceName
        )
    }

    private var loadJob: Job? = null
    private var nextPageJob: Job? = null

    var skipPermissionCheck = false
    private var adsReady = false
    private var hasWindowFocus = false
    private var pendingNavigation = false

    // 防止导航重复执行
    private var navigating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppForegroundWatcher.start()
    }

    /**
     * 失去焦点时清除焦点标记
     */
    override fun onPause() {
        super.onPause()
        hasWindowFocus = false
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigation) {
            // 广告展示后回到页面，继续跳转
            onClose()
        }
    }

    /**
     * 焦点变化时记录状态，并在条件满足时继续跳转
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus) // 调用父类方法

        hasWindowFocus = hasFocus

        navigateWhenReady()
    }

    override fun getScreenName(): String = t_2.n("", "")

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun useGuideTheme(): Boolean = GuideConfig.isGuideApp && !GuideConfig.isGuideResultEnabled

    override fun isReady(): Boolean = !isFinishing

    override fun resetState() {
        navigating = false
    }

    override fun init(bundle: Bundle?) {
        val hostActivity = getHostActivity()
        // 解码库未加载时提示重新安装
        if (!Decoder.isLoaded) {
            val applicationContext = hostActivity.applicationContext
            val packageName = hostActivity.packageName
            val eventName = t_2.n("", "")
            val keys = arrayOf(
                t_2.n("", ""),
                t_2.n("", "")
            )
            val values = arrayOf<Any?>("load zoe error", packageName)
            if (applicationContext != null) {
                if (CommonUtils.analyticsState == -1) {
                    CommonUtils.analyticsState = RemoteConfigUtils.getInt(
                        applicationContext,
                        null,
                        t_2.n("", ""),
                        1
                    )
                }
                if (CommonUtils.analyticsState == 1) {
                    try {
                        val params = Bundle()
                        for (index in 0 until 2) {
                            val value = values[index]
                            if (value is String) {
                                params.putString(
                                    CommonUtils.truncateKey(keys[index]),
                                    value.substring(0, Math.min(100, value.length))
                                )
                            } else if (value is Long) {
                                params.putLong(CommonUtils.truncateKey(keys[index]), value)
                            }
                        }
                        FirebaseAnalytics.getInstance(applicationContext)
                            .logEvent(CommonUtils.truncateKey(eventName), params)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            val builder = AlertDialog.Builder(hostActivity)
            builder.setMessage(R.string.reinstall_tip)
            builder.setPositiveButton(R.string.action_ok, ReinstallClickListener(hostActivity))
            builder.setNegativeButton(R.string.action_cancel, CancelClickListener())
            builder.setCancelable(false)
            builder.show()
            return
        }

        // 剩余存储空间（MB）
        val freeSpace: Float = try {
            val dataDirectory = Environment.getDataDirectory()
            val path = dataDirectory.path
            val availableBytes = StatFs(path).availableBytes
            val unit = 1024f
            availableBytes / unit / unit
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        } catch (e: Error) {
            e.printStackTrace()
            0f
        }

        val lowMemoryShown = if (!(freeSpace > 10f)) {
            try {
                val builder = AlertDialog.Builder(this)
                val sizeText = try {
                    BigDecimal(freeSpace.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                } catch (e: Exception) {
                    "0"
                }
                val message = getString(R.string.phone_memery_low, sizeText)
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton(R.string.action_ok) { _, _ -> finish() }
                builder.show()
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
        if (lowMemoryShown) {
            return
        }

        // 签名校验：随机选择部分比较或完整比较
        try {
            val signature = SignatureVerifier.getSignature(this).substring(165, 196)
            val bytes = signature.toByteArray()
            val expected = "26e6961311630140603550407130d4d".toByteArray()
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis % 2L == 0L) {
                val end = SignatureVerifier.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result: Int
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
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }

        try {
            val certificate = CertificateVerifier.getSignature(this).substring(1494, 1525)
            val bytes = certificate.toByteArray()
            val expected = "672743033b017d98aa25bea04aae9fa".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                val end = CertificateVerifier.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result: Int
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
                if ((result xor 0x8000000) != 0) {
                    CertificateVerifier.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                CertificateVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateVerifier.fail()
        }

        ResultListener.listener = this

        // 首次启动时记录新用户标记
        val preferences = AppContextHolder.context.getSharedPreferences("common_sp", Context.MODE_PRIVATE)
        val isNewUser = if (preferences.getBoolean("is_new_user", true)) {
            val editor = AppContextHolder.context.getSharedPreferences("common_sp", Context.MODE_PRIVATE).edit()
            editor.putBoolean("is_new_user", false)
            editor.putLong("is_new_user__udt", System.currentTimeMillis())
            editor.apply()
            true
        } else {
            false
        }

        t_2.k(this, t_2.n("", ""))
        val showEvent = t_2.n("", "")
        val prefix = t_2.n("", "")
        val switchValue = RemoteConfigUtils.getString(
            t_2.n("", ""),
            t_2.n("", "")
        )
        t_2.h(
            this,
            showEvent,
            prefix + BooleanFormatter.format(switchValue == t_2.n("", ""))
        )

        if (isNewUser) {
            val country = resources.configuration.locale.country
            val locale = Locale.getDefault()
            val countryCode = country.lowercase(locale)
            val countries = Collections.unmodifiableSet(
                HashSet(
                    Arrays.asList(
                        t_2.n("", ""),
                        t_2.n("", ""),
                        t_2.n("", ""),
                        t_2.n("", ""),
                        t_2.n("", ""),
                        t_2.n("", ""),
                        t_2.n("", ""),
                        t_2.n("", ""),
                        t_2.n("", ""),
                        t_2.n("", "")
                    )
                )
            )
            if (countries.contains(countryCode)) {
                k1_2.R(0)
            } else {
                k1_2.R(1)
            }
        }

        if (DisStateStore.displayState <= 0) {
            val launchValue = RemoteConfigUtils.getLaunchValue(this)
            lifecycleScope.launch {
                DisStateStore.updateDisplayState(launchValue)
            }
        }

        val options = ServiceInitializer.Options()
        options.key = t_2.n("", "")
        BuildInfo.check()
        options.mode = 17
        try {
            ServiceInitializer.init(this, options)
            InitHelper.init(applicationContext) { }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // 请求用户同意信息
        val consentManager = ConsentManager.getInstance()
        val consentListener = UiHelpers.tertiaryInstance
        val appContext = applicationContext
        consentManager.callback = consentListener
        try {
            Logger.getInstance().log(t_2.n("", ""))
            val parametersBuilder = ConsentRequestParameters.Builder()
            parametersBuilder.setTagForUnderAgeOfConsent(false)
            val consentInformation = UserMessagingPlatform.getConsentInformation(appContext)
            consentManager.consentInfo = consentInformation
            consentInformation.requestConsentInfoUpdate(
                this,
                parametersBuilder.build(),
                ConsentUpdateSuccessListener(consentManager, appContext),
                ConsentUpdateFailureListener(appContext)
            )
        } catch (e: Throwable) {
            Logger.getInstance().logError(e)
            consentListener.onError(t_2.n("", "") + e.message)
        }

        LanguageManager.instance.init(applicationContext, SupportedLanguages.ALL)
        LanguageRegistry.register(SupportedLanguages.ALL)
        SpeechPreferences.languages = LanguageCodes.join(SupportedLanguages.ALL)

        if (UserStateStore.hasSpeechRecognized()) {
            if (PermissionChecker.checkPermission(this, true)) {
                PermissionChecker.scope.launch(Dispatchers.IO) {
                    SpeechHelper.prepare(this@SplashActivity)
                }
            }
        }

        if (!PermissionChecker.hasPermission(this)) SpeechHelper.resetVersion(false)

        GlobalScope.launch(Dispatchers.IO) {
            SpeechHelper.preheatIfNeeded()
        }

        initAfterCreate()
    }

    /**
     * 部分厂商在 Android 11(API 30) ~ Android 12L(32) 上需要等待焦点后再跳转
     */
    private fun initSkipPermissionCheckTask() {
        if (UserStateStore.hasSpeechRecognized()) return

        val brand = Build.MANUFACTURER.lowercase(Locale.getDefault())
        if (Build.VERSION.SDK_INT !in 30..32) return
        if (brand in listOf(
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", "")
            )
        ) {
            hasWindowFocus = false
            skipPermissionCheck = true
        }
    }

    private fun initAfterCreate() {
        // 初始化视图
        binding.composeView.setContent { ThemedConstantsProvider() }

        // RTL 布局时镜像顶部背景
        val isLayoutRtlConfigFileFounder = CommonUtils.isRtlLanguage(this)
        if (isLayoutRtlConfigFileFounder) {
            binding.topView.setScaleX(-1f)
        } else {
            binding.topView.setScaleX(1f)
        }

        val res: Int =
            when (UiHelpers.resolveLocaleTag()) {
                SupportedLanguages.ENGLISH.code -> R.drawable.icon_splash_title_en_1
                SupportedLanguages.VIETNAMESE.code -> R.drawable.icon_splash_title_vi_1
                SupportedLanguages.THAI.code -> R.drawable.icon_splash_title_th_1
                SupportedLanguages.JAPANESE.code -> R.drawable.icon_splash_title_ja_1
                SupportedLanguages.KOREAN.code -> R.drawable.icon_splash_title_ko_1
                SupportedLanguages.GERMAN.code -> R.drawable.icon_splash_title_de_1
                SupportedLanguages.FRENCH.code -> R.drawable.icon_splash_title_fr_1
                SupportedLanguages.PORTUGUESE.code -> R.drawable.icon_splash_title_pt_1
                SupportedLanguages.CHINESE.code -> R.drawable.icon_splash_title_cn_1
                SupportedLanguages.TRADITIONAL_CHINESE.code -> R.drawable.icon_splash_title_tw_1
                SupportedLanguages.SPANISH.code -> R.drawable.icon_splash_title_es_1
                SupportedLanguages.ITALIAN.code -> R.drawable.icon_splash_title_it_1
                SupportedLanguages.TURKISH.code -> R.drawable.icon_splash_title_tr_1
                SupportedLanguages.RUSSIAN.code -> R.drawable.icon_splash_title_ru_1
                SupportedLanguages.DUTCH.code -> R.drawable.icon_splash_title_nl_1
                SupportedLanguages.POLISH.code -> R.drawable.icon_splash_title_pl_1
                SupportedLanguages.ARABIC.code -> R.drawable.icon_splash_title_ar_1
                SupportedLanguages.INDONESIAN.code -> R.drawable.icon_splash_title_in_1
                else -> {
                    R.drawable.icon_splash_title_en_1
                }
            }

        binding.titleView.setBackgroundResource(res)

        val res2: Int =
            when (UiHelpers.resolveLocaleTag()) {
                SupportedLanguages.ENGLISH.code -> R.drawable.icon_splash_title_en_2
                SupportedLanguages.VIETNAMESE.code -> R.drawable.icon_splash_title_vi_2
                SupportedLanguages.THAI.code -> R.drawable.icon_splash_title_th_2
                SupportedLanguages.JAPANESE.code -> R.drawable.icon_splash_title_ja_2
                SupportedLanguages.KOREAN.code -> R.drawable.icon_splash_title_ko_2
                SupportedLanguages.GERMAN.code -> R.drawable.icon_splash_title_de_2
                SupportedLanguages.FRENCH.code -> R.drawable.icon_splash_title_fr_2
                SupportedLanguages.PORTUGUESE.code -> R.drawable.icon_splash_title_pt_2
                SupportedLanguages.CHINESE.code -> R.drawable.icon_splash_title_cn_2
                SupportedLanguages.TRADITIONAL_CHINESE.code -> R.drawable.icon_splash_title_tw_2
                SupportedLanguages.SPANISH.code -> R.drawable.icon_splash_title_es_2
                SupportedLanguages.ITALIAN.code -> R.drawable.icon_splash_title_it_2
                SupportedLanguages.TURKISH.code -> R.drawable.icon_splash_title_tr_2
                SupportedLanguages.RUSSIAN.code -> R.drawable.icon_splash_title_ru_2
                SupportedLanguages.DUTCH.code -> R.drawable.icon_splash_title_nl_2
                SupportedLanguages.POLISH.code -> R.drawable.icon_splash_title_pl_2
                SupportedLanguages.ARABIC.code -> R.drawable.icon_splash_title_ar_2
                SupportedLanguages.INDONESIAN.code -> R.drawable.icon_splash_title_in_2
                else -> {
                    R.drawable.icon_splash_title_en_2
                }
            }

        binding.subTitleView.setBackgroundResource(res2)

        // 顶部背景图：底部 30% 区域透明度逐行递减，结果缓存复用
        val topView = binding.topView
        val res3 = resources
        val cache = BitmapCache.cache
        var bitmap = cache[R.drawable.img_open]
        if (bitmap == null || bitmap.isRecycled) {
            val source = BitmapFactory.decodeResource(resources, R.drawable.img_open)
            val width = source.width
            val size = source.height * width
            val pixels = IntArray(size)
            source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
            val fadeHeight = source.height * 0.3f
            val step = 100f / fadeHeight
            var index = (source.height - fadeHeight.toInt()) * source.width
            var alphaPercent = 100f
            while (index < size) {
                if (index % source.width == 0) {
                    alphaPercent -= step
                }
                val factor = alphaPercent / 100f
                pixels[index] =
                    ((Color.alpha(pixels[index]) * factor).toInt() shl 24) or (pixels[index] and 0xffffff)
                index++
            }
            bitmap = Bitmap.createBitmap(pixels, source.width, source.height, Bitmap.Config.ARGB_8888)
            cache[R.drawable.img_open] = bitmap
        }
        topView.background = BitmapDrawable(res3, bitmap)

        binding.loadingView.repeatCount = LottieDrawable.INFINITE

        binding.loadingView.setAnimation(t_2.n("", ""))

        binding.loadingView.playAnimation()

        // 执行开场动画（平移 + 透明度渐变）
        val delay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 250L else 0L

        // 平移偏移量 20dp
        val translateY = getResources().getDimensionPixelSize(R.dimen.dp_20)

        // 动画时长 2 秒
        val animationDuration = 2000L

        binding.titleView
            .animate()
            .translationY(translateY.toFloat())
            .setDuration(animationDuration)
            .alpha(1f)
            .setStartDelay(delay)
            .start()

        binding.subTitleView.animate()
            .translationY(-translateY.toFloat())
            .setDuration(animationDuration)
            .alpha(1f)
            .setStartDelay(delay)
            .start()

        AdPreloader.preload(3, this)
        AdPreloader.preload(0, this)

        lifecycleScope.launch(Dispatchers.IO) { Cold(this@SplashActivity).run() }

        initSkipPermissionCheckTask()

        ReminderNotifier.updateNotification(this)
    }

    fun navigateWhenReady() {
        if (hasWindowFocus && adsReady && skipPermissionCheck) {
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                val brand = Build.MANUFACTURER.lowercase(Locale.getDefault())
                if (brand == t_2.n("", "")) {
                    delay(2500)
                } else {
                    delay(1000)
                }
                if (hasWindowFocus) {
                    checkPermissionsAndProceed(this@SplashActivity)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        nextPageJob?.cancel()

        ResultListener.listener = null
    }

    override fun onOpen() {
        adsReady = true
        nextPageJob?.cancel()

        nextPageJob = lifecycleScope.launch {
            if (skipPermissionCheck) {
                navigateWhenReady()
            } else {
                checkPermissionsAndProceed(this@SplashActivity)
            }
        }
    }

    override fun onClose() {
        if (navigating) return
        navigating = true

        lifecycleScope.launch {
            val activity = this@SplashActivity
            if (GuideConfig.isGuideApp) {
                if (!GuideConfig.isGuideResultEnabled) {
                    if (getGuideLanguageLayout(activity) == t_2.n("", "")) {
                        activity.startActivity(
                            IntentUtils.createIntent(activity, GuideLanguageActivity::class.java)
                        )
                        activity.finish()
                        return@launch
                    }
                    activity.startActivity(
                        IntentUtils.createIntent(activity, GuideLanguageActivityB::class.java)
                    )
                    activity.finish()
                    return@launch
                }

                val adType = getGuideLanguageLayout(activity)

                val mFrom = if (adType == t_2.n("", "")) {
                    val intentFrom = Intent(
                        activity,
                        GuideLanguageActivity::class.java
                    )
                    intentFrom
                } else {
                    val intentFrom = Intent(
                        activity,
                        GuideLanguageActivityB::class.java
                    )
                    intentFrom
                }

                if (ABTestHelper.shouldShowGuideFirst(activity)) {
                    val mTo = Intent(
                        activity,
                        GuideFirstActivity::class.java
                    )
                    val mLast = Intent(
                        activity,
                        GuideResultActivity::class.java
                    )
                    activity.startActivities(arrayOf(mFrom, mTo, mLast))
                } else {
                    val mLast = Intent(
                        activity,
                        GuideResultActivity::class.java
                    )
                    activity.startActivities(arrayOf(mFrom, mLast))
                }

                activity.finish()
            } else {
                // 跳转主页
                DisStateStore.loadedState = DisStateStore.getDisShowState(false)

                activity.startActivity(IntentUtils.createIntent(activity, MainActivity::class.java))

                activity.finish()
            }
        }
    }

    companion object {
        /**
         * 停止加载动画，有可用广告时先展示广告，否则直接跳转
         */
        @JvmStatic
        fun checkPermissionsAndProceed(context: SplashActivity) {
            context.binding.loadingView.cancelAnimation()

            ALog.d(t_2.n("", ""))

            if (GuideConfig.appOpenAdEnabled) {
                val appOpenManager = AdManager.appOpenAd
                if (appOpenManager.isLoaded()) {
                    appOpenManager.show(context)
                    context.pendingNavigation = true
                    return
                }
            }

            val interstitialAd = InterstitialAdHolderRef.interstitialAd
            if (interstitialAd.isReady()) {
                ALog.d(t_2.n("", ""))
                interstitialAd.show(context)
                context.pendingNavigation = true
            } else {
                context.onClose()
            }
        }
    }
}
