/*
 * Turns a status into a callback for CreateEditSetViewModel. Success applies power-on settings to
 * the ids of the state's selected set devices and calls onSuccess, or onError if that fails; an
 * error status calls onError directly.
 */
package app.devices.edit

import app.devices.onboarding.ActionLambda
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState
import com.selravik.system2.legacy_core.model.ResourceStatus

class ResourceStatusHandler(
    private val viewModel: CreateEditSetViewModel,
    private val state: CreateEditSetUiState,
    private val onSuccess: ActionLambda,
    private val onError: EditActionsCallback,
) : suspend (ResourceStatus<*>) -> Unit {

    /** The form the save flow hands it in: SaveDeviceSetAction collects the save statuses with it. */
    override suspend fun invoke(status: ResourceStatus<*>) = handle(status)

    suspend fun handle(status: ResourceStatus<*>) {
        // Statuses that are neither success nor error are ignored, so no callback fires for them.
        when (status) {
            is ResourceStatus.Success<*> -> {
                val deviceIds = state.setSelectedDevices.map { it.id }
                val response = viewModel.applyPowerOnSettings(ArrayList(deviceIds))
                when {
                    response.isFailure -> onError.invoke()
                    else -> onSuccess.invoke()
                }
            }

            is ResourceStatus.Error<*> -> {
                onError.invoke()
            }

            else -> {
            }
        }
    }
}
