/*
 * Sends a phone location to the hub as coordinate attributes through the view model's devices
 * repository, then applies a state reducer. If the send fails, the view model goes back instead.
 */
package app.scenes.trigger

import android.location.Location
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import com.selravik.system2.legacy_core.model.StateAttributesHelper

class LocationFetchCoroutine(private val viewModel: SunsetTriggerViewModel, private val location: Location) {
    suspend fun run() {
        try {
            viewModel.devicesRepository.editDeviceOnHub(
                StateAttributesHelper.coordinates(
                    CoordinatesDTO(this.location.latitude, this.location.longitude)
                )
            )
        } catch (_: Throwable) {
            // Returning here means reducer 6 runs only after a successful send.
            this.viewModel.onBack()
            return
        }
        this.viewModel.updateState(UpdateStateReducer(6))
    }
}
