/*
 * Opens WorkoutSettingsActivity and drives its Compose controls through their semantics actions
 * instead of touch. It invokes the volume slider's SetProgress and the voice switch's OnClick
 * directly. It then checks the tts_sp preferences together with TtsSettings and TtsManager, so the
 * stored values and the voice engine's behaviour are tested together.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import alvinia.weightloss.loseweight.loseweightapp.Screen
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.state.ToggleableState
import android.view.View
import android.view.ViewGroup
import app.tts.TtsManager
import app.voice.SpeechCallback
import tts.TtsSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The workout settings screen: the voice volume and the voice guide switch are stored, and the voice engine follows them. */
@RunWith(RobolectricTestRunner::class)
class WorkoutSettingsActivityTest {

    /** The screen's Compose nodes that have [key] (switches, sliders). */
    private fun nodes(view: View, key: SemanticsPropertyKey<*>): List<SemanticsNode> {
        // A Compose root holds the whole semantics tree, so its nodes are collected and filtered
        // there and the recursion stops.
        if (view is ViewRootForTest) {
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            return all(view.semanticsOwner.unmergedRootSemanticsNode).filter { key in it.config }
        }
        // Other views are searched child by child; leaf views yield nothing.
        return if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it), key) } else emptyList()
    }

    @Test
    fun turningTheVoiceGuideOffIsStoredAndMutesTheVoice() {
        val activity = Robolectric.buildActivity(WorkoutSettingsActivity::class.java).setup().get()
        Screen.idle()
        assertTrue(Screen.texts(activity.window.decorView).containsAll(listOf("Voice guide", "Rest timer", "30")))
        // The first toggleable node is taken to be the voice guide switch, and it starts On with
        // fresh preferences.
        val voice = nodes(activity.window.decorView, SemanticsProperties.ToggleableState).first()
        assertEquals(ToggleableState.On, voice.config[SemanticsProperties.ToggleableState])

        // The single slider is set to 0.4 through its semantics action, which calls the slider's
        // value change.
        nodes(activity.window.decorView, SemanticsProperties.ProgressBarRangeInfo).single().config[SemanticsActions.SetProgress].action!!.invoke(0.4f)
        Screen.idle()
        // The read defaults to 1f, so getting 0.4 back proves that a write happened.
        assertEquals(0.4f, activity.getSharedPreferences("tts_sp", 0).getFloat("tts_voice_volume", 1f))
        assertEquals(0.4f, TtsSettings.voiceVolume)

        voice.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idle()
        assertTrue(activity.getSharedPreferences("tts_sp", 0).getBoolean("voice_mute", false))
        // The nodes are fetched again so that the switch state is read from the recomposed tree.
        assertEquals(ToggleableState.Off, nodes(activity.window.decorView, SemanticsProperties.ToggleableState).first().config[SemanticsProperties.ToggleableState])
        // The coach's voice is now silent: a text to speak is done at once, unspoken.
        var done = ""
        // done is assigned during the call, which is why it can be checked right after without
        // idling.
        TtsManager.getInstance(activity).speak(activity, "Rest", true, object : SpeechCallback {
            override fun onFinish(text: String) { done = text }
        })
        assertEquals("Rest", done)
    }
}
