/*
 * Application subclass that runs app-wide setup and keeps the speech engine's locale in step with
 * the device configuration. On create, it stops before any setup, base-class work included, when
 * the launch guard reports false. Every process then gets the base setup and the application
 * holder. Only the main process goes on to wire analytics, ads, the bridge, audio, error
 * reporting, sounds, purchase SKUs, startup helpers and, on newer platforms, a zip path check. On
 * a configuration change, the speaker is torn down and the listener is notified only when the
 * engine's language or country differs from the current supported locale.
 */
package alvinia.weightloss.loseweight.loseweightapp

import android.content.res.Configuration
import android.os.Build
import androidx.activity.t_2
import androidx.annotation.Keep
import androidx.compose.ui.platform.l2_2
import androidx.datastore.preferences.protobuf.k1_2
import app.account.GoogleSignInManager
import app.activity.GuideComposeFragment
import app.ads3.AdsInitializer
import app.ads4.ScreenReceiverRegistry
import app.bridge.FlutterBridge
import app.config.ConfigLoader
import app.core.AppHolder
import app.debug.DebugConfig
import app.guard.LaunchGuard
import app.i18n.LocaleUtils
import app.iap.IapManager
import app.image.ImageLoaderSetup
import app.lifecycle.LifecycleRegistrar
import app.listutil.ListUtils
import app.locale.SupportedLanguages
import app.log.Logger2
import app.plan2.PlanCacheHelper
import app.report.ReportSettings
import app.slider.TransportBackendHelper
import app.sound.AudioConfig
import app.sound.ExerciseState
import app.speech.ContextLogBridge
import app.speech.ErrorReporter
import app.speech.SpeakerController
import app.speech.VoiceAvailability
import app.startup.StartupInitializer
import app.sync.AccountSyncListener
import app.transport.TransportRegistry
import app.tts.DayCalc
import app.tts.ExerciseDefs
import app.tts.SignInDialog
import app.tts.SoundManager
import app.tts.TtsContextHolder
import app.tts.TtsLanguages
import app.ui.base.BaseApplication2
import app.widget.RulerViewStyleable
import app.workout3.AdjustPlanViewModel
import abtest.WorkoutInitHelper
import action.ActionMappingStore
import ads2.AdConfig
import alvinia.weightloss.loseweight.loseweightapp.ads.AppOpenBackAdManager
import alvinia.weightloss.loseweight.loseweightapp.helper.AppForegroundWatcher
import dalvik.system.ZipPathValidator
import java.util.zip.ZipException

