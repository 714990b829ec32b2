/*
 * Pushes uiState changes, mapped by StateMappedFlow kind 4, onward. distinctUntilChanged drops
 * repeats, conflate keeps only the newest when collection lags, and collectLatest cancels stale
 * handling.
 */
package app.blind

import app.device.flow.DeviceFlowStage
import app.deviceflows.StateMappedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun BlindViewModel.observeBlind() {
    val updates = StateMappedFlow(uiState, 4).distinctUntilChanged().conflate()
    flow { updates.collect(DeviceFlowStage(this, 23)) }
        .collectLatest(SettingsPayload(this))
}
