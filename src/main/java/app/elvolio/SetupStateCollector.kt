/*
 * One FlowCollector whose kind decides how each value is read, chaining the hub setup steps. Kind
 * 2 takes hub DTOs and launches HubConnectionSync. Kind 1 takes the persistent-mode result and, on
 * success, fetches the current user. Kind 0 takes the user and, for a global audience, fetches a
 * Google auth code. Whenever a step has nothing to pass on, authCodeResult is set to null.
 */
package app.elvolio

import androidx.lifecycle.viewModelScope

import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.utils.Audience

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SetupStateCollector(private val owner: ElvoLioViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // CurrentUser?
                val u = value as CurrentUser?
                if (u?.user?.audience == Audience.GLOBAL.value) {
                    val vm = owner
                    vm.googleAuthProvider.repository.fetchGoogleAuthCode().collect(MusicPlayerMappings(vm))
                } else {
                    owner.authCodeResult.update(null)
                }
            }
            1 -> { // ResourceStatus
                val resource = value as ResourceStatus<*>
                // Statuses other than Success and Error are ignored, so authCodeResult keeps its
                // value until a final status arrives.
                if (resource is ResourceStatus.Success) {
                    val vm = owner
                    vm.currentUserProvider.repository.getCurrentUser()
                        .collect(SetupStateCollector(vm, 0))
                } else if (resource is ResourceStatus.Error) {
                    owner.authCodeResult.update(null)
                }
            }
            else -> { // LegacyHubDTO?
                val hubDTO = value as LegacyHubDTO?
                val vm = owner
                if (hubDTO == null) {
                    vm.authCodeResult.update(null)
                } else {
                    vm.viewModelScope.launch { HubConnectionSync(hubDTO, vm).invoke(this) }
                }
            }
        }
    }
}
