/*
 * Collects the mapped energyFlow; collectLatest cancels a running handler whenever a newer value
 * arrives.
 */
package app.energy.usage

import airpurifier.ui.FlowMapper
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TortaTixUsageViewModel.observeFlow() {
    FlowMapper(fetchOverlays.energyFlow, 10)
        .collectLatest(MusicPlayerMappings(this, null))
}
