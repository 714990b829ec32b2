/*
 * Marks persistent mode as LOADING, then maps the Matter repository's status flow and passes each
 * value to ResourceStatusHandler along with the lazy resource and network providers.
 */
package app.auth

import app.integration.MappingFlow
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PersistentModeStatus
import kotlinx.coroutines.flow.collectLatest

public class LoadPersistentModeCoroutine(
  private val viewModel: IntegrationsViewModel,
  private val resources: () -> Any?,
  private val networkUtil: () -> Any?,
) {
  public suspend fun run() {
    viewModel.persistentModeState.value = PersistentModeStatus.LOADING
    val statusFlow = viewModel.matterRepository.statusFlow()
    val mapped = MappingFlow(statusFlow, 9)
    // collectLatest cancels a handler that is still running when a newer status arrives.
    mapped.collectLatest { ResourceStatusHandler(resources, networkUtil, viewModel).run(it) }
  }
}
