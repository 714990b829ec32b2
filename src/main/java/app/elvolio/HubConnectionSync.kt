/*
 * Given a hub DTO, either fetches the current user at once or first turns on persistent mode, then
 * feeds the result into SetupStateCollector.
 */
package app.elvolio

import app.devices5.DeviceRepository

import com.selravik.system2.data.model.dto.hub.LegacyHubDTO

import kotlinx.coroutines.CoroutineScope

internal class HubConnectionSync(private val dto: LegacyHubDTO, private val owner: ElvoLioViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val attrs = dto.attributes
        // The hub counts as persistent only if all three backend flags are true; a null flag
        // counts as false, so persistent mode gets set.
        val isPersistentNow = attrs.backendConnected == true &&
            attrs.backendOnboardingComplete == true &&
            attrs.backendConnectionPersistent == true
        if (isPersistentNow) {
            owner.currentUserProvider.repository.getCurrentUser()
                .collect(SetupStateCollector(owner, 0))
        } else {
            (owner.persistentModeSetter.repository as DeviceRepository).setPersistentMode(true)
                .collect(SetupStateCollector(owner, 1))
        }
    }
}
