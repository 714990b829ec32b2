/*
 * Loads a light controller by combining three repository flows through EmailVerifyStateMapper,
 * then passes each combined value to ControllerStateCollector.
 */
package lightcontroller.nav

import app.fenneto.FlowBranch
import app.device.command.DeviceListFlow
import app.device.command.DeviceProductFlow
import app.lights.room.EmailVerifyStateMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal suspend fun LightControllerViewModel.loadController(lightControllerId: String) =
    combine(
        FlowBranch(this.lightControllerRepository.repository.updates, lightControllerId, 17)
            .flowOn(IgnoreFlowHandler(this.lightControllerRepository.dispatchers)),
        DeviceListFlow(this.deviceRepository.repository.updates, 1)
            .flowOn(this.deviceRepository.defaultContext(this.deviceRepository.dispatchers)),
        DeviceProductFlow(this.productRepository.repository.updates, lightControllerId, 0)
            .flowOn(this.productRepository.defaultContext(this.productRepository.dispatchers)),
        EmailVerifyStateMapper(4, null, 1)
    ).collectLatest(ControllerStateCollector(this, null))
