/*
 * Forwards the result of a location settings check to SunsetTriggerViewModel. A failure, or a
 * settings error that needs resolution, goes to handleLocationSettingsError. Usable GPS or network
 * location sends SunriseOptionState.stateF as an event. A settings change reported as unavailable
 * applies SharedStateUpdate(28) to the state.
 */
package app.scenes.trigger

import app.shared.SharedStateUpdate
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class LastLocationListener(
    private val viewModel: SunsetTriggerViewModel
) : OnCompleteListener<LocationSettingsResponse>, OnFailureListener {

    override fun onFailure(exception: Exception) = viewModel.handleLocationSettingsError(exception)

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        try {
            // getResult with ApiException::class.java rethrows a failure of that type, so the
            // catch below receives it.
            val locationState = task.getResult(ApiException::class.java).locationSettingsStates
            // Null states, or neither provider usable, leave everything unchanged.
            if (locationState != null && (locationState.isGpsUsable || locationState.isNetworkLocationUsable)) {
                viewModel.sendEvent(SunriseOptionState.stateF)
            }
        } catch (exception: ApiException) {
                // Status codes other than these two are ignored.
                when (exception.status.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> viewModel.handleLocationSettingsError(exception)
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> viewModel.updateState(
                        SharedStateUpdate(28)
                    )
                }
        }
    }
}
