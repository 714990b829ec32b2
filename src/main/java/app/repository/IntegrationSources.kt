package app.repository

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.MatterIntegrationStatus
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.integration.model.IntegrationsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import matter.bridge.MatterBridgeService

// The sources the integrations screen (app.auth.IntegrationsViewModel) reads.

/**
 * The integrations screens' repositories (a class, as AlexaSettingsViewModel.java names it): the integrations' statuses
 * and calls ([repository]: ObserveIntegrationsCoroutine, the Alexa settings' disable-all) and the signed-in users
 * ([users]: the integrations screen's current user).
 */
class Repository(val repository: IntegrationRepository, val users: UserRepository) {
    /** The signed-in user with its hub, as the integrations screen collects it. */
    val currentUser get() = users.currentUser
}

/** A user repository held for one of the screen's user lookups (the hub's current user, all current users). */
class LocalCache(val repository: UserRepository)

/**
 * The Matter bridge's integration state: whether the hub's Matter bridge is paired (asked once per
 * Control anywhere change; an unreachable hub counts as not paired) and whether Control anywhere is on.
 */
class MatterRepository(
    private val bridgeService: MatterBridgeService,
    private val integrationRepository: IntegrationRepository,
) {
    fun matterStatusFlow(): Flow<MatterIntegrationStatus> =
        integrationRepository.isControlAnywhereEnabled.map { controlAnywhere ->
            val paired = runCatching { bridgeService.matterBridge().getOrNull()?.integrationPaired }.getOrNull() == true
            MatterIntegrationStatus(matterActive = paired, controlAnywhereActive = controlAnywhere)
        }

    /** The hub's Matter bridge as the hub reports it (LoadMatterBridgeInfoCoroutine: whether the bridge is paired). */
    suspend fun fetchData() = bridgeService.matterBridge()

    /** Whether Control anywhere (the hub's persistent mode) is on, as a loaded status (LoadPersistentModeCoroutine). */
    fun statusFlow(): Flow<com.selravik.system2.legacy_core.model.ResourceStatus<Boolean>> =
        integrationRepository.isControlAnywhereEnabled.map { com.selravik.system2.legacy_core.model.ResourceStatus.Success(it) }
}

/** Refreshes the integrations' status from the cloud, then hands on the status that holds afterwards. */
class StatusFlowSource(private val integrationRepository: IntegrationRepository) {
    fun statusFlow(): Flow<IntegrationsStatus?> = flow {
        integrationRepository.updateIntegrationStatusAndParams()
        emitAll(integrationRepository.getIntegrationsStatus().take(1))
    }
}
