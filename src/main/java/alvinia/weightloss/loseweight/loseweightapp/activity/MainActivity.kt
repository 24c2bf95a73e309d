package alvinia.weightloss.loseweight.loseweightapp.activity

import abtest.IapManager
import abtest.RatingDialogHost
import adlib.AdLoadListener
import adlib.BaseNativeAdLoader
import adlog.AdLog
import adrequest.NativeAdRequest
import app.ads4.AdGate
import ads.AdManager
import ads.AdPreloader
import app.ads3.AdsInitializer
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TTSNotFoundActivity
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.activity.viewModels
import androidx.appcompat.property.a_2
import androidx.compose.ui.platform.l2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.k1_2
import app.async.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.material.tabs.TabLayout
import app.consent.ConsentManager
import app.consent.ConsentRequestListener
import crash.LogUtil
import databinding.ActivityMainBinding
import datastore.AppConfig
import app.datastore.DisStateStore
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import app.fit.WorkoutSyncResultHandler
import app.fit.WorkoutSyncTask
import app.ui2.UiHelpers
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.launch
import app.locale.SupportedLanguages
import app.log.Logger2
import app.login.LoginBase
import app.login.LoginException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.workout3.PermissionRequester
import app.plan.BasePlanFragment
import app.plan.DiscoverFragment
import app.plan.MainMeFragment
import app.plan.MainPlanFragment
import app.plan.TodayFragment
import playservices.PermissionUtil
import signature.SignatureGuard
import app.slider.PickerBottomSheetFragment
import tts.EngineCheckState
import tts.TtsConfig
import tts.TtsManager
import app.tts.TtsUtils
import ttsguide.TtsGuideCallback
import verify.PackageVerifier
import viewbinding.ViewBindingUtils
import viewmodel.MainViewModel
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.view.MainTabLayout

class MainActivity : BaseActivity() {

    companion object {
        @JvmField
        val EXTRA_TAB: String = t_2.n("", "")

        // When set, the discover tab is shown as the second tab
        @JvmField
        val featureEnabled: Boolean = AppConfig.debugEnabled

        /** Whether a main screen is open; a finished workout tells the main screen it comes back to it. */
        @JvmField
        var isRunning: Boolean = false
    }

    private val viewModel: MainViewModel by viewModels()

