package app.bmi.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlin.jvm.internal.Lambda

    class DrawScaledBarLambda(val progress: MutableState<Float>) : Lambda<Unit>(1), Function1<ContentDrawScope, Unit> {
        // Draws the content clipped to the progress fraction of the width
        override fun invoke(scope: ContentDrawScope) {
            val width = scope.size.width
            // Progress 0.5 on a width of 300 clips at 150. Progress is not clamped to 0..1.
            val clipWidth = progress.value * width
            val height = scope.size.height
            // clipRect saves the canvas, clips, draws the content, then restores the canvas, so
            // the size and the clip before drawing are put back last.
            scope.clipRect(0.0f, 0.0f, clipWidth, height, ClipOp.Intersect) { scope.drawContent() }
        }
    }
