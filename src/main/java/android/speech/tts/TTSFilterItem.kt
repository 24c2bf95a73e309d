/*
 * Gson-mapped record pairing a TTS_NAMES value with its languages list.
 */
package android.speech.tts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TTSFilterItem(
    @b_2("TTS_NAMES") val name: String,
    @b_2("languages") val languages: List<String>
)
