/*
 * Handles a Control Anywhere disable result: an error is logged, the enabled flag is cleared and a
 * navigation event for its error code is posted. The integration status refreshes in every case.
 */
package app.settings.ui

import app.ui2.ControlAnywhereHelpers
import com.selravik.system2.legacy_core.model.ResourceStatus
import logging.Log2

suspend fun controlAnywhereDisableCoroutine(status: ResourceStatus<*>, viewModel: ControlAnywhereViewModel) {
  if (status is ResourceStatus.Error<*>) {
    Log2.warn("Failed to disable Control Anywhere: " + status.message)
    ControlAnywhereHelpers.updateFlag(viewModel.mutableState, false)
    ControlAnywhereHelpers.updateDevice(viewModel.mutableState, NavigationEvent(viewModel.resolveRoute(status.errorCode)))
  }
  viewModel.actionHandler.updateIntegrationStatus()
}
