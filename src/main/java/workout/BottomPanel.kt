package workout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import alvinia.weightloss.loseweight.loseweightapp.R

/** The panel under the exercise page: nothing for 0, the "next" line for 1 (while resting). */
@Composable
fun BottomPanel(panel: Int) {
    if (panel == 1) {
        Text(stringResource(R.string.wp_the_next), modifier = Modifier.fillMaxWidth().padding(16.dp))
    }
}
