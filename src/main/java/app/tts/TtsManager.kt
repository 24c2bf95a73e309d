package app.tts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.appcompat.app.AlertDialog
import app.voice.SpeechCallback
import java.util.Locale
import tts.TtsSettings

/**
 * The app's one text-to-speech engine: a [TextToSpeech] for the app's language, created on first
 * use and kept until it is released. The other names of it (DayCalc, SignInDialog, TtsEngineManager,
 * TtsHelper, TtsEngine, tts.TtsManager, TtsPlayer, SpeechPlayer, SpeechManager) are aliases of this.
 */
@SuppressLint("StaticFieldLeak")
class TtsManager private constructor(context: Context) {

    val context: Context = context.applicationContext ?: context

    /** The engine; null until it is created and after it is shut down. */
    var tts: TextToSpeech? = null
        private set

    /** The engine has finished starting and can speak. */
    var ready = false

    /** The engine check found a usable voice. */
    var loaded = false

    /** The engine must be created again before the next text (its language did not fit). */
    var needRestart = false

    /** The voice guide is off in the workout settings (stored as "voice_mute"). */
    val isMute: Boolean
        get() = isVoiceMuted()

    /** Told once when an engine that is starting has started. */
    var initCallback: TextToSpeech.OnInitListener? = null

    /** The app's language, which the engine speaks. */
    val locale: Locale
        get() = context.resources.configuration.locales[0] ?: Locale.getDefault()

    private var activity: Activity? = null
    private val callbacks = HashMap<String, SpeechCallback>()
    private val pending = ArrayList<Pair<String, Boolean>>()
    private val pendingIds = ArrayList<String>()

    fun initTts() {
        if (tts != null) return
        ready = false
        tts = TextToSpeech(context, initListener)
    }

    private val initListener = TextToSpeech.OnInitListener { status ->
        val engine = tts
        ready = status == TextToSpeech.SUCCESS && engine != null
        if (ready && engine != null) {
            val result = engine.setLanguage(locale)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.w(TAG, "language not supported: $locale")
            }
            engine.setOnUtteranceProgressListener(progressListener)
            val texts = ArrayList(pending)
            val ids = ArrayList(pendingIds)
            pending.clear()
            pendingIds.clear()
            texts.forEachIndexed { i, it -> speakNow(it.first, it.second, ids[i]) }
        }
        initCallback?.let {
            initCallback = null
            it.onInit(status)
        }
    }

    /** Starts the engine for the screens of [context]; dialogs are shown over it until [release]. */
    fun init(context: Context) {
        if (context is Activity) activity = context
        initTts()
    }

    /** Drops the screen that [init] was given. */
    fun release(context: Context) {
        if (activity === context) activity = null
    }

    /** Speaks [text] (after what is queued, or cutting it off with [flush]); [callback] is told when it is spoken. */
    fun speak(context: Context?, text: String?, flush: Boolean, callback: SpeechCallback?) {
        if (text == null) return
        if (isMute) {
            callback?.onFinish(text)
            return
        }
        if (needRestart) restart()
        val id = text.hashCode().toString() + "_" + System.nanoTime()
        if (callback != null) synchronized(callbacks) { callbacks[id] = callback }
        initTts()
        if (ready) speakNow(text, flush, id) else {
            pending.add(Pair(text, flush))
            pendingIds.add(id)
        }
    }

    private fun speakNow(text: String, flush: Boolean, id: String = text.hashCode().toString()) {
        val mode = if (flush) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
        tts?.speak(text, mode, Bundle().apply { putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, TtsSettings.voiceVolume) }, id)
    }

    /** Speaks each text given to [execute]; with flush, a text cuts off the one being spoken. */
    inner class SpeakTask(private val flush: Boolean) {
        fun execute(vararg texts: String) {
            texts.forEachIndexed { index, text -> speak(context, text, flush && index == 0, null) }
        }
    }

    /** Set when a text came before the engine could speak; [initialize] starts the engine. */
    var initRequested = false

    fun initialize() {
        initRequested = false
        initTts()
    }

    fun stop() {
        pending.clear()
        pendingIds.clear()
        tts?.stop()
    }

    /** Shuts the engine down; the next text creates it again. */
    fun shutdown() {
        stop()
        tts?.shutdown()
        tts = null
        ready = false
    }

    fun release() {
        shutdown()
        synchronized(callbacks) { callbacks.clear() }
    }

    fun reset() {
        stop()
        needRestart = false
        loaded = false
    }

    fun restart() {
        needRestart = false
        shutdown()
        initTts()
    }

    /** Asks the engine [engineName] which voices it has (the answer comes to onActivityResult). */
    fun switchEngine(activity: Activity, engineName: String, checkDefault: Boolean, forResult: Boolean) {
        shutdown()
        tts = TextToSpeech(context, initListener, engineName)
        if (!forResult) return
        val intent = Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA).setPackage(engineName)
        try {
            activity.startActivityForResult(intent, if (checkDefault) 1002 else 1003)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyReady() {
        loaded = true
        initTts()
    }

    /** After a failed engine check: the engine is created again before the next text. */
    fun retry() {
        needRestart = true
    }

    /** Starts the engine for [activity]; with [restart], the engine is created anew now. */
    fun open(activity: Activity, restart: Boolean) {
        init(activity)
        if (restart) restart()
    }

    /** Tells the user that no engine speaks the app's language, and offers the engine settings. */
    fun showNotAvailableDialog() {
        val host = activity ?: return
        try {
            AlertDialog.Builder(host)
                .setMessage("Text-to-speech is not available for $locale.")
                .setPositiveButton(android.R.string.ok) { _, _ -> openTtsSettings(host) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val progressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            finish(utteranceId)
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            finish(utteranceId)
        }

        private fun finish(utteranceId: String?) {
            val id = utteranceId ?: return
            val callback = synchronized(callbacks) { callbacks.remove(id) } ?: return
            callback.onFinish(id.substringBeforeLast('_'))
        }
    }

    companion object {
        private const val TAG = "TtsManager"

        @Volatile
        private var instance: TtsManager? = null

        @JvmStatic
        fun getInstance(context: Context): TtsManager =
            instance ?: synchronized(this) { instance ?: TtsManager(context).also { instance = it } }

        @JvmStatic
        fun get(context: Context): TtsManager = getInstance(context)

        @JvmStatic
        fun from(context: Context): TtsManager = getInstance(context)

        /** Whether any text-to-speech engine is installed. */
        @JvmStatic
        fun isReady(context: Context): Boolean = try {
            context.packageManager.queryIntentServices(
                Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0
            ).isNotEmpty()
        } catch (e: Exception) {
            false
        }

        @JvmStatic
        fun findEngine(name: String?, engines: List<TextToSpeech.EngineInfo>): TextToSpeech.EngineInfo? =
            engines.firstOrNull { it.name == name } ?: engines.firstOrNull()

        @JvmStatic
        fun openTtsSettings(activity: Activity) {
            try {
                activity.startActivity(Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Speaks [text] now, cutting off what is being spoken. */
        @JvmStatic
        fun speak(context: Context, text: String) {
            getInstance(context).speak(context, text, true, null)
        }

        @JvmStatic
        fun isVoiceMuted(): Boolean = TtsContextHolder.appContext
            .getSharedPreferences("tts_sp", Context.MODE_PRIVATE).getBoolean("voice_mute", false)

        /** Shuts the shared engine down and forgets it. */
        fun shutdown() {
            instance?.release()
            instance = null
        }

        fun release() = shutdown()

        fun clearCache() = shutdown()
    }
}
