/*
 * Switches the given hub's firmware environment to alpha through the view model, which does
 * nothing without a current hub.
 */
package app.firmware

import com.selravik.system2.data.model.dto.device.EnvironmentDTO

internal class AlphaEnvironmentJob(private val viewModel: FirmwareUpdateViewModel, val hubId: String) {
    suspend operator fun invoke() {
        viewModel.setFirmwareEnvironment(hubId, EnvironmentDTO.alpha)
    }
}
