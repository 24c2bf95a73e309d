package app.bmi.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import theme.AppFonts
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The plan chooser's header: a padded column with the fitness-level title (32sp) and the plan
 * subtitle (18sp, 1.06em line height).
 */
@Composable
fun FitnessLevelContent(modifier: Modifier) {
    // Start and end share one value, so the inset stays symmetric. Top and bottom stay 0.
    Column(modifier.fillMaxWidth().padding(start = 26.dp, end = 26.dp)) {
        Text(
            stringResource(R.string.evaluate_your_fitness_level),
            style = TextStyle(fontSize = 32.sp, fontFamily = AppFonts.title)
        )
        // An element sized 13 between the title and the subtitle.
        Spacer(Modifier.height(13.dp))
        Text(
            stringResource(R.string.to_tailor_a_plan),
            Modifier,
            style = TextStyle(
                color = colorResource(R.color.text_color_70000000),
                fontSize = 18.sp,
                lineHeight = 1.06.em,
                fontFamily = AppFonts.body
            )
        )
    }
}
