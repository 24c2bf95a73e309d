/*
 * Gathers every exercise name and step text from the cached workout data into a de-duplicated
 * list. It then launches background audio verification for that list, skipping the launch when the
 * network is unavailable or a job is still active.
 */
package app.speech

import android.util.Log
import androidx.datastore.preferences.protobuf.k1_2
import app.audio.verify.DoVerifyCoroutine
import app.util2.AppUtils
import app.workout4.WorkoutCache
import kotlinx.coroutines.launch

/** Audio pack verification */
suspend fun ttsVerifyCoroutine() {
    val allWorkoutVo = WorkoutCache.buildAllWorkoutVo()
    val exerciseVoList = allWorkoutVo.exerciseVoMap.values

    val textsToVerify = hashSetOf<String>()
    // Null names and null step lists are skipped, and the hash set drops texts repeated across
    // exercises.
    exerciseVoList.forEach {
        it.name?.also { audioText -> textsToVerify.add(audioText) }
        it.steps?.map { phase -> phase.text }?.also { audioTextList -> textsToVerify.addAll(audioTextList) }
    }

    val context = k1_2.t()
    val textList = textsToVerify.toList()
    val voiceEnabled = VoiceAvailability.isVoiceEnabled()
    if (!AppUtils.isNetworkAvailable(context)) {
        Log.d("Audio_Verify", "doVerify: network unavailable, skip")
    } else if (DoVerifyCoroutine.job?.isActive == true) {
        Log.d("Audio_Verify", "doVerify: Job is doing now, skip")
    } else {
        // Storing the job makes later calls see it as active and skip.
        DoVerifyCoroutine.job = DoVerifyCoroutine.scope.launch {
            DoVerifyCoroutine.doVerify(context, voiceEnabled, false, textList, "")
        }
    }
}
