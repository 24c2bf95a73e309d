/*
 * Activity base that rebuilds the base context with the locale held by TtsEngineManager before
 * resources are read. It then sets the layout from getLayoutId and calls initViews.
 */
package app.tts.guide

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.tts.TtsEngineManager

abstract class LocaleBaseActivity : AppCompatActivity() {

	final override fun attachBaseContext(newBase: Context) {
		val deviceLanguage = TtsEngineManager.getInstance(newBase).locale
		// If applying the locale fails at any point, the activity falls back to the unchanged base
		// context, so it still starts with its default configuration.
		val context = try {
			val resources = newBase.resources
			val configuration = resources.configuration
			configuration.setLocale(deviceLanguage)
			val context: Context
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				//重写建立新的Context
				context = newBase.createConfigurationContext(configuration)
			} else {
				//Android 7.0 以下直接使用旧的Context
				context = newBase
				@Suppress("deprecation")
				resources.updateConfiguration(configuration, null)
			}
			context
		} catch (e: Exception) {
			e.printStackTrace()
			newBase
		}
		super.attachBaseContext(context)
	}

	final override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The content view is set before initViews, so subclass lookups find their views.
		setContentView(getLayoutId())
		initViews()
	}

	private val viewCache = mutableMapOf<Int, View>()

	open fun initViews() {

	}

	@LayoutRes
	abstract fun getLayoutId(): Int
}
