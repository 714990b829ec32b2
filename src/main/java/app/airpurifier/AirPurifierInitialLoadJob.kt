/*
 * Feeds each emitted scene into updateUi; collectLatest cancels any unfinished earlier update.
 */
package app.airpurifier

import kotlinx.coroutines.flow.collectLatest

internal suspend fun AirPurifierViewModel.initialLoad() {
    airPurifierUseCase.observeScenes()
        .collectLatest {
            updateUi(it)
        }
}
