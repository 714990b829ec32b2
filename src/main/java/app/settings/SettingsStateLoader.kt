/*
 * Starts the settings screen's state pipeline by combining four source flows and feeding each
 * combination into SettingsStateCollector, which writes the view model's UI state.
 */
package app.settings

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class SettingsStateLoader(private val viewModel: SettingsViewModel) {

    /**
     * Suspends for as long as the combined flow runs, so it must be called from a coroutine the
     * caller can cancel.
     */
    suspend fun load() {
        val groupFlow = viewModel.deviceRepository.groupsFlow
        val collector = SettingsStateCollector(viewModel)
        // Any emission from one of the four flows reruns collectState with the latest value of
        // each, passed in parameter order; the empty collector exists only to keep the flow
        // running.
        combine(
            flow = groupFlow.primaryDevice,
            flow2 = viewModel.hubRepository.connectionStatus,
            flow3 = viewModel.userRepository.currentUser,
            flow4 = viewModel.remoteConfig.isControlAnywhereEnabled(),
            transform = collector::collectState
        ).collectLatest { }
    }
}
