package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The buttons of the guide's back dialog: skip the guide (the listener gets a SecondGuideMarker)
 * or quit it (the listener gets a GuideMarker). Both close the dialog first.
 */
@Composable
fun GuideButtonsContent(dialog: GuideBackDialog, listener: GuideBackDialog.GuideDialogListener?) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Button(onClick = FeedbackShareAction(dialog, listener), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.wp_skip))
        }
        TextButton(onClick = EmailShareAction(dialog, listener), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.wp_quit))
        }
    }
}
