/*
 * Pairs the local current user with the remote current-user list and sends each pair through
 * ClearCachedCoroutine into a StatusCollector tagged 2.
 */
package app.auth

import airpurifier.ui.FlowMapper
import kotlinx.coroutines.flow.zip

public class LoadCurrentUsersCoroutine(
  private val viewModel: IntegrationsViewModel,
) {
  public suspend fun run() {
    val local = viewModel.localCache.repository.getCurrentUser()
    val mappedLocal = FlowMapper(local, 6)
    val remote = viewModel.remoteCache.repository.getAllCurrentUsers()
    // zip pairs emissions one-for-one and stops as soon as either flow completes.
    remote.zip(mappedLocal) { remoteUsers, localUser ->
        ClearCachedCoroutine(viewModel).run(remoteUsers, localUser)
    }.collect(StatusCollector(viewModel, 2))
  }
}
