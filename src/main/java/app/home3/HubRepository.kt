package app.home3

import bridge.LegacyHomeRepoBridge
import timber.log.Timber

import app.continuation.HubSessionManager
import app.data.storage.HubConfigStorage
import app.talvonex.HubMapper
import app.flow3.LegacyHubMapper
import app.hub4.HubLocator
import app.services.AppServices
import app.update.state.HubConfig2
import com.selravik.system2.data.model.dto.AttributeUpdateDTO
import com.selravik.system2.data.model.dto.device.attributes.ConsentDTO
import com.selravik.system2.data.model.dto.hub.HubStatusDTO
import home.HomeRepository
import home.profile.HubData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.TimeSource
import com.selravik.system2.domain.model.hub.JalraViaStatus
import hub.discovery.VerifiedHub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.continuation.onboardingFlow

/**
 * Hub Repository responsible for managing state of the hub to which app communicates.
 * Consent storage, locating hubs and so on.
 */
class HubRepository(
    val hubStorage: HubConfigStorage,
    private val hubLocator: HubLocator,
    private val hubConnection: HubSessionManager,
    // holding current home state
    val homeStateCache: HomeRepository,
    // hubmapper used to map domain and dto hub data
    val hubMapper: HubMapper,
    private val legacyHomeRepoBridge: LegacyHomeRepoBridge,
    val legacyHubStorageBridge: LegacyHubMapper,
    private val scopes: AppServices
) {
    /**
     *  Provides information related to the current hub connection (connected hub id)
     */
    val connectionState = MutableStateFlow<HubData?>(null)

    /**
     * Set consent (opt-in) for analytics/statistics from hub.
     */
    suspend fun applyConsent(optInAnalytics: Boolean) {
        // Suspends until a non-null hub is published; connectionState starts as null, so an early
        // call waits instead of failing.
        val hub = connectionState.filterNotNull().first()
        val hubId = hub.id
        val data = arrayOf(
            AttributeUpdateDTO(
                with(hubMapper.sharedMapper) {
                    // Consent goes out as a one-element "userConsents" array; the flag becomes
                    // "enabled" or "disabled".
                    mapOf(
                        "userConsents" to arrayOf(
                            ConsentDTO("analytics", if (optInAnalytics) "enabled" else "disabled")
                        )
                    )
                }
            )
        )

        Log2.debug("applyConsent: $optInAnalytics ${data.joinToString()}")
        // Runs through the session manager's token-retry wrapper, the same path renameHub uses.
        hubConnection.executeWithTokenRetry { api -> UpdateHubAttributesCoroutine(hubId, data)(api) }
    }

    /**
     * Find last connected hub from hub storage
     */
    suspend fun findLastConnectedHub(): HubConfig2 {
        // Picks the stored hub with the latest lastConnected; throws when storage holds no hub
        // configs.
        return with(hubMapper) {
            hubStorage.toHubConfigs().map {
                HubConfig2(
                    it.hubID,
                    it.name,
                    it.address,
                    it.lastConnected
                )
            }
        }.maxByOrNull { it.lastConnected }
            ?: throw IllegalStateException("No last connected Hub")
    }

    /**
     * Clears the stored hub connection configuration (pairing). Effectively "un-pairs" hub.
     */
    suspend fun clearHubConfigs() {
        // disconnect from current hub connection
        hubConnection.disconnect()
        // clear hub configs from storage
        with(this.hubStorage.encryptedStorage.edit()) {
            // Writing null removes the key; apply() updates memory at once and writes to disk in
            // the background.
            putString("hub_config_list", null)
            apply()
        }
    }

    suspend fun reconnectHub() {
        // Same selection as findLastConnectedHub, but on the raw stored configs rather than
        // HubConfig2.
        val lastConnectedHub = hubStorage.toHubConfigs().maxByOrNull { it.lastConnected }
            ?: throw IllegalStateException("No last connected Hub")
        // resolve last connected hub
        val timeMark = TimeSource.Monotonic.markNow()
        val hub = hubLocator.resolveHub(lastConnectedHub)
        Log2.debug("Locating hub took ${timeMark.elapsedNow()}")
        // pass located hub to re-establish/restart connection
        hubConnection.reconnect(hub)
        Log2.info("Hub Connection re-established")
    }

    /**
     * Update custom hub name
     */
    suspend fun renameHub(name: String) {
        // Waits for a connected hub, as applyConsent does.
        val hub = connectionState.filterNotNull().first()
        val hubId = hub.id
        val data = arrayOf(
            AttributeUpdateDTO(
                with(hubMapper.sharedMapper) {
                    // The name is sent as given; no trimming or length check happens here.
                    mapOf("customName" to name)
                }
            )
        )
        hubConnection.executeWithTokenRetry { api -> HubAttributeUpdater(hubId, data)(api) }
    }

    /** "Launch Hub Repo subscriptions": the connection-state collector on the app scope. */
    fun launchUI(): Job = scopes.scope.launch(block = SceneCollector(this))

    /**
     * Onboards the app with [hub] (the scan's VerifiedHub) over this repository's hub session: each
     * step's status, up to ReadyForConnection or an error (the hub-confirm step's connection).
     */
    fun connectedHubFlow(hub: Any?): Flow<JalraViaStatus> = flow { onboardingFlow(hubConnection, hub as VerifiedHub) }

    /** The connected hub's status (GET /v1/hub/status) over this repository's session, with its token retry. */
    suspend fun getHubInfo(): HubStatusDTO = hubConnection.executeWithTokenRetry { api -> api.status() }

    /**
     * The version of the hub's whitelist: the hub keeps it with its software, so this is the firmware
     * version its status reports (compared with the copy the preferences keep, RepositoryTask kinds 1 and 6).
     */
    suspend fun whitelistVersion(): String = getHubInfo().attributes.firmwareVersion
}
