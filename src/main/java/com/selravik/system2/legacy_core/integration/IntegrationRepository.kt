/*
 * Keeps the signed-in user's integration status (Google, Alexa, control-anywhere) in a state flow
 * and wraps the integrations API's enable and disable calls. Three coroutines started in init feed
 * that state: user repository updates go into _currentUser, each new user value starts a cloud
 * sync, and device-state-changed socket events patch the control-anywhere flag.
 * isControlAnywhereEnabled merges the loaded status with the hub cache and resets push settings
 * whenever the result is false. Each action method maps ApiResponse to ResourceStatus, and the
 * control-anywhere actions also write the hub cache and post an analytics event.
 */
package com.selravik.system2.legacy_core.integration

import analytics.Analytics
import app.flow4.HubCacheDataStoreManager
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.data.model.dto.integration.AlexaAuthCodeDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO
import com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO
import com.selravik.system2.legacy_core.integration.model.ApiResponse
import com.selravik.system2.legacy_core.integration.model.IntegrationsStatus
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import com.selravik.system2.legacy_core.utils.Audience
import endpoints.ServerEndpoints
import app.analytics.events.ToggleControlAnywhereEvent
import app.devices5.HomeLoader
import app.devices5.HubRepository
import app.devices5.SocketEventCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import logging.Log
import app.flow7.MutableStateFlowImpl
import app.ui.scenes.registerHandler
import java.util.concurrent.atomic.AtomicReference

/**
 * Socket event collection is delegated to a HomeLoader built on the same homeRepository that
 * supplies socketEventState below.
 */
