package app.debug

import androidx.activity.ActivityHelpers
import abtest.ExerciseInfo
import app.log.Logger2

object EnumDumpAction : () -> Unit {
    override fun invoke() {
        ExerciseInfo.values().sortedBy { it.id }.forEach { item ->
            Logger2.info(ActivityHelpers.decodeString("", "") + item.id + ActivityHelpers.decodeString("", "") + item.name)
        }
    }
}