    val binding: ActivityMainBinding by a_2 { activity: ComponentActivity ->
        val view = ViewBindingUtils.findRootView(activity)
        var id = R.id.adContainerView
        val adContainerView = k1_2.r(view, R.id.adContainerView) as FrameLayout?
        if (adContainerView != null) {
            id = R.id.container
            val container = k1_2.r(view, R.id.container) as FrameLayout?
            if (container != null) {
                id = R.id.mainTabLayout
                val mainTabLayout = k1_2.r(view, R.id.mainTabLayout) as MainTabLayout?
                if (mainTabLayout != null) {
                    view as ConstraintLayout
                    return@a_2 ActivityMainBinding(adContainerView, container, mainTabLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(
            t_2.n("", "") + resourceName
        )
    }

    private val permissionRequester by lazy { PermissionRequester() }

    override fun getLayoutId(): Int = R.layout.activity_main
    override fun isImmersive(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        isRunning = true
        // Preload the exit ad
        val value = viewModel
        if (!IapManager.hasSubscribedSku()) {
            if (AdGate.enabled) {
                val context = k1_2.t()
                val exitAdLoader = value.exitAdLoader
                if (!exitAdLoader.isLoading && !(exitAdLoader.loadedAd != null && exitAdLoader.loadedAdView != null)) {
                    val applicationContext = context.applicationContext
                    if (exitAdLoader.shouldSkipLoad(applicationContext)) {
                        exitAdLoader.onSkipLoad(applicationContext)
                    } else {
                        try {
                            val builder = NativeAdRequest.Builder(
                                applicationContext,
                                exitAdLoader.getAdUnitId(applicationContext)
                            )
                            builder.setListener(AdLoadListener(exitAdLoader, context.applicationContext))
                            exitAdLoader.loadAd(context, builder)
                            AdLog.log(applicationContext, exitAdLoader.getName() + t_2.n("", ""))
                            exitAdLoader.isLoading = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            exitAdLoader.isLoading = false
                            exitAdLoader.listener?.b(exitAdLoader.getName() + ":" + e.message)
                            AdLog.logError(e)
                        }
                    }
                }
            }
        }

        AdPreloader.primary.load(k1_2.t())
        AdPreloader.secondary.load(k1_2.t())

        val initialTab = savedInstanceState?.getInt(t_2.n("", ""), 0) ?: 0

        mainPlanFragment = findFragment(MainPlanFragment::class.java)
        discoverFragment = findFragment(DiscoverFragment::class.java)
        todayFragment = findFragment(TodayFragment::class.java)
        meFragment = findFragment(MainMeFragment::class.java)

        var applyInitialTab = false
        if (mainPlanFragment == null) {
            mainPlanFragment = MainPlanFragment()
            applyInitialTab = true
        }

        if (featureEnabled && discoverFragment == null) {
            discoverFragment = DiscoverFragment()
        }

        if (todayFragment == null) {
            todayFragment = TodayFragment()
        }

        if (meFragment == null) {
            meFragment = MainMeFragment()
        }

        if (applyInitialTab) {
            if (featureEnabled) {
                initFragments(initialTab, mainPlanFragment!!, discoverFragment!!, todayFragment!!, meFragment!!)
            } else {
                initFragments(initialTab, mainPlanFragment!!, todayFragment!!, meFragment!!)
            }
        }

        // Set initial fragment
        showTab(initialTab)

        binding.mainTabLayout.selectTab(initialTab)
        binding.mainTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0

                if (featureEnabled) {
                    when (position) {
                        1 -> {
                            if (discoverFragment == null) {
                                discoverFragment = DiscoverFragment()
                            }
                            switchFragment(discoverFragment!!, currentFragment!!)
                            currentFragment = mainPlanFragment
                        }

                        2 -> {
                            switchFragment(todayFragment!!, currentFragment!!)
                            currentFragment = mainPlanFragment
                        }

                        3 -> {
                            switchFragment(meFragment!!, currentFragment!!)
                            currentFragment = meFragment
                        }

                        else -> {
                            switchFragment(mainPlanFragment!!, currentFragment!!)
                            currentFragment = mainPlanFragment
                        }
                    }
                } else {
                    when (position) {
                        1 -> {
                            switchFragment(todayFragment!!, currentFragment!!)
                            currentFragment = mainPlanFragment
                        }

                        2 -> {
                            switchFragment(meFragment!!, currentFragment!!)
                            currentFragment = meFragment
                        }

                        else -> {
                            switchFragment(mainPlanFragment!!, currentFragment!!)
                            currentFragment = mainPlanFragment
                        }
                    }
                }

                showTab(position)
                TtsUtils.getLifecycleScope(this@MainActivity).launch {
                    AdManager.onHomeSwitch(this@MainActivity)
                    if (currentFragment?.isAdded == true) {
                        val selectedPosition = tab?.position ?: 0
                        Logger2.debug(t_2.n("", "") + selectedPosition)
                        currentFragment?.onPrepare()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Check if the app's signature is correct
        checkPackageSignature1()

        checkPackageSignature2()

        val ttsConfig = TtsConfig.Holder.instance
        ttsConfig.init(applicationContext, SupportedLanguages.english)

        TtsManager.get(getHostActivity()).init(getHostActivity())

        TtsManager.get(getHostActivity()).release(getHostActivity())

        // Show the consent form when it is available
        val activity = getHostActivity()
        val consentManager = ConsentManager.getInstance()
        val appContext = activity.applicationContext

        try {
            if (consentManager.consentForm != null) {
                consentManager.callback?.onFormLoaded()
                consentManager.consentForm.show(
                    activity, ConsentRequestListener(consentManager, appContext)
                )
            } else {
                consentManager.callback?.onError(t_2.n("", ""))
            }
        } catch (t: Throwable) {
            LogUtil.getInstance().outputErrorToFile(t)
            consentManager.callback?.onError(
                t_2.n("", "") + t.message
            )
        }

        Logger2.debug(t_2.n("", "") + UiHelpers.featureFlag)

        if (!UiHelpers.featureFlag) {
            // Opens the feedback page from the TTS guide
            val guideCallback: TtsGuideCallback = object : TtsGuideCallback {
                override fun onFeedback() {
                    try {
                        startActivity(Intent(this@MainActivity, FeedBackActivity::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (!TtsManager.isReady(this)) {
                ttsConfig.callback = guideCallback
                val sharedPreferences = l2_2.d.B()
                if (sharedPreferences == null || !sharedPreferences.getBoolean("ignore_no_tts_guide", false)) {
                    val intent = Intent(this, TTSNotFoundActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            } else {
                TtsManager.get(this).init(this)
                TtsManager.get(this).release(this)
            }
        }

        // Sync workouts to Google Fit when it is connected and authorized
        val fitActivity = getHostActivity()
        try {
            if (t_2.B(fitActivity)) {
                if (PermissionUtil.instance.check(fitActivity) == 0) {
                    val sharedPreferences = fitActivity.getSharedPreferences("GoogleFit_Sp", MODE_PRIVATE)
                    val isGoogleFitAuthed = sharedPreferences.getBoolean("google_fit_authed", false)
                    if (isGoogleFitAuthed) {
                        val resultHandler = WorkoutSyncResultHandler(fitActivity)
                        val task = WorkoutSyncTask(fitActivity, resultHandler)
                        val syncThread = Thread(task)
                        syncThread.start()
                    }
                }
            } else {
                Log.e("GoogleFitDataManager", "当前未连接GoogleFit")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }

        TtsUtils.getLifecycleScope(this).launch {
            TtsUtils.onSkuDetails(this@MainActivity)
        }

        permissionRequester.checkPermissionOrAsk(this)
    }

    // Compares part of the signing certificate with the expected value
    private fun checkPackageSignature1() {
        try {
            val original = SignatureGuard.getSignature(this).substring(744, 775)

            val byteArray1 = original.toByteArray(Charsets.UTF_8)
            val byteArray2 = "1c91ceb2bd99d3c8f0a3476385f07a8".toByteArray(Charsets.UTF_8)

            val t = System.currentTimeMillis()
            if (t % 2 == 0L) {
                val end = SignatureGuard.random.nextInt(0, byteArray1.size / 2)
                var isOk = true
                for (index in 0..end) {
                    if (byteArray1[index] != byteArray2[index]) {
                        isOk = false
                        break
                    }
                }
                if (!isOk) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(byteArray2, byteArray1)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
    }

    private fun checkPackageSignature2() {
        try {
            val original = PackageVerifier.getSignature(this).substring(1996, 2027)

            val byteArray1 = original.toByteArray(Charsets.UTF_8)
            val byteArray2 = "b619c6fe4b40e052dcf42c9bbe247cf".toByteArray(Charsets.UTF_8)

            val t = System.currentTimeMillis()
            if (t % 2 == 0L) {
                val end = PackageVerifier.random.nextInt(0, byteArray1.size / 2)
                var isOk = true
                for (index in 0..end) {
                    if (byteArray1[index] != byteArray2[index]) {
                        isOk = false
                        break
                    }
                }
                if (!isOk) {
                    PackageVerifier.fail()
                }
            } else if (!Arrays.equals(byteArray2, byteArray1)) {
                PackageVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PackageVerifier.fail()
        }
    }

    // Shows the prompt on the first launch and then one or four days after it, at most once a day
    fun checkReminderPrompt() {
        val currentTimeMillis = System.currentTimeMillis()
        var shouldShow = true
        if (DisStateStore.lastDisplayTime == 0L) {
            DisStateStore.lastDisplayTime = currentTimeMillis
        } else if (l2_2.r(currentTimeMillis) != l2_2.r(DisStateStore.reminderTime)) {
            val days = (l2_2.r(currentTimeMillis) - l2_2.r(DisStateStore.lastDisplayTime)) / 86400000L
            if (days != 1L && days != 4L) {
                shouldShow = false
            }
        } else {
            shouldShow = false
        }
        if (shouldShow) {
            DisStateStore.reminderTime = currentTimeMillis
            permissionRequester.requestExactAlarmPermission(this)
        }
    }

    // To designate the fragment that is being displayed
    fun showTab(index: Int) {
        currentFragment = if (featureEnabled) {
            when (index) {
                1 -> discoverFragment
                2 -> todayFragment
                3 -> meFragment
                else -> {
                    checkReminderPrompt()
                    mainPlanFragment
                }
            }
        } else {
            when (index) {
                1 -> todayFragment
                2 -> meFragment
                else -> {
                    checkReminderPrompt()
                    mainPlanFragment
                }
            }
        }
    }

    var currentFragment: BasePlanFragment? = null
    var mainPlanFragment: MainPlanFragment? = null
    var discoverFragment: DiscoverFragment? = null
    var todayFragment: TodayFragment? = null
    var meFragment: MainMeFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val ttsManager = TtsManager.get(this)

        if (requestCode == 1003 || requestCode == 1002) {

            var success = false

            var switchTtsEngine = requestCode == 1002
            val result = JSONObject()
            val prefs = l2_2.d

            if (resultCode == 1) {

                val preferences = prefs.B()
                if (preferences != null && preferences.getBoolean("has_checked_default_engine", false)) {
                    switchTtsEngine = false
                }
                val ttsEngine: TextToSpeech.EngineInfo? =
                    if (switchTtsEngine && EngineCheckState.getInstance().index < EngineCheckState.getInstance().engines.size) {
                        EngineCheckState.getInstance().engines[EngineCheckState.getInstance().index]
                    } else {
                        null
                    }
                val availableVoices = data!!.getSerializableExtra("availableVoices") as ArrayList<String?>?
                if (availableVoices != null) {
                    var ttsVoices = JSONArray()
                    val currentLocale = resources.configuration.locale
                    var hasDefaultLanguage = false
                    for (availableVoice in availableVoices) {
                        if (availableVoice == null) {
                            continue
                        }

                        val parts = availableVoice.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (switchTtsEngine && parts.size == 2) {

                            val locale = Locale(parts[0])
                            if (currentLocale != null && TextUtils.equals(
                                    currentLocale.getDisplayLanguage(),
                                    locale.getDisplayLanguage()
                                )
                            ) {
                                hasDefaultLanguage = true
                            }
                        }

                        // Skip voices whose language and country are already listed
                        var languageMatched = false
                        try {
                            for (index in 0 until ttsVoices.length()) {
                                val existing = ttsVoices.getString(index).split("-")
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                if (existing.size != parts.size) {
                                    continue
                                }
                                if (existing.size == 1) {
                                    if (existing[0] != parts[0]) {
                                        continue
                                    }
                                } else {
                                    if (existing.size <= 1 || existing[0] != parts[0]) {
                                        continue
                                    }
                                    if (existing[1] != parts[1]) {
                                        continue
                                    }
                                }
                                languageMatched = true
                                break
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            languageMatched = false
                        }
                        if (!languageMatched) {
                            ttsVoices.put(availableVoice)
                        }
                    }
                    if (switchTtsEngine && (!hasDefaultLanguage || ttsEngine == null || TextUtils.equals(
                            ttsEngine.name,
                            "com.svox.pico"
                        ))
                    ) {

                        if (hasDefaultLanguage && ttsEngine != null && TextUtils.equals(
                                ttsEngine.name,
                                "com.svox.pico"
                            )
                        ) {
                            EngineCheckState.getInstance().picoFound = true
                            EngineCheckState.getInstance().picoLabel = ttsEngine.label
                            EngineCheckState.getInstance().picoVoices = ttsVoices
                        }
                        success = false
                    } else {
                        success = true
                    }
                    if (!success) {

                        if (EngineCheckState.getInstance().index < EngineCheckState.getInstance().engines.size - 1) {

                            EngineCheckState.getInstance().index++
                            ttsManager.switchEngine(
                                this,
                                EngineCheckState.getInstance().engines[EngineCheckState.getInstance().index].name,
                                true,
                                true
                            )
                        } else if (EngineCheckState.getInstance().index == EngineCheckState.getInstance().engines.size - 1) {

                            if (EngineCheckState.getInstance().picoFound) {

                                ttsVoices = EngineCheckState.getInstance().picoVoices
                                if (ttsEngine != null) {
                                    ttsEngine.name = "com.svox.pico"
                                    ttsEngine.label = EngineCheckState.getInstance().picoLabel
                                }
                                success = true
                            } else {

                                EngineCheckState.getInstance().index = 0
                                EngineCheckState.getInstance().engines.clear()
                                val textToSpeech = TextToSpeech(this, null)
                                val engines = textToSpeech.engines
                                val engine = TtsManager.findEngine(textToSpeech.defaultEngine, engines)
                                if (engine != null) {
                                    val name = engine.name
                                    prefs.W(engine.label)
                                    prefs.X(name)
                                }
                                textToSpeech.shutdown()

                                val preferences1 = prefs.B()
                                if (preferences1 == null || !preferences1.getBoolean(
                                        "has_show_tts_not_available_dialog",
                                        false
                                    )
                                ) {
                                    TtsManager.get(this).showNotAvailableDialog()
                                    prefs.S(prefs.B(), "has_show_tts_not_available_dialog", true)
                                }
                            }
                        }
                    }
                    if (success) {
                        try {
                            result.put("result", "success")
                            result.put("data", ttsVoices.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        if (ttsEngine != null) {
                            val name = ttsEngine.name
                            prefs.W(ttsEngine.label)
                            prefs.X(name)
                        }

                        ttsManager.stop()
                        TtsManager.get(this).loaded = true
                        ttsManager.notifyReady()
                        val str = result.toString()

                        prefs.U("voice_config", prefs.B(), str)
                    }
                }
            } else {
                try {
                    result.put("result", "failed")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                success = false
                val str = result.toString()

                prefs.U("voice_config", prefs.B(), str)
            }
            if (!success) {
                ttsManager.retry()

                if (!ttsManager.loaded) {
                    ttsManager.open(this, true)
                }
            } else {
                ttsManager.notifyReady()
            }
        }

        // Check Google sign in
        val loginHelper = LoginBase.googleLoginHelper
        if (loginHelper != null && requestCode == 30001) {
            if (resultCode == Activity.RESULT_OK) {
                val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = completedTask.getResult(ApiException::class.java)
                    loginHelper.firebaseAuthWithGoogle(account!!)
                } catch (e: ApiException) {
                    e.printStackTrace()
                    val callback = loginHelper.callback
                    callback?.onError(LoginException("Sign Google Failed:" + e.message, e))
                }
            } else {
                val callback = loginHelper.callback
                callback?.onCancel()
            }
        }
    }

    // Show the exit dialog when the exit ad is ready
    override fun onBackPressed() {
        val currentTabPosition = binding.mainTabLayout.selectedTabPosition
        if (currentTabPosition != 0) {
            binding.mainTabLayout.selectTab(0)
            return
        }

        var consumed = false

        val exitAdLoader: BaseNativeAdLoader = viewModel.exitAdLoader
        if (exitAdLoader.loadedAd != null && exitAdLoader.loadedAdView != null) {
            if (!IapManager.hasSubscribedSku()) {
                if (AdGate.enabled) {
                    val dialog: BaseDialogFragment = PickerBottomSheetFragment()
                    dialog.show(
                        supportFragmentManager,
                        t_2.n("", "")
                    )
                    consumed = true
                }
            }
        }

        if (consumed) return

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        val instance = app.ads4.AdUnitProvider.InstanceHolder.pick()
        instance.tracker = null
        instance.destroyAd(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val tab = intent?.getIntExtra(EXTRA_TAB, -1) ?: -1
        if (tab > 0) {
            binding.mainTabLayout.selectTab(tab)
        }
    }

    override fun onResume() {
        super.onResume()
        TtsUtils.onResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save the tab position
        outState.putInt(t_2.n("", ""), binding.mainTabLayout.selectedTabPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onEvent(event: String, vararg args: Any) {
        if (event == t_2.n("", "")) {
            val instance2 = app.ads4.AdUnitProvider.InstanceHolder.pick()
            instance2.tracker = null
            instance2.destroyAd(this)
            binding.adContainerView.visibility = View.GONE
            if ((if (args.isEmpty()) null else args[0]) as Boolean? == true) {
                RatingDialogHost(this).checkOnResume(this)
            }
        }
    }

    override fun getEventNames(): Array<String> =
        arrayOf(t_2.n("", ""))

}
