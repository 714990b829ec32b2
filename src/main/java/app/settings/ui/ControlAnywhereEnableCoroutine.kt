/*
 * Keeps the Control Anywhere screen state in step with the stored enabled setting and the
 * availability status, then refreshes the integration status.
 */
package app.settings.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun controlAnywhereEnableCoroutine(viewModel: ControlAnywhereViewModel) {
  // collectLatest suspends until the combined flow completes, so the refresh below runs only after
  // both sources finish. Each pair of values clears loading and sets hasErrorEnabling when the
  // feature is unavailable.
  combine(viewModel.repository.settingsStore.isControlAnywhereEnabled(), viewModel.analytics.source.statusFlow, ::Pair)
    .collectLatest { (enabled, available) ->
      viewModel.mutableState.update { it.copy(isLoading = false, isControlAnywhereEnabled = enabled, hasErrorEnabling = !available) }
    }
  viewModel.actionHandler.updateIntegrationStatus()
}

/** [controlAnywhereEnableCoroutine] as the coroutine block ControlAnywhereViewModel.java starts (completion slot unused). */
@Suppress("UNUSED_PARAMETER")
class ControlAnywhereEnableCoroutine(private val viewModel: ControlAnywhereViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controlAnywhereEnableCoroutine(viewModel)
}
