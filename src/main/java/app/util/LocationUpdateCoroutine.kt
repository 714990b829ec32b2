package app.util

import android.location.Location
import app.ui.compose5.setLiveDataValue
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.model.StateAttributesHelper

/**
 * Sends [location] to the hub and reports the outcome on the view model's status;
 * [onComplete] runs after a successful update.
 */
class LocationUpdateCoroutine(
    val viewModel: LocationViewModel,
    val location: Location,
    val onComplete: (() -> Unit)?
) {
    suspend fun execute() {
        // Any Throwable from the edit, cancellation included, becomes a failure result.
        val result = runCatching {
            // send the coordinates to the device on the hub
            viewModel.devicesRepository.editDeviceOnHub(
                StateAttributesHelper.coordinates(
                    CoordinatesDTO(
                        latitude = location.latitude,
                        longitude = location.longitude
                    )
                )
            )
        }

        // Exactly one of isSuccess and isFailure is true, so exactly one status is posted.
        if (result.isSuccess) {
            // Success is posted before onComplete runs, so observers see it first.
            viewModel.status.setLiveDataValue(ResourceStatus.Success(Unit))
            // trigger callback on success
            onComplete?.invoke()
        }
        if (result.isFailure) {
            viewModel.status.setLiveDataValue(
                ResourceStatus.Error("Failed to update location")
            )
        }
    }
}
