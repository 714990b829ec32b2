package app.core

import com.selravik.system2.legacy_core.integration.IntegrationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Whether Control anywhere is on, as a value that can be read at any time (DeviceSetupViewModel
 * reads it when the message centre reloads): the integration repository's setting, followed in
 * [scope] from creation on; false until the first value arrives.
 */
class ActionStateSnapshot(repository: IntegrationRepository, scope: CoroutineScope) {

    private val controlAnywhereEnabled: StateFlow<Boolean> =
        repository.isControlAnywhereEnabled.stateIn(scope, SharingStarted.Eagerly, false)

    fun observeCAFEnabledState(): StateFlow<Boolean> = controlAnywhereEnabled
}
