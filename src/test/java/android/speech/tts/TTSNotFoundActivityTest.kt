/*
 * Walks TTSNotFoundActivity from its first step to its finish. With no engine, Download opens the
 * store app com.android.vending on the page of the com.google.android.tts engine. The test then
 * registers that engine with the package manager shadow, broadcasts its installation and completes
 * the TextToSpeech init callback by hand. Last, it checks the ready text, the spoken test phrase
 * and its volume, and that OK finishes the activity.
 */
package android.speech.tts

import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import app.tts.TtsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The voice engine setup: its steps, from the store page of an engine to the engine that starts. */
@RunWith(RobolectricTestRunner::class)
class TTSNotFoundActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun downloadOpensTheEngineInTheStoreAndTheInstalledEngineSpeaksTheTest() {
        // Shutting the shared manager down first means no engine carries over from another test,
        // so the activity opens on step 1 of 2.
        TtsManager.shutdown() // as at a fresh start: no engine yet
        val activity = Robolectric.buildActivity(TTSNotFoundActivity::class.java).setup().get()
        Screen.idle()
        val root = activity.window.decorView
        assertTrue(Screen.texts(root).contains("Step 1/2"))

        assertTrue(Screen.click(root, "Download"))
        val store = shadowOf(app).nextStartedActivity
        // The store intent names its target package directly and carries the engine's package in
        // the id query parameter of its data URI.
        assertEquals("com.android.vending", store.`package`)
        assertEquals("com.google.android.tts", store.data!!.getQueryParameter("id"))
        assertTrue(Screen.texts(root).contains("Continue installation manually"))

        // The engine is installed, with a voice for the app's language: the check starts Android's TextToSpeech.
        ShadowTextToSpeech.addLanguageAvailability(app.resources.configuration.locales[0])
        val engine = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.tts"; name = "TtsService" } }
        // Registering a ResolveInfo for INTENT_ACTION_TTS_SERVICE makes the engine findable by the
        // package manager before the ACTION_PACKAGE_ADDED broadcast for its package is sent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), engine)
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.tts")))
        Screen.idle()
        val shadowTts = org.robolectric.shadow.api.Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test reports SUCCESS itself through the listener held by the last created
        // TextToSpeech, and the longer 2000 ms idle lets delayed UI updates reach the screen.
        shadowTts.onInitListener.onInit(TextToSpeech.SUCCESS)
        Screen.idle(2000)
        assertTrue(Screen.texts(root).contains("The voice engine is ready."))

        assertTrue(Screen.click(root, "Test"))
        assertEquals(app.getString(alvinia.weightloss.loseweight.loseweightapp.R.string.ttslib_test_result_tip), shadowTts.lastSpokenText)
        // The spoken phrase must be the ttslib_test_result_tip string, and the volume in the last
        // speak params must equal tts.TtsSettings.voiceVolume.
        assertEquals(tts.TtsSettings.voiceVolume, ShadowTextToSpeech.getLastParams()!!.getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME))
        assertTrue(Screen.click(root, "OK"))
        Screen.idle()
        assertTrue(activity.isFinishing)
    }
}
