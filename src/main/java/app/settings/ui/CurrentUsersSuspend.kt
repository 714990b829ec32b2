/*
 * When invoked, combines all current users, the current user's profile and the hub flow through
 * CurrentUsersCombiner, then passes that flow and a UserProfilesStateUpdater to si.B0_2.k; p1 is
 * unused.
 */
package app.settings.ui

import users.CurrentUsersCombiner
import kotlinx.coroutines.CoroutineScope

internal class CurrentUsersSuspend(
    private val hub: ObmeTixViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val combine = kotlinx.coroutines.flow.combine(
            hub.usersProvider.hubRepository.getAllCurrentUsers(),
            hub.profileProvider.userProfileRepository.getCurrentUser(),
            hub.hubStateProvider.hubStore.hubFlow,
            CurrentUsersCombiner(hub, null, 2)
        )
        val x = UserProfilesStateUpdater(hub, null)
        si.B0_2.k(combine, x)
    }
}
