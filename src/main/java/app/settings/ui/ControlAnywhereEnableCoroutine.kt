package app.settings.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

suspend fun controlAnywhereEnableCoroutine(viewModel: ControlAnywhereViewModel) {
  // State updates whenever either flow emits. hasErrorEnabling is true while the source reports
  // unavailable.
  combine(viewModel.repository.settingsStore.isControlAnywhereEnabled(), viewModel.analytics.source.statusFlow, ::Pair)
    .collectLatest { (enabled, available) ->
      viewModel.mutableState.update { it.copy(isLoading = false, isControlAnywhereEnabled = enabled, hasErrorEnabling = !available) }
    }
  // collectLatest returns only after both flows complete, so this runs only then.
  viewModel.actionHandler.updateIntegrationStatus()
}
