/*
 * Wipes every cached hub field back to proto defaults in a background coroutine the caller does
 * not wait for.
 */
package app.flow4

import kotlinx.coroutines.launch

fun HubcacheRepository.clearHubcacheAction() {
    scope.launch {
        context.hubcacheDataStore.updateData { it.toBuilder().clear().build() }
    }
}
