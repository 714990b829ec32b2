/*
 * Hands each scene emission to a new LightSwatchCollector; collectLatest cancels an unfinished
 * update once a newer scene arrives.
 */
package app.lightcolor

import kotlinx.coroutines.flow.collectLatest

internal class LoadSwatchesCoroutine(private val viewModel: LightColorViewModel) {
    suspend fun run() {
        viewModel.deviceRepository.observeScenes().collectLatest { LightSwatchCollector(viewModel)(it) }
    }
}
