package app.bmi.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlin.jvm.internal.Lambda

    class ProgressUpdateLambda(val progress: MutableState<Float>) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
        override fun invoke(coordinates: LayoutCoordinates) {
            val coordinate: Float = coordinates.positionInRoot().x
            // Writing the state notifies every reader of progress. The value is the x of the
            // position of coordinates in the root.
            progress.value = coordinate
        }
    }
