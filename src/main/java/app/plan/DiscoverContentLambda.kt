package app.plan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.dis.DisScreenContent

@Composable
fun DiscoverContentLambda(parent: DiscoverFragment) {
    val viewModel = parent.viewModel
    val state = viewModel.state.collectAsState()
    DisScreenContent(
        content = state.value,
        listener = DiscoverClickListener(parent),
    )
}
