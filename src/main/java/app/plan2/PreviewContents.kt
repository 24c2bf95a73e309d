/*
 * Holds fixed composable snippets for lazy-list rows and sample screens, built from set ids, zero
 * counts and empty callbacks. Each value is created once with the object and can be reused by any
 * caller.
 */
package app.plan2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import alvinia.weightloss.loseweight.loseweightapp.R

object PreviewContents {
    /**
     * Draws a full-width strip 13 dp tall, filled with the bg_color_E2E8EF color resource.
     */
    val backgroundBoxContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .fillMaxWidth(1F)
                .height(13.dp)
                .background(colorResource(R.color.bg_color_E2E8EF))
        )
    }

    /**
     * Row content that passes the row index straight to exerciseHeader.
     */
    val contentSlotContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        exerciseHeader(index)
    }

    /**
     * A 100 dp vertical gap with no width set.
     */
    val spacerBoxContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    /**
     * The null content description marks the icon as decorative, so accessibility services skip
     * it.
     */
    val adjustIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_plugin_adjust),
            contentDescription = null
        )
    }

    val screenBodyContent: @Composable () -> Unit = {
        Box(modifier = Modifier) {
            // Renders the instruction screen in an unmodified box, with fixed arguments, the
            // shared no-op callback and empty lambdas for the remaining handlers.
            PlanInstructionScreen(0L, 1, false, 10, 0, NoOpLambda, {}, {}, {}, {})
        }
    }

    val textSampleContent: @Composable () -> Unit = {
        PlanInstructionContent(PlanInstructionItem(0L, 0), {}, {}, {}, {}, {}, {})
    }

    /**
     * Passes a sample item with a description string resource, a null image and the voice flag
     * set.
     */
    val boldTextSampleContent: @Composable () -> Unit = {
        PlanInstructionVoiceContent(
            PlanInstructionItem(1372L, R.string.fast_man_boob_burn_beginner_hiit_des, image = null, hadVoice = true),
            {}, {}, {}, {})
    }
}
