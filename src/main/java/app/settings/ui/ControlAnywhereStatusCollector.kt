/*
 * Collects Control Anywhere statuses. An error is logged with its code and message, clears the
 * flag in the owner's mutable state and then sets a navigation event whose route is resolved from
 * the error code. Every status then refreshes the integration status in preferences.
 */
package app.settings.ui

import app.logging.Log2
import app.ui2.ControlAnywhereHelpers
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ControlAnywhereStatusCollector(
    private val owner: ControlAnywhereViewModel,
) : FlowCollector<ResourceStatus<*>> {
    override suspend fun emit(value: ResourceStatus<*>) {
        return handleStatus(value)
    }

    suspend fun handleStatus(status: ResourceStatus<*>) {
        if (status is ResourceStatus.Error<*>) {
            val logger = Log2.logger
            val errorCode = status.errorCode
            val message = status.message
            val logMessage = "Failed to enable Control Anywhere ($errorCode): $message "
            logger.d(logMessage)
            val mutableState = owner.mutableState
            ControlAnywhereHelpers.updateFlag(mutableState, false)
            val resolvedRoute = ControlAnywhereViewModel.resolveRoute(owner, status.errorCode)
            val navigationEvent = NavigationEvent(resolvedRoute)
            ControlAnywhereHelpers.updateDevice(mutableState, navigationEvent)
        }
        // Sits outside the error branch, so non-error statuses trigger the refresh as well.
        owner.preferences.updateIntegrationStatus()
    }
}
