/*
 * Handles each hub status update, ignoring null ones. Otherwise it refreshes the debug hub info
 * and the alpha/dev switch state from the active connection's last stored status. It then applies
 * OTA state from the incoming update's own attributes, even when no connection is active.
 */
package app.firmware

import com.selravik.system2.data.model.dto.hub.StatusDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel.AlphaDevSwitchState
import java.util.Locale
import kotlinx.coroutines.flow.update

class StatusDtoHandler(private val viewModel: FirmwareUpdateViewModel) :
    suspend (StatusDTO?) -> Unit {

    override suspend fun invoke(dto: StatusDTO?) {
        if (dto != null) {
            val value = this.viewModel.hubSession.homeRepository.activeConnection.value
            if (value != null) {
                val status = value.lastStatus
                val deviceAttributesDTO = status?.attributes
                // If the stored status has no attributes, the switch becomes UNKNOWN and the old
                // info text stays.
                if (deviceAttributesDTO == null) {
                    this.viewModel.mutableUiState.update { it.copy(alphaDevSwitchState = AlphaDevSwitchState.UNKNOWN) }
                } else {
                    val customName = deviceAttributesDTO.customName
                    val hubConfig = value.hubConfig
                    val name = hubConfig.name
                    val uuid = hubConfig.uuid
                    val fw = deviceAttributesDTO.firmwareVersion
                    val address = hubConfig.address
                    val sb = StringBuilder()
                    sb.append("Custom name: ").append(customName).append("\n").append("Host: ").append(name).append("\n").append("UUID: ").append(uuid).append("\n").append("FW version: ").append(fw).append("\n").append("IP: ").append(address)
                    val hubInfo = sb.toString()
                    val firmwareVersion = deviceAttributesDTO.firmwareVersion
                    // Without a firmware version neither field changes, so the info text stays as
                    // it was.
                    if (firmwareVersion != null) {
                        val lowerCase = firmwareVersion.lowercase(Locale.getDefault())
                        // For example, "2.1.0-ALPHA" lowercased contains "alpha", so the button
                        // offers DEV. Any other version offers ALPHA.
                        val isAlpha = lowerCase.contains("alpha")
                        this.viewModel.mutableUiState.update {
                            it.copy(
                                hubInfoText = hubInfo,
                                alphaDevSwitchState = if (isAlpha) AlphaDevSwitchState.SWITCH_TO_DEV else AlphaDevSwitchState.SWITCH_TO_ALPHA
                            )
                        }
                    }
                }
            }
            // Applied after the UI fields, and taken from the incoming dto rather than the stored
            // status.
            this.viewModel.applyOtaState(dto.attributes)
        }
    }
}
