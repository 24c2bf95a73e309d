/*
 * Provides full-screen black scrims at 80% and 50% opacity for use inside a Box, plus a timer slot
 * that shows DoActionScreen on a white Surface.
 */
package app.workout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box

object ExerciseOverlayComposables {
    val OverlayFade80: @Composable BoxScope.() -> Unit = {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f)))
    }

    val OverlayFade50: @Composable BoxScope.() -> Unit = {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
    }

    val TimerText: @Composable () -> Unit = {
        Surface(color = Color.White, content = TimerLabel)
    }

    /**
     * Built with status 1, no exercise record and a false flag.
     */
    val TimerLabel: @Composable () -> Unit = {
        DoActionScreen(ScheduleConfig(1, null, false), null)
    }
}
