package app.auth

import app.device.flow.DeviceStateCollector
import app.devices5.DeviceRepository
import kotlinx.coroutines.flow.distinctUntilChanged

public class ObserveUserCoroutine(
  private val viewModel: IntegrationsViewModel,
) {
  public suspend fun run() {
    // Throws ClassCastException if the repository is not a DeviceRepository.
    val repository: DeviceRepository = viewModel.navigator.repository as DeviceRepository
    // Equal consecutive values are dropped before StatusCollector index 0 sees them.
    DeviceStateCollector(repository.hubFlow
        , 6).distinctUntilChanged().collect(StatusCollector(viewModel, 0))
  }
}
