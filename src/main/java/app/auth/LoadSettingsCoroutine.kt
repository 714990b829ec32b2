/*
 * Refreshes the integration status once, then collects the feature-flag state flow without acting
 * on its values, suspending while it emits.
 */
package app.auth

import kotlinx.coroutines.flow.collect

public class LoadSettingsCoroutine(
  private val viewModel: IntegrationsViewModel,
) {
  public suspend fun run() {
    viewModel.settingsRepository.updateIntegrationStatus()
    viewModel.featureFlags.stateFlow().collect()
  }
}
