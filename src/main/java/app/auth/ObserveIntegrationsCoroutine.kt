package app.auth

import kotlinx.coroutines.flow.distinctUntilChanged

public class ObserveIntegrationsCoroutine(
  private val viewModel: IntegrationsViewModel,
) {
  public suspend fun run() {
    // Only changed statuses reach StatusCollector index 1.
    viewModel.userRepository.repository.getIntegrationsStatus().distinctUntilChanged()
        .collect(StatusCollector(viewModel, 1))
  }
}
