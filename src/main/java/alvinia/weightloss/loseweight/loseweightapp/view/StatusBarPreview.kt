/*
 * A composable that shows a StatusBarView by passing StatusBarFactory to AndroidView as its
 * factory.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun StatusBarPreview() {
    AndroidView(factory = StatusBarFactory)
}
