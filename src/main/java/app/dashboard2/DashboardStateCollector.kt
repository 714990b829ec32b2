/*
 * Suspends while collecting the device repository's combined state, feeding each emission through
 * a DeviceFlowCollector that wraps an ActionCollector bound to this view model.
 */
package app.dashboard2

import app.device.flow2.DeviceFlowCollector
import app.devices5.DeviceRepository
import app.hub.onboarding.ActionCollector

suspend fun SoundbarViewModel.collectDashboardState() {
    (deviceStore.devicesRepository as DeviceRepository).combinedState.collect(
        DeviceFlowCollector(
            ActionCollector(this@collectDashboardState, 1),
            5
        )
    )
}
