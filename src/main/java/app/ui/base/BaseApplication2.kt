/*
 * Base Application that does its setup only in the main process, found by comparing the process
 * name from /proc or getProcessName. onCreate stores itself in k1_2.d and registers an activity
 * lifecycle tracker. When SupportedLanguages.pending is empty, it fills it from the assets file
 * app_languages.properties, then marks languages initialized and applies the current locale.
 * getResources reapplies SupportedLanguages.currentLocale on every call. onConfigurationChanged
 * follows the system locale only when AppUtils.applyLanguageIndex returns -1.
 */
package app.ui.base

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.datastore.preferences.protobuf.k1_2
import app.locale.SupportedLanguages
import app.locale.applyLocale
import app.util2.AppUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Properties
import app.bridge.ActivityLifecycleTracker

/**
 * 所有应用Application的基类
 */
abstract class BaseApplication2 : Application() {

  fun isMainProcess(): Boolean {
    // prepareProcess runs on every check, including each configuration change as well as onCreate.
    prepareProcess()
    val processName = try {
      val mBufferedReader = BufferedReader(FileReader(File("/proc/${android.os.Process.myPid()}/cmdline")))
      // cmdline holds NUL-separated text; trimming every char up to space strips the trailing
      // NULs, leaving the bare process name.
      val name = mBufferedReader.readLine().trim { it <= ' ' }
      mBufferedReader.close()
      name
    } catch (e: Exception) {
      e.printStackTrace()
      ""
    }
    // Application.getProcessName() (API 28+) names the same process where /proc can't be read for it.
    return "alvinia.weightloss.loseweight.loseweightapp" == processName ||
      (Build.VERSION.SDK_INT >= 28 && "alvinia.weightloss.loseweight.loseweightapp" == android.app.Application.getProcessName())
  }

  abstract fun prepareProcess()

  final override fun getResources(): Resources {
    val res = super.getResources()
    // Reapplied on every call, so resources fetched anywhere use SupportedLanguages.currentLocale.
    applyLocale(res, SupportedLanguages.currentLocale)
    return res
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    if (!isMainProcess()) return

    // For any other return value, currentLocale is left as applyLanguageIndex set it, and the
    // system locale is ignored.
    if (AppUtils.applyLanguageIndex(this) == -1) {
      // API 24+ takes the first locale of the list; older versions read the single locale field.
      SupportedLanguages.currentLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        newConfig.locales[0]
      } else {
        newConfig.locale
      }
      try {
        resources.apply {
          configuration.setLocale(SupportedLanguages.currentLocale)
        }.also {
          applicationContext.createConfigurationContext(it.configuration)
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  override fun onCreate() {
    super.onCreate()

    if (!isMainProcess()) return

    k1_2.d = this

    //注册 Activity 生命周期回调
    registerActivityLifecycleCallbacks(ActivityLifecycleTracker(null))

    SupportedLanguages.English

    val context = k1_2.t()

    // The asset file is read only when pending is empty. A missing file, a read error or an empty
    // "languages" value all throw RuntimeException and stop startup.
    if (SupportedLanguages.pending.isEmpty()) {
      (context.assets?.run {
        try {
          val prop = Properties()
          open("app_languages.properties").use { prop.load(it) }
          prop.getProperty("languages")
        } catch (e: Exception) {
          e.printStackTrace()
          null
        }
      }?.takeIf { it.isNotEmpty() }
          ?: throw RuntimeException("请在Assets根目录下创建\"app_languages.properties\" 文件并配置语言列表")).apply {
        SupportedLanguages.pending.clear()
        SupportedLanguages.pending.addAll(
            split(",").run {
              // Trailing empty entries are dropped before lookup: "en,fr,," splits into four
              // items, the last non-empty index is 1, dropLast(4-1-1=2) keeps en and fr. Each
              // remaining code, trimmed, must equal a supported entry's code, or startup throws.
              val lastNotEmptyIndex = indexOfLast { it.isNotEmpty() }
              if (lastNotEmptyIndex < 0) emptyList()
              else dropLast(count() - lastNotEmptyIndex - 1)
            }.map { it.trim() }.map { c ->
              SupportedLanguages.supported.firstOrNull { c == it.code }
                  ?: throw RuntimeException(
                      "语言码 ${c} 配置错误或者是Common库不支持的语言码，如需在Common中增加新的语言码请联系 @linxiaoming 处理"
                  )
            }
        )
      }
    }

    // Set even when pending was already filled and the asset file was skipped.
    SupportedLanguages.initialized = true

    AppUtils.applyLanguageIndex(this)

    try {
      // Failures while setting the locale on the configuration are only printed and do not stop
      // startup.
      resources.apply {
        configuration.setLocale(SupportedLanguages.currentLocale)
      }.also {
        applicationContext.createConfigurationContext(it.configuration)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
