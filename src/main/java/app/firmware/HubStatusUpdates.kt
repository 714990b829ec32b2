package app.firmware

import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import kotlinx.coroutines.flow.Flow

// What ObserveHubStatusCoroutine reads: the legacy device repository's hub and a handler for each hub value.

/** The hub of the home last loaded (null until a home is loaded or after a reset). */
internal val DeviceRepository.flow: Flow<LegacyHubDTO?> get() = hubFlow

/** Shows the firmware update state the hub reports in its attributes; a missing hub changes nothing. */
class UpdateStatusCoroutine(private val viewModel: FirmwareUpdateViewModel) : suspend (LegacyHubDTO?) -> Unit {
    override suspend fun invoke(hub: LegacyHubDTO?) {
        if (hub != null) viewModel.applyOtaState(hub.attributes)
    }
}
