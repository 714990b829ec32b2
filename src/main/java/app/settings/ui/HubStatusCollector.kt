/*
 * Merges two separate subscriptions to observeHubs(false) and passes each distinct value to
 * DashboardLambda(9, owner): the first hub value right away, and later mapped values after 300 ms
 * of quiet.
 */
package app.settings.ui

import app.flow.FlowCollectorAdapter
import airpurifier.ui.FlowMapper
import app.rooms.ui.DashboardLambda
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take

class HubStatusCollector(
    private val owner: PowerOnSettingsViewModel,
) {
    suspend fun collectStatus() {
        val sources = arrayOf(
            FlowCollectorAdapter(owner.hubRepository.hubDataSource.observeHubs(false), 4).take(1),
            FlowMapper(FlowCollectorAdapter(owner.hubRepository.hubDataSource.observeHubs(false), 4), 8).debounce(300L)
        )
        // The first value can arrive twice, once through take(1) and once after the debounce, and
        // distinctUntilChanged drops the second copy when it is equal.
        val merged = sources.asIterable().merge().distinctUntilChanged()
        merged.collect(DashboardLambda(9, owner))
    }
}
