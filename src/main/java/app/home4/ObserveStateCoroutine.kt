package app.home4

import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(private val viewModel: OngoingAudioViewModel) {

    /**
     * Collects the combined device state and hands each value to [DeviceFilter].
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as combinedState keeps emitting.
        viewModel.repository.combinedState.collect(DeviceFilter(viewModel))
    }
}
