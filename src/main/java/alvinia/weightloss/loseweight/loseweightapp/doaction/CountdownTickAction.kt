package alvinia.weightloss.loseweight.loseweightapp.doaction

import android.app.Application
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.datastore.preferences.protobuf.e_2
import audio.SpeechState
import voice.SpeechEngine
import kotlin.jvm.internal.Ref
import log.Logger
import speaker.HalfTimeCallback
import speaker.StartFilterCallback
import speaker.StartPromptRunnable
import speaker.StartPromptTask
import speech.Speaker
import alvinia.weightloss.loseweight.loseweightapp.R
import app.workout.ActionInterval

class CountdownTickAction(
    private val remainingRef: Ref.IntRef,
    private val presenter: ExerciseVm,
    private val startTick: Int,
    private val endTick: Int,
) : (ActionInterval, Int) -> Unit {
    override fun invoke(p1: ActionInterval, p2: Int) {
        val tick = p2
        if (remainingRef.element > 0) {
            val msg = t_2.n("", "") + remainingRef.element
            Logger.warn(msg)
            presenter.updateState(ClearTimeStateUpdate(remainingRef))
            presenter.getApplication<Application>()
            val sp = l2_2.d.B()
            val shouldMute = sp?.getBoolean("speaker_mute", false) ?: false
            if (!shouldMute) {
                Speaker.speak(
                    presenter.getApplication(),
                    null,
                    "${remainingRef.element}",
                    true,
                    false
                )
            }
            remainingRef.element -= 1
        } else {
            val session = presenter.session
            session.advance(1)
            if (tick == startTick) {
                val delayMs = e_2.c(startTick, 1000, 50, -6)
                val timer = presenter.timer()
                val initialProgress = (endTick - startTick).toFloat() / endTick
                timer.onTick = ProgressPostAction(presenter, initialProgress, delayMs)
                presenter.timer().start(delayMs)
                if (tick == endTick) {
                    val speakerServiceInstance = presenter.coachVoice
                    val application: Application = presenter.getApplication()
                    val speakCallback = SpeechEngine(presenter)
                    if (SpeechState.isSpeaking() || SpeechState.isEngineReady()) {
                        speakerServiceInstance.handler.postDelayed(
                            StartPromptRunnable(
                                application,
                                speakCallback,
                                speakerServiceInstance
                            ), 1000
                        )
                    } else {
                        val sp = l2_2.d.B()
                        val shouldMute = sp?.getBoolean("speaker_mute", false) ?: false
                        if (!shouldMute) {
                            if (Speaker.isReady()) {
                                val msg = application.getString(R.string.wp_start)
                                Speaker.showText(application, msg, true)
                                speakerServiceInstance.handler.postDelayed(
                                    StartPromptTask(
                                        application,
                                        speakCallback,
                                        speakerServiceInstance
                                    ), 1000
                                )
                            } else {
                                val msg = application.getString(R.string.wp_start)
                                val callback =
                                    StartFilterCallback(
                                        application,
                                        speakCallback,
                                        speakerServiceInstance
                                    )
                                Speaker.showTextWithCallback(application, msg, true, callback)
                            }
                        } else {
                            speakerServiceInstance.handler.postDelayed(
                                StartPromptRunnable(
                                    application,
                                    speakCallback,
                                    speakerServiceInstance
                                ), 1000
                            )
                        }
                    }
                }
            }
            val rawRest = endTick - tick + 1
            if (rawRest == 1) {
                presenter.coachVoice.start(presenter.getApplication(), true, false)
            }
            if (rawRest > 1) {
                val speakerServiceInstance = presenter.coachVoice
                val application: Application = presenter.getApplication()
                val settings = speakerServiceInstance.settings
                val timing = settings.timing(false)
                val effectiveTick = rawRest
                if (effectiveTick == 1) {
                    speakerServiceInstance.start(application, true, false)
                }
                if (effectiveTick == (timing.time / 2) + 1) {
                    if (timing.time >= 30 && !Speaker.isSpeaking(application)) {
                        val msg = application.getString(R.string.wp_v_half_time)
                        val callback =
                            HalfTimeCallback(speakerServiceInstance, application)
                        if (Speaker.canSpeakText(application, msg, false)) {
                            Speaker.speak(application, callback, msg, false, false)
                        }
                    }
                }
                if (timing.time >= 15 && effectiveTick == 7) {
                    val delay = settings.startDelay
                    speakerServiceInstance.speakDelayed(application, delay, 0L)
                }
                if (effectiveTick > timing.time - 3 && effectiveTick <= timing.time) {
                    if (!Speaker.isSpeaking(application)) {
                        Speaker.showText(
                            application,
                            (timing.time - effectiveTick + 1).toString(), false
                        )
                    }
                }
            }
            val debugMsg =
                t_2.n("", "") + tick +
                    t_2.n("", "") + rawRest +
                    t_2.n("", "") + endTick +
                    t_2.n("", "") + presenter.session.limit
            Logger.warn(debugMsg)
            presenter.updateState(TimeStateUpdate(tick, presenter))
        }
    }
}
