package app.devicecontrol

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * Nulls are dropped and repeats are skipped, so the input 50, 50, 60 never passes 50 twice.
 */
internal suspend fun DeviceControlViewModel.combineStates(brightness: MutableStateFlow<Int?>) {
    // Only the latest brightness value is applied; a newer value cancels the previous one.
    val source = brightness.filterNotNull().distinctUntilChanged().conflate()
    flow { collectStateFlow(source) }
        .collectLatest { applyBrightness(it) }
}
