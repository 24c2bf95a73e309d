/*
 * Picks the text to speak for the current action. In loop mode the given text comes back
 * unchanged. Otherwise the action's non-skipped steps are gathered from the workout's exercise
 * map, and those DimensionUtil.isAddVoice accepts are kept. One of the kept steps is returned at
 * random. When none qualify, the given text is returned, with null turned into empty. With
 * AudioConfig.debug set and an Activity context, a ProgressToast with the counts is posted to the
 * UI thread.
 */
package app.timer

import android.app.Activity
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.data.vo.WorkoutVo
import app.speech.VoiceAvailability
import app.sound.AudioConfig
import util.DimensionUtil
import settings.SpeakerSettings
import speaker.SpeakerWithoutNext
import app.exercise.ExerciseStepVo
import app.exercise.ExerciseVo
import java.util.Random

class RandomExerciseNamer(val state: SpeakerSettings) : SpeakerWithoutNext(state) {
    override fun formatText(mText: String?, mLoop: Boolean): String {
        var mText = mText
        // Loop mode skips step selection entirely; a null text still becomes empty.
        if (mLoop) {
            if (mText == null) mText = ""
            return mText
        }

        val context = k1_2.t()
        if (mText == null) mText = ""

        val settings = state

        val list: MutableList<ExerciseStepVo> = ArrayList<ExerciseStepVo>()
        var m_wktol: WorkoutVo? = null
        m_wktol = settings.workoutVo

        var mapAction: Map<Int, ExerciseVo>? = null
        if (m_wktol != null) {
            mapAction = m_wktol.getExerciseVoMap()
        }
        var adVo: ExerciseVo? = null
        // The action is looked up by actionListVo.actionId only when a workout with a non-empty
        // map and an action list exist; otherwise the step list stays empty and the input text is
        // returned.
        if (m_wktol != null && mapAction != null && mapAction.size > 0 && settings.actionListVo != null) {
            adVo = mapAction.get(settings.actionListVo.actionId)
        }
        var esVo: ExerciseVo? = null
        if (adVo != null) {
            esVo = adVo

            val exerciseStepVoList = esVo.steps
            for (esVov2 in exerciseStepVoList) {
                if (esVov2 != null && !ExerciseStepVo.isSkippedType(esVov2.type)) {
                    list.add(esVov2)
                }
            }
        }

        // action_position counts voiced steps and action_total counts all non-skipped steps, e.g.
        // 5 steps of which 3 have voice give "3/5" in the toast.
        var action_position = 0
        var action_total = 0


        val indexMap = HashMap<String, Int>()
        val speakls: MutableList<ExerciseStepVo> = ArrayList<ExerciseStepVo>()

        if (list.size > 0) {
            var i_index = 0

            val exerciseStepVoList = list
            for (esVov2 in exerciseStepVoList) {
                action_total++

                val line = esVov2.text

                val isAddVoice = DimensionUtil.isAddVoice(context, line, VoiceAvailability.isVoiceEnabled())
                if (isAddVoice) {
                    action_position++
                    speakls.add(esVov2)
                }
                // Maps each step text to its index among non-skipped steps; a repeated text keeps
                // its later index.
                indexMap.put(line, i_index++)
            }

            if (speakls.size > 0) {
                val random = Random()
                // Uniform pick among voiced steps; with 3 voiced steps the index is 0, 1 or 2.
                val i_rand = random.nextInt(speakls.size)
                mText = speakls[i_rand].text

                // Debug-only toast showing the picked step's position
                if (AudioConfig.debug && context is Activity) {
                    val progress: Runnable =
                        ProgressToast(context, action_position, action_total, indexMap, speakls[i_rand])
                    context.runOnUiThread(progress)
                }
            }
        }

        return mText
    }

    public override fun logOtherSound(mPos: Int) {
        throw NullPointerException()
    }
}
