/*
 * Keeps composable lambdas as single shared instances that render plan screens with fixed sample
 * data. These are a main screen at half progress, week cards for 30 and 100, and a completion view
 * built from a default DayPlan. Each private variant wraps a public lambda in a Material Surface
 * and reads it only when invoked.
 */
package app.plan2

import androidx.activity.t_2
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.slider.PainterIcon as SliderIcon
import alvinia.weightloss.loseweight.loseweightapp.R
import sq.StampedText

object ComposableSingletons {
    val adjustIconContent: @Composable () -> Unit = {
        SliderIcon(
            painter = painterResource(R.drawable.icon_plugin_adjust)
        )
    }

    /**
     * Progress is 0.5 with empty exercise and state lists. The workout text comes from t_2.n over
     * two stored strings, stamped at time 0.
     */
    val progressHeaderContent: @Composable () -> Unit = {
        MainPlanScreen(
            dayPlan = DayPlan(
                workout = StampedText(timestamp = 0L, text = t_2.n("BXUpbHhCCGQYIBtsL24=", "f9CEXgPR")),
                progress = 0.5f,
                exercises = emptyList(),
            ),
            states = emptyList(),
            onSelect = NoOpFunction3,
            onPrimary = NoOpAction,
            onSecondary = NoOpAction2,
            onDismiss = NoOpAction3,
        )
    }

    private val surfacedProgressHeaderContent: @Composable () -> Unit = {
        Surface(content = progressHeaderContent)
    }

    /**
     * Card index 0 with a count of 30. The 100 card below differs only in that count, its index 1
     * and its handler objects.
     */
    val plan30Content: @Composable () -> Unit = {
        WeekCard(
            planId = 0L,
            week = ActionListState(0, 30, emptyList(), R.drawable.img_plan_index),
            onChange = ZeroIntSupplier,
            index = 0,
            onSelect = NoOpFlagsHandler
        )
    }

    private val surfacedPlan30Content: @Composable () -> Unit = {
        Surface(content = plan30Content)
    }

    val plan100Content: @Composable () -> Unit = {
        WeekCard(
            planId = 0L,
            week = ActionListState(0, 100, emptyList(), R.drawable.img_plan_index),
            onChange = ZeroProvider,
            index = 1,
            onSelect = NoOpTripleHandler
        )
    }

    private val surfacedPlan100Content: @Composable () -> Unit = {
        Surface(content = plan100Content)
    }

    private val planOverviewContent: @Composable () -> Unit = {
        PlanCompletionContent(
            DayPlan(),
            NoOpActionLambda,
            NoOpCallback
        )
    }
}