class BaseApplication : BaseApplication2() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    // 覆盖 onConfigurationChanged 方法，该方法在应用程序配置发生变化（如语言更改）时调用
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val listener = ExerciseDefs.listener
        val newLocale = SupportedLanguages.currentLocale

        // 获取当前的语音引擎语言环境
        val speaker = DayCalc.getInstance(this)
        // This is null when the engine or its voice is not set yet, and then no reconfiguration
        // happens.
        val currentTtsLocale = speaker.tts?.voice?.locale

        // 仅当语音引擎语言与新语言不一致时重新配置
        if (newLocale != null && currentTtsLocale != null &&
            (currentTtsLocale.language != newLocale.language ||
                    currentTtsLocale.country != newLocale.country)) {
            // The speaking instance is stopped and the engine released before the listener gets
            // the new locale.
            val speaker = SignInDialog.getInstance(this)
            speaker.stop()
            DayCalc.getInstance(this).release()
            listener.onLocaleChanged(this, newLocale)
        }

        // 更新 AudioConfig 中的语言
        AudioConfig.setLocale(
            if (SupportedLanguages.isInitialized) {
                // The audio locale is updated on every configuration change, even when the check
                // above did nothing. It falls back to the system locale until SupportedLanguages
                // is initialized.
                SupportedLanguages.currentLocale
            } else {
                LocaleUtils.systemLocale()
            }
        )
    }



    /**
     * This is left empty, so this class adds no work at this step.
     */
    override fun prepareProcess() {}


    override fun onCreate() {
        // Returning before super.onCreate means neither the base class nor anything below runs
        // when the guard reports false.
        if (!LaunchGuard.isDecoderEnabled()) {
            return
        }
        super.onCreate()
        l2_2.F(this)
        AppHolder.setApplication(this)



        // Non-main processes keep only the base setup and the AppHolder registration.
        if (!isMainProcess()) {
            return // 如果不是主进程，直接返回
        }
        LifecycleRegistrar.registerLifecycleCallbacks(this)
        val settings = AdsInitializer.getSettings()
        // The callback fills the given JSON, including the current time in milliseconds, and sends
        // its string form only when a tracker exists.
        settings.setParamsBuilder { json ->
            t_2.n("", "")
            json.put(
                t_2.n("", ""),
                t_2.n("", "")
            )
            json.put(t_2.n("", ""), System.currentTimeMillis())

            val logger = FlutterBridge.tracker
            logger?.sendLogEvent(t_2.n("", ""), json.toString())
        }
        FlutterBridge.init(
            application = this,
            switches = AdConfig.configKeys,
            host = AdConfig.callback
        )

        ScreenReceiverRegistry(this).register()
        AppOpenBackAdManager.register(this)
        StartupInitializer.init(this)

        l2_2.e = false
        TtsContextHolder.appContext = this

        DayCalc.getInstance(this).ready = true

        // The code list is cleared before filling, so it mirrors the pending languages instead of
        // accumulating repeats.
        val addedCodes = SupportedLanguages.pending.map { it.code }
        TtsLanguages.codes.run {
            clear()
            addAll(addedCodes)
        }

        t_2.n("", "")
        // AudioConfig and RulerViewStyleable share this same file name.
        val audioLog = t_2.n("", "")
        AudioConfig.logFileName = audioLog
        RulerViewStyleable.fileName = audioLog
        AudioConfig.loggingEnabled = false
        AudioConfig.logger = ContextLogBridge(this)

        ReportSettings.debug = false
        ReportSettings.errorReporter = ErrorReporter(this)

        ActionMappingStore.listener = SpeakerController()
        ExerciseState.voiceEnabled = VoiceAvailability.isVoiceEnabled()

        // 加载欢呼音效并设置音效音量
        SoundManager.loadedSounds.put(13, SoundManager.soundPool.load(TtsContextHolder.appContext, R.raw.cheer, 1))
        SoundManager.soundEffectVolume = 0.6f
        val preferences = l2_2.d
        // The 0.6 volume set in memory is also stored under sound_effect_volume.
        preferences.T(preferences.B(), "sound_effect_volume", 0.6f)
        AudioConfig.loggingEnabled = false
        WorkoutInitHelper.init(this)

        // Both Exception and Error are caught and printed, so a failure in these two assignments
        // does not abort startup.
        try {
            TransportRegistry.backend = TransportBackendHelper()
            com.google.firebase.storage.t_2.g = com.google.android.gms.internal.ads.a_2()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
        DebugConfig.setup(this)
        k1_2.M()
        ListUtils.warmUp()
        ConfigLoader.load(this)
        AdjustPlanViewModel.preload()
        ListUtils.init(this)
        com.google.firebase.storage.t_2.r(this)
        ImageLoaderSetup.initGlide(this)
        IapManager.markReady()
        PlanCacheHelper.loadProgressCache(this)
        val accountListener = AccountSyncListener(this)
        GoogleSignInManager.instance.listeners.add(accountListener)

        val yearlySku = "alvinia.weightloss.yearly"
        val subscriptionSkus = GuideComposeFragment.subscriptionSkus
        // Each SKU is added only when absent, so the shared lists hold no duplicates.
        if (!subscriptionSkus.contains(yearlySku)) {
            subscriptionSkus.add(yearlySku)
        }
        val lifetimeSku = "alvinia.weightloss.lifetime"
        val inAppSkus = GuideComposeFragment.inAppSkus
        if (!inAppSkus.contains(lifetimeSku)) {
            inAppSkus.add(lifetimeSku)
        }
        AppForegroundWatcher.registerLifecycleObserver()

        // The ZipPathValidator callback API exists only from API level 34.
        if (Build.VERSION.SDK_INT >= 34) {
            ZipPathValidator.setCallback(object: ZipPathValidator.Callback {
                override fun onZipEntryAccess(path: String) {
                    // 记录匹配前缀的 zip 条目
                    if (path.startsWith(t_2.n("", ""))) {
                        Logger2.info(t_2.n("", "") + path)


                    }
                    // Absolute paths and any ".." segment are rejected by throwing. For example,
                    // "a/../b" splits into a, .., b and is refused, but "a/..b" passes because its
                    // segment is "..b".
                    if (path.startsWith("/") || path.split('/').any { it == ".." }) {
                        throw ZipException("Invalid zip entry path: $path")
                    }
                }
            })

        }
    }

    @Keep
    fun mzNightModeUseOf(): Int {
        return DEFAULT_MODE
    }
}
