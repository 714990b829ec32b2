/*
 * Rebuilds the UI state for each scene emission; collectLatest cancels an unfinished build when a
 * newer scene arrives.
 */
package app.devicecontrol

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DeviceControlViewModel.loadInitialState() {
    deviceRepository.observeScenes()
        .collectLatest { buildState(it) }
}
