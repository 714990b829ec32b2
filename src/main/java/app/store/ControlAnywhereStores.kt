package app.store

import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The Control anywhere (remote access) screen's view model (app.settings.ui.ControlAnywhereViewModel)
 * reaches the integrations repository through four injected names: whether remote access is on
 * (DeviceStore), the on/off requests (Repository), the status refresh (ActionHandler) and the state
 * it watches after a change (StateMapper).
 */

/** Whether Control anywhere is on, read through its settings store (the integrations repository). */
class DeviceStore(private val integrationsRepository: IntegrationRepository) {
    val settingsStore: DeviceStore get() = this

    /** The same store under the name the hub settings' user collector reads it by. */
    val settingsDataSource: DeviceStore get() = this

    /** The cloud's flag once loaded, the hub cache's before. */
    fun isControlAnywhereEnabled(): Flow<Boolean> = integrationsRepository.isControlAnywhereEnabled

    /** The integrations repository the flag is read from (the sensor action screen refreshes its status through it). */
    val integrationRepository: IntegrationRepository get() = integrationsRepository
}

/** Turns Control anywhere on or off (repository.enableControlAnywhere / disableControlAnywhere). */
class Repository(val repository: IntegrationRepository)

/** Refreshes the integration statuses from the cloud after a change. */
class ActionHandler(private val integrationsRepository: IntegrationRepository) {
    suspend fun updateIntegrationStatus() = integrationsRepository.updateIntegrationStatusAndParams()
}

/** The state a change leads to: Control anywhere's flag, as a status the screen's result handling reads. */
class StateMapper(private val integrationsRepository: IntegrationRepository) {
    fun observe(): Flow<ResourceStatus<*>> =
        integrationsRepository.isControlAnywhereEnabled.map { ResourceStatus.Success(it) }
}
