package app.scenes4

import app.scenes4.DeviceSelectionViewModel
import app.device.flow.RoomItemsSource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DeviceSelectionViewModel.DeviceSelectionCollector(
  roomItemsSource: RoomItemsSource,
) {
  // This suspends for as long as the loading flow is active. Each value cancels any unfinished
  // earlier update.
  roomItemsSource.homeRepository.loading
    .collectLatest(this::DeviceSelectionLoadingUpdater)
}
