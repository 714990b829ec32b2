/*
 * Collects room-list results from the repository's source. A failure marks loading and reloads,
 * and a success is stored in resourceStatus and turned into screen state on the preferred
 * executor.
 */
package app.rooms.ui

import app.rooms.data.RoomsSource
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun RoomListViewModel.observeRoomsLoader() {
    (repository.source as RoomsSource).changes.collect { seedResult ->
        val result = seedResult.getOrElse {
            resourceStatus.update { ResourceStatus.Loading(Unit) }
            loadData()
            // This ends only the current emission, and collection goes on with the next one.
            return@collect
        }

        resourceStatus.update { it.copy(data = result) }
        withContext(dispatcherProvider.preferredExecutor()) {
            populateState(result)
        }
    }
}
