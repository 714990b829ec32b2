/*
 * Follows the home repository's loading flow and passes each value to
 * DeviceSelectionLoadingUpdater on the view model. The class wraps that extension as a suspend
 * block that takes a CoroutineScope, so it can be launched as a coroutine.
 */
package app.scenes4

import app.scenes4.DeviceSelectionViewModel
import app.device.flow.RoomItemsSource
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun DeviceSelectionViewModel.DeviceSelectionCollector(
  roomItemsSource: RoomItemsSource,
) {
  // collectLatest cancels an unfinished update when a newer loading value arrives.
  roomItemsSource.homeRepository.loading
    .collectLatest(this::DeviceSelectionLoadingUpdater)
}

/** The selection's loading follower as the coroutine block ScenesLoaderCoroutine.java launches (the completion slot is unused). */
@Suppress("UNUSED_PARAMETER")
class DeviceSelectionCollector(private val roomItemsSource: RoomItemsSource, completion: Continuation<*>?, private val module: DeviceSelectionViewModel) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = module.DeviceSelectionCollector(roomItemsSource)
}