class IntegrationRepository(
    val homeRepository: HubRepository,
    private val userRepository: UserRepository,
    private val remoteDataSource: IntegrationDataSource,
    private val hubCacheDataStoreManager: HubCacheDataStoreManager,
    private val analytics: Analytics,
    private val pushNotificationRepository: PushNotificationRepository,
    private val environmentConfigProvider:ServerEndpoints,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : SocketEventCollector by HomeLoader(homeRepository) {

    /**
     * Null means no status is loaded: no user yet, a non-GLOBAL audience, or the last sync got an
     * Error.
     */
    private val _integrationsStatus = MutableStateFlowImpl<IntegrationsStatus?>(null)
    /**
     * combineTransform recomputes when either the hub cache or the status emits. Example: status
     * null with cached controlAnywhereEnabled true gives true; a loaded status with false gives
     * false whatever the cache holds.
     */
    val isControlAnywhereEnabled: Flow<Boolean> =
        combineTransform(
            hubCacheDataStoreManager.observeHubcache(coroutineScope),
            _integrationsStatus
        ) { hubcache, status ->
            val enabled = when {
                status != null -> status.controlAnywhereEnabled

                // Fall back to the cached hub value while no status is loaded
                else -> hubcache?.controlAnywhereEnabled ?: false
            }

            // Runs for every false result, repeats included, and once per collector, since each
            // collector runs its own transform.
            if (!enabled) pushNotificationRepository.resetPushSettings()

            emit(enabled)
        }

    /**
     * A StateFlow drops a value equal to the current one, so an unchanged user does not start
     * another sync.
     */
    private val _currentUser = MutableStateFlow<UserDTO?>(null)

    /** The latest status sync's cloud read: a newer sync cancels it, so an older answer never lands after a newer one. */
    private val statusSync = AtomicReference<Job?>()

    /**
     * All three collectors run concurrently on coroutineScope, which defaults to
     * Dispatchers.Default.
     */
    init {
        coroutineScope.launch {
            // Synced again as the current user arrives or changes: a sync reads the user once.
            _currentUser.collectLatest { updateIntegrationStatusAndParams() }
        }
        coroutineScope.launch {
            homeRepository.socketEventState.collectLatest(::processWebsocketEvent)
        }

        coroutineScope.launch {
            // A null userWithHub clears _currentUser, and the sync it triggers then sets the
            // status to null.
            userRepository.currentUser.collect { userWithHub ->
                _currentUser.value = userWithHub?.user
            }
        }
    }

    // Hub-specific error types map to dedicated status codes
    private fun <T : Any> apiErrorResponseToCode(apiError: ApiResponse.Error<T>?): Flow<ResourceStatus<T>> = when {
        // HUB_NEEDS_UPGRADE maps to 676 and API_UNREACHABLE to 677; any other type, or a null
        // apiError, keeps the response's own code, which may be null.
        apiError?.error?.type == "HUB_NEEDS_UPGRADE" -> flowOf(
            ResourceStatus.Error(
                apiError?.error?.message,
                errorCode = 676
            )
        )

        apiError?.error?.type == "API_UNREACHABLE" -> flowOf(
            ResourceStatus.Error(
                apiError?.error?.message,
                errorCode = 677
            )
        )

        else -> flowOf(ResourceStatus.Error(apiError?.error?.message, errorCode = apiError?.code))
    }

    /**
     * The flag changes only when attributes and backendConnectionPersistent are both present; the
     * hub's last refresh time is updated for every such event either way.
     */
    private fun handleDeviceStateChangedMessage(event: DeviceStateChangedEventDTO) {
        event.data.attributes?.let { attributes ->
            attributes.backendConnectionPersistent?.let {
                updateControlAnywhereState(attributes.backendConnectionPersistent == true)
            }
        }
        homeRepository.updateLastRefreshTime(event.time)
    }

    private fun processWebsocketEvent(event: SocketEvent?) {
        when (event?.type) {
            // The cast assumes every DEVICE_STATE_CHANGED event arrives as a
            // DeviceStateChangedEventDTO; a different class would throw ClassCastException here.
            SocketEventTypeDTO.DEVICE_STATE_CHANGED -> handleDeviceStateChangedMessage(event as DeviceStateChangedEventDTO)
            else -> {}
        }
    }

    /**
     * The API call runs in coroutineScope, not in the flow's own scope, and cancels the previous sync's
     * ([statusSync]). awaitClose keeps the flow open until the collector cancels, so
     * updateIntegrationStatusAndParams suspends until then.
     */
    private fun syncIntegrationStatusAndParams(): Flow<IntegrationsStatus?> = callbackFlow {
        // The launched job goes into statusSync through getAndSet, and the job it replaces is
        // cancelled.
        coroutineScope.launch {
            // The user is read once, when the call starts. If the currentUser collector has not
            // set it yet, the status resolves to null until the user's arrival syncs again (init).
            val currentUserId = _currentUser.value?.uid

            if (currentUserId == null) {
                _integrationsStatus.value = null
                trySend(null)
                return@launch
            }

            // Users whose audience is not GLOBAL get a null status without any API call.
            if (_currentUser.value?.audience != Audience.GLOBAL.value) {
                _integrationsStatus.value = null
                trySend(null)
                return@launch
            }

            remoteDataSource.callIntegrationsApi { it.getIntegrationStatusAndParams() }
                .collect {
                    // When the response has no entry for this user, every flag is false and the
                    // disable link is null, but the params are still filled from the response.
                    if (it.isSuccess && it.data != null) {
                        val userStatus = it.data?.let { data ->
                            data.status.find { userStatus ->
                                userStatus.userId == currentUserId
                            }
                        }

                        val controlAnywhereEnabled = userStatus?.aafh?.enabled == true

                        // The cache is written before _integrationsStatus, so
                        // isControlAnywhereEnabled sees the new cache value before the new status.
                        hubCacheDataStoreManager.setControlAnywhereEnabled(controlAnywhereEnabled)

                        val integrationStatus = IntegrationsStatus(
                            googleEnabled = userStatus?.google?.enabled == true,
                            alexaEnabled = userStatus?.alexa?.enabled == true,
                            controlAnywhereEnabled = controlAnywhereEnabled,
                            alexaParam = it.data!!.params.alexa,
                            googleParam = it.data!!.params.google,
                            alexaDisableLink = userStatus?.alexa?.disableLink
                        )
                        _integrationsStatus.value = integrationStatus
                        trySend(integrationStatus)
                    }
                    // Only an Error clears the status; a success with null data leaves the
                    // previous status in place.
                    if (it is ApiResponse.Error) {
                        _integrationsStatus.value = null
                        trySend(null)
                    }
                }
        }.let { statusSync.getAndSet(it)?.cancel() }
        awaitClose { }
    }

    /**
     * compareAndSet writes only if no sync replaced the status since it was read; otherwise this
     * socket update is dropped. With no status loaded, the copy is also null, so the flag is not
     * recorded anywhere.
     */
    private fun updateControlAnywhereState(isActive: Boolean) {
        val current = _integrationsStatus.value
        _integrationsStatus.compareAndSet(current, current?.copy(controlAnywhereEnabled = isActive))
    }

    fun getIntegrationsStatus(): Flow<IntegrationsStatus?> = _integrationsStatus

    /**
     * Logs once for each status the sync emits; the call returns only through cancellation of the
     * caller, as the collectLatest in init does when the user changes.
     */
    suspend fun updateIntegrationStatusAndParams() {
        syncIntegrationStatusAndParams().collect {
            Log.info("Syncing integrations status from cloud")
        }
    }

    /**
     * flowOn moves the API call to Dispatchers.IO, and flatMapLatest turns each response into a
     * ResourceStatus. The loaded status is not refreshed here; alexaEnabled changes only on the
     * next sync.
     */
    fun disableAlexa(): Flow<ResourceStatus<Unit>> {
        return remoteDataSource.callIntegrationsApi { it.disableAlexa() }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {
                when (it) {
                    is ApiResponse.Success -> flowOf(ResourceStatus.Success(Unit))
                    is ApiResponse.Error -> apiErrorResponseToCode(it)
                }
            }
    }

    fun disableControlAnywhere(): Flow<ResourceStatus<Unit>> {
        // The analytics event is posted before the call, so it is recorded even when the request
        // fails.
        analytics.registerHandler(ToggleControlAnywhereEvent(false))
        return remoteDataSource.callIntegrationsApi { it.disableControlAnywhere() }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        // The cache is cleared and push settings reset before the status, so the
                        // fallback path also reads false.
                        hubCacheDataStoreManager.setControlAnywhereEnabled(false)
                        pushNotificationRepository.resetPushSettings()
                        // A loaded status is marked disabled; with none loaded, isControlAnywhereEnabled
                        // falls back to the cache, which was just set to false.
                        _integrationsStatus.value = _integrationsStatus.value?.copy(controlAnywhereEnabled = false)
                        flowOf(ResourceStatus.Success(Unit))
                    }

                    is ApiResponse.Error -> apiErrorResponseToCode(it)
                }
            }
    }

    fun disableGoogle(): Flow<ResourceStatus<Unit>> {
        return remoteDataSource.callIntegrationsApi { it.disableGoogle() }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {
                when (it) {
                    is ApiResponse.Success -> flowOf(ResourceStatus.Success(Unit))
                    is ApiResponse.Error -> apiErrorResponseToCode(it)
                }
            }
    }

    fun enableAlexa(alexaAuthCode: String): Flow<ResourceStatus<Unit>> {
        return remoteDataSource.callIntegrationsApi {
            it.enableAlexa(
                AlexaAuthCodeDTO(alexaAuthCode = alexaAuthCode, redirectUri = environmentConfigProvider.alexaBaseUrl())
            )
        }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {
                when (it) {
                    is ApiResponse.Success -> flowOf(ResourceStatus.Success(Unit))
                    is ApiResponse.Error -> apiErrorResponseToCode(it)
                }
            }
    }

    fun enableControlAnywhere(): Flow<ResourceStatus<Unit>> {
        // On success only the hub cache is set to true; a loaded status keeps its old flag, and
        // isControlAnywhereEnabled follows that status until the next sync or socket event.
        analytics.registerHandler(ToggleControlAnywhereEvent(true))
        return remoteDataSource.callIntegrationsApi { it.enableControlAnywhere() }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        hubCacheDataStoreManager.setControlAnywhereEnabled(true)
                        flowOf(ResourceStatus.Success(Unit))
                    }

                    is ApiResponse.Error -> apiErrorResponseToCode(it)
                }
            }
    }

    fun fetchGoogleAuthCode(): Flow<ResourceStatus<String>> {
        return remoteDataSource.callIntegrationsApi { it.fetchGoogleAuthCode() }
            .flowOn(Dispatchers.IO)
            .flatMapLatest {
                when (it) {
                    is ApiResponse.Success -> flowOf(ResourceStatus.Success(it.data?.authCode ?: ""))
                    is ApiResponse.Error -> apiErrorResponseToCode(
                        ApiResponse.Error(
                            code = it.code!!,
                            error = it.error!!
                        )
                    )
                }
            }
    }

    /**
     * Returns null when no status is loaded or it has no disable link; otherwise the Android app
     * link when app-to-app is supported, else the fallback link.
     */
    fun getAlexaDisableLink(supportsAlexaAppToApp: Boolean): String? {
        return _integrationsStatus.value?.alexaDisableLink?.let {
            if (supportsAlexaAppToApp) {
                it.androidApp
            } else {
                it.fallback
            }
        }
    }
}
