/*
 * Sets the second field of matterStatus to whether `enabled` is true and keeps the first field,
 * using a compare-and-set retry loop.
 */
package app.auth

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.MatterIntegrationStatus
import kotlinx.coroutines.flow.MutableStateFlow

public class UpdateBooleanStatusCoroutine(
  private val viewModel: IntegrationsViewModel,
  private val enabled: Boolean?,
) {
  public suspend fun run() {
    val value: MutableStateFlow<MatterIntegrationStatus> = viewModel.matterStatus
    // Retry until the new state is swapped in atomically
    while (true) {
      val previousState: MatterIntegrationStatus = value.value
      // compareAndSet fails if another writer replaced the value after it was read, so the copy is
      // rebuilt from the fresh state. A null `enabled` stores false.
      if (value.compareAndSet(previousState, previousState.copy(previousState.component1(),
          enabled == true))) {
        break
      }
    }
  }
}
