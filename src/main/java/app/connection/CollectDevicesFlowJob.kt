package app.connection

import app.preferences.DefaultPreferenceWatcher
import app.rooms.ui.DashboardLambda
import kotlinx.coroutines.flow.flow

private object CollectDevicesFlowJob {

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // Uses collect, not collectLatest, so every emitted value is handled fully and in order.
        flow(DefaultPreferenceWatcher(viewModel.flowSource)::watch).collect(
            DashboardLambda(
                viewModel,
                14
            )
        )
    }
}
