/*
 * Collects the groups flow of the session's repository, cast to DeviceRepository, handing each
 * emission to a DeviceFlowStage built over DashboardLambda kind 8.
 */
package app.settings.ui

import app.devices5.DeviceRepository
import app.rooms.ui.DashboardLambda
import app.device.flow.DeviceFlowStage

suspend fun CollectFlowLambda(viewModel: EditHubNameViewModel) {
    (viewModel.stateSession.repository as DeviceRepository).groupsFlow.collect(
        DeviceFlowStage(
            DashboardLambda(8, viewModel),
            4
        )
    )
}
