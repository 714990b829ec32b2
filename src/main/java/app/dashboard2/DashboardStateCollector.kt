package app.dashboard2

import app.device.flow2.DeviceFlowCollector
import app.hub.onboarding.ActionCollector

/**
 * Suspends as long as combinedState keeps emitting.
 */
suspend fun SoundbarViewModel.collectDashboardState() {
    deviceStore.deviceRepository.combinedState.collect(
        DeviceFlowCollector(
            ActionCollector(this@collectDashboardState, 1),
            5
        )
    )
}
