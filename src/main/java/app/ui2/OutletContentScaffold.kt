package app.ui2

import androidx.compose.runtime.Composable
import app.flow5.OutletControlViewModel
import app.lights.detail.State

/** The outlet screen (StateContent): its body for [state] ([OutletControlContent]) once its view model is there. */
@Composable
fun ContentScaffold(state: State, viewModel: OutletControlViewModel?) {
    if (viewModel != null) OutletControlContent(state, viewModel)
}
