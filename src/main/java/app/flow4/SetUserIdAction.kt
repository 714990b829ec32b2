/*
 * Launches an unawaited write that replaces only the user id and keeps every other cached field.
 */
package app.flow4

import kotlinx.coroutines.launch

fun HubcacheRepository.setUserIdAction(userId: String) {
    scope.launch {
        context.hubcacheDataStore.updateData {
            it.toBuilder()
                .setUserId(userId)
                .build()
        }
    }
}
