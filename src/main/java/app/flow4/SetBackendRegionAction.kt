/*
 * Launches an unawaited write that replaces only the backend region and keeps every other cached
 * field.
 */
package app.flow4

import kotlinx.coroutines.launch

fun HubcacheRepository.setBackendRegionAction(region: String) {
    scope.launch {
        context.hubcacheDataStore.updateData {
            it.toBuilder()
                .setBackendRegion(region)
                .build()
        }
    }
}
