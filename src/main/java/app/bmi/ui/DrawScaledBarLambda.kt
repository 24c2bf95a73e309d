package app.bmi.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

    class DrawScaledBarLambda(val progress: MutableState<Float>) : Lambda<Unit>(1), Function1<r1.c_2, Unit> {
        // Draws the content clipped to the progress fraction of the width
        override fun invoke(scope: r1.c_2) {
            val width = o1.f_2.d(scope.d())
            // Progress 0.5 on a width of 300 clips at 150. Progress is not clamped to 0..1.
            val clipWidth = progress.value * width
            val height = o1.f_2.b(scope.d())
            val drawContext = scope.x0()
            val savedSize = drawContext.d()
            drawContext.b().d()
            drawContext.a.b(0.0f, 0.0f, clipWidth, height, 1)
            scope.V0()
            drawContext.b().r()
            // The size saved before drawing is put back last, after the paired canvas calls.
            drawContext.a(savedSize)
        }
    }
