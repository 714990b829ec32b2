/*
 * Loads Matter bridge status. When viewModel.logger.d accepts MATTER_BRIDGE, it fetches bridge
 * info once to set the first status field, then follows the repository's enabled state for the
 * second field.
 */
package app.auth

import com.selravik.system2.domain.model.config.HubApiFeaturesSupport
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

public class LoadMatterBridgeInfoCoroutine(
  private val viewModel: IntegrationsViewModel,
) {
  public suspend fun run() {
    if (viewModel.logger.d(HubApiFeaturesSupport.MATTER_BRIDGE)) {
      // A thrown exception and a failed Result both only log, so the status keeps its previous
      // first value.
      runCatching {
          viewModel.featureFlagsOverride.fetchData()
        }.onSuccess { result ->
          result.onSuccess { info ->
            viewModel.matterStatus.update { it.copy(info.isEnabled, it.component2()) }
          }.onFailure { Timber.e(it, "Unable to get Matter Bridge Info") }
        }.onFailure { Timber.e(it, "Unable to get Matter Bridge Info") }
    }
    // collectLatest cancels an unfinished update when a newer value arrives.
    viewModel.resourceProvider.repository.enabledState.collectLatest {
      UpdateBooleanStatusCoroutine(viewModel, it).run()
    }
  }
}
