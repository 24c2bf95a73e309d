package app.bmi.ui

import androidx.compose.runtime.MutableState
import app.util.AppHelpers
import kotlin.jvm.internal.Lambda

    class ProgressUpdateLambda(val progress: MutableState<Float>) : Lambda<Unit>(1), Function1<c2.o_2, Unit> {
        override fun invoke(coordinates: c2.o_2) {
            val coordinate: Float = o1.c_2.d(AppHelpers.getParentOffset(coordinates))
            // Writing the state notifies every reader of progress. The value comes from the parent
            // offset of coordinates.
            progress.value = coordinate
        }
    }
