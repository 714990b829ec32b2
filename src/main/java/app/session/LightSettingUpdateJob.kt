/*
 * Dispatches UpdateLightSettings with the given brightness and color temperature, then reloads
 * through hubRepository. It sets the handler's saveState to Error if that load failed and to
 * Success otherwise.
 */
package app.session

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update

suspend fun DeviceSelectionViewModel.lightSettingUpdateJob(brightness: Int, colorTemperature: Int) {
    sessionRepository.repository.dispatch(
        UpdateLightSettings(brightness, colorTemperature)
    )
    val authResult = hubRepository.load()
    selectionHandler.state.update { current ->
        current.copy(
            saveState = if (authResult.isFailure) {
                ResourceStatus.Error<Unit>()
            } else {
                ResourceStatus.Success(Unit)
            }
        )
    }
}
