/*
 * Keeps the hub's user list and the current user as state flows, fed by the home responses that
 * HomeLoader delivers to processHomeResponse from construction on. On each response, the user list
 * is replaced and the current user's local id is resolved: directly for the local audience, or
 * otherwise from the hub cache and then from a hub request. The other methods call the active
 * connection's HubApi to refresh users, refresh the current user, remove a user or unlink the
 * email. They report through Result, ResourceStatus flows or logs. currentUserValue changes only
 * while something collects getCurrentUser.
 */
package com.selravik.system2.legacy_core.integration

import analytics.Analytics
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.api.HubApi
import com.selravik.system2.legacy_core.utils.Audience
import app.analytics.events.RemoveEmailEvent
import app.analytics.events.RemoveUserProfileEvent
import app.devices5.HomeLoader
import app.devices5.HubRepository
import app.devices5.SocketEventCollector
import com.selravik.system2.data.model.socket.SocketEvent
import app.flow4.HubCacheDataStoreManager
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import app.ui.scenes.registerHandler

class UserRepository(
    private val homeRepository: HubRepository,
    private val hubCacheDataStoreManager: HubCacheDataStoreManager,
    private val corePreferences: CorePreferences,
    private val analytics: Analytics,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : SocketEventCollector {

    /**
     * collect forwards to this loader.
     */
    private val homeLoader = HomeLoader(homeRepository)

    /**
     * Evaluated on every call, so it follows the active connection. It returns null when there is
     * no connection.
     */
    private val authProvider: () -> String? = {
        homeRepository.getActiveConnection()?.authorizationHeader()
    }

    private val _allUsersFlow: MutableStateFlow<List<UserDTO>> = MutableStateFlow(emptyList())
    /**
     * Null until the first home response has been resolved.
     */
    internal val _currentUserFlow: MutableStateFlow<CurrentUser?> = MutableStateFlow(null)

    init {
        // Starts collecting as soon as the object is built, with an empty failure handler and no
        // socket event callback.
        collect(coroutineScope, ::processHomeResponse, {}, null)
    }

    // Last value seen by collectors of getCurrentUser().
    private var currentUserValue: CurrentUser? = null

    /**
     * Processes the home response: updates the list of all users and the current user.
     * For a non-local audience the current user id is taken from the hub cache, or else from the
     * local user fetched from the hub.
     */
    internal fun processHomeResponse(homeResult: LegacyHomeDTO) {
        _allUsersFlow.value = homeResult.users

        // For the local audience, the id comes from the home response itself and is also written
        // to the hub cache.
        if (homeResult.user.audience == Audience.LOCAL.value) {
            val localUserId = homeResult.user.uid

            hubCacheDataStoreManager.setUserId(localUserId)

            _currentUserFlow.value = CurrentUser(
                localUserId = homeResult.user.uid,
                user = homeResult.user,
            )
        } else {
            // The update happens asynchronously, so readers may still see the previous current
            // user for a while.
            coroutineScope.launch {
                // take(1) reads only the first cache emission, and flatMapLatest then switches to
                // the chosen id source.
                hubCacheDataStoreManager.observeHubcache(this)
                    .take(1)
                    .flatMapLatest { hub ->
                        if (hub != null && hub.userId.isNotEmpty()) {
                            // For example, a cached userId "abc" gives localUserId "abc". With an
                            // empty cache, Loading statuses are skipped, and a failed fetch falls
                            // back to the home response's uid.
                            flowOf(hub.userId)
                        } else {
                            // No cached user id: fetch the local user from the hub.
                            getLocalUser()
                                .filter { !it.isLoading }
                                .map { it.data?.uid ?: homeResult.user.uid }
                        }
                    }
                    .collect { userId ->
                        _currentUserFlow.value =
                            CurrentUser(
                                localUserId = userId,
                                user = homeResult.user,
                            )
                    }
            }
        }
    }

    /**
     * Fire-and-forget. Without a connection nothing happens, and a missing header is sent as an
     * empty string.
     */
    private fun updateUsers() {
        coroutineScope.launch {
            Timber.d("Trigger /users call due to not implemented User WS event stuff on HUB")
            val hubApi = homeRepository.getActiveConnection()?.hubApi ?: return@launch
            // On failure the error is logged and the existing list is kept.
            val result = runCatching { hubApi.getUsers(authProvider() ?: "") }
            result.onFailure { Timber.e(it, "Couldn't fetch current users from hub") }
            result.onSuccess { _allUsersFlow.value = it }
        }
    }

    override fun collect(
        coroutineScope: CoroutineScope,
        onHomeSuccess: (LegacyHomeDTO) -> Unit,
        onHomeFailure: () -> Unit,
        onSocketEvent: ((SocketEvent) -> Unit)?,
    ) {
        homeLoader.collect(
            coroutineScope,
            onHomeSuccess,
            onHomeFailure,
            onSocketEvent,
        )
    }

    fun getAllCurrentUsers(): Flow<List<UserDTO>> = _allUsersFlow

    /** The hub's users, as [getAllCurrentUsers] (the promotion screen's user loader reads this name). */
    @get:JvmName("allCurrentUsersFlow")
    val allCurrentUsers: Flow<List<UserDTO>> get() = _allUsersFlow

    /**
     * onEach runs only while collected, so currentUserValue holds the last value a collector
     * received, not necessarily the live state.
     */
    fun getCurrentUser() = _currentUserFlow.onEach {
        currentUserValue = it
    }

    /**
     * Null until some collector of getCurrentUser has received a value.
     */
    fun getCurrentUserValue(): CurrentUser? = currentUserValue

    /** The current user as it changes ([getCurrentUser]), under the property name its collectors read it by. */
    @get:JvmName("currentUserFlow")
    val currentUser get() = getCurrentUser()

    suspend fun removeUser(user: UserDTO): Result<Unit> {
        // The analytics event is registered before the checks, so failed attempts are also
        // recorded.
        analytics.registerHandler(RemoveUserProfileEvent(user.isVerified()))

        val auth = authProvider() ?: return Result.failure(Throwable("No auth"))
        val hubApi = homeRepository.getActiveConnection()?.hubApi
            ?: return Result.failure(Throwable("No hub connection"))

        // The delete is bounded to 3 seconds. A timeout, like any other throwable including
        // cancellation, is returned as a failure.
        return try {
            withTimeout(3.seconds) {
                hubApi.deleteUser(auth, user.uid)
            }

            Result.success(Unit)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    /**
     * Emits either a single Error, or Loading followed by Success or Error. It deletes the current
     * user's uid on the hub.
     */
    fun unlinkEmail(): Flow<ResourceStatus<Unit>> = flow {
        analytics.registerHandler(RemoveEmailEvent.INSTANCE)

        // Reads the current state directly, so it fails if no home response has resolved yet.
        val userId = _currentUserFlow.value?.user?.uid
        if (userId == null) {
            emit(ResourceStatus.Error("Unable to get current user id", Unit))
            return@flow
        }

        // Without an active connection, an error status is emitted.
        val hubConnection = homeRepository.getActiveConnection() ?: run {
            emit(ResourceStatus.Error("Not connected to hub", Unit))
            return@flow
        }
        val auth = hubConnection.authorizationHeader()
        if (auth == null) {
            // A missing authorization header gives an Error with an empty message.
            emit(ResourceStatus.Error("", Unit))
            return@flow
        }

        emit(ResourceStatus.Loading())

        val result = runCatching { hubConnection.hubApi.deleteUser(auth, userId) }
        result.onSuccess {
            // On success the hub's global token is removed and the current user is refreshed
            // again.
            hubConnection.preferences.removeGlobalTokenForHub(hubConnection.config.uuid)
            updateCurrentUser()
            emit(ResourceStatus.Success(Unit))
        }
        result.onFailure { e ->
            Timber.d("Failed to delete user", e)
            emit(ResourceStatus.Error(e.message ?: "", Unit))
        }
    }

    fun updateAllUsers() {
        updateUsers()
    }

    fun updateCurrentUser() {
        // The header is read on the calling thread before launching. A missing header becomes an
        // empty string, which callHubApi still sends because it is non-null.
        val authToken = authProvider() ?: ""

        coroutineScope.launch(Dispatchers.IO) {
            getUser(authToken).collectLatest { status ->
                if (status.isSuccess && status.data != null) {
                    val user = status.data as UserDTO
                    val current = _currentUserFlow.value
                    // Applied only if the state still equals the value read just above. If
                    // processHomeResponse replaced it in the meantime, this update is dropped, and
                    // a null current user stays null.
                    _currentUserFlow.compareAndSet(current, current?.copy(user = user))
                }
                if (status is ResourceStatus.Error) {
                    Timber.d("Couldn't fetch current user from hub: ${status.message}")
                }
            }
        }
    }

    private fun getUser(auth: String): Flow<ResourceStatus<UserDTO>> {
        return callHubApi(
            auth = auth,
            apiCall = { api -> api.getUser(auth) },
            errorMessage = "Failed to get local user",
        )
    }

    /**
     * Uses the hub's local token with a "Bearer " prefix, or an empty string when there is no
     * token.
     */
    internal fun getLocalUser() = getUser(
        corePreferences.getLocalTokenForHub(
            uuid = homeRepository.getActiveConnection()?.config?.uuid ?: "",
        )?.let { "Bearer $it" } ?: "",
    )

    /**
     * Emits Error without Loading when auth is null or there is no connection. Otherwise it emits
     * Loading followed by Success or Error.
     */
    private fun <T> callHubApi(
        auth: String?,
        apiCall: suspend (HubApi) -> T,
        errorMessage: String? = null,
    ): Flow<ResourceStatus<T>> = flow {
        val hubApi = homeRepository.getActiveConnection()?.hubApi
        if (auth == null || hubApi == null) {
            emit(ResourceStatus.Error("Not connected to hub", null))
            return@flow
        }

        emit(ResourceStatus.Loading())

        val result = runCatching { apiCall(hubApi) }
        result.onSuccess { emit(ResourceStatus.Success(it)) }
        result.onFailure { e ->
            if (e is CancellationException) throw e
            val msg = errorMessage ?: ("Request failed: " + e.message)
            emit(ResourceStatus.Error(msg, null))
            Timber.d(msg, e)
        }
    }

    companion object {
        /** The active connection's authorization header ([authProvider], its compiled form: ActionRunner kind 4). */
        fun getAuthToken(repository: UserRepository): String? = repository.authProvider()
    }
}

/**
 * True only when verifiedUid is neither null nor empty.
 */
internal fun UserDTO.isVerified(): Boolean = verifiedUid.isNullOrEmpty().not()
