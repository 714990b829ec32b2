package app.elvolio

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.integration.IntegrationParamDTO
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.integration.model.IntegrationsStatus
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import util.Event

/**
 * The Google Home linking: makes the hub's cloud connection persistent, reads the current user
 * and, for a user of the global audience, fetches the auth code that the linking hands to Google.
 * It also removes the Google integration.
 */
class ElvoLioViewModel(
    devicesRepository: DevicesRepository,
    userRepository: UserRepository,
    private val integrationRepository: IntegrationRepository,
) : ViewModel() {

    enum class LoadingState { STARTED, FAILED, COMPLETED }

    /** The repositories the setup steps read, each under the step's name. */
    class RepositoryHolder<R>(val repository: R)

    val hubObserver = RepositoryHolder<Any>(devicesRepository)
    val persistentModeSetter = RepositoryHolder<Any>(devicesRepository)
    val currentUserProvider = RepositoryHolder(userRepository)
    val googleAuthProvider = RepositoryHolder(integrationRepository)

    /** Reads the Google integration status; ConnectionCheck asks it whether Google is enabled. */
    val settingsStore = IntegrationStatusReader(integrationRepository)

    private val _loadingState = MutableStateFlow(LoadingState.STARTED)
    /** The linking's progress (the progress screen collects it with collectFlow). */
    val loadingState: MutableStateFlow<LoadingState> get() = _loadingState
    val stateLiveData: LiveData<LoadingState> = _loadingState.asLiveData()

    /** One-off permission requests for the progress screen (a permission name each). */
    val permissionRequest = MutableLiveData<Event<String>>()

    /** The Google Home app's linking page, from the integrations' params (null: the cloud names none). */
    val signInIntent: Flow<Intent?> = integrationRepository.getIntegrationsStatus().filterNotNull()
        .map { status -> status.googleParam?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it.deepLinkUrl)) } }

    /** The linking's status for the progress screen: completed once the integrations' status has Google on. */
    val googleStatus: Flow<GoogleStatus> = integrationRepository.getIntegrationsStatus().filterNotNull()
        .map { if (it.googleEnabled) GoogleStatus.Completed else GoogleStatus.InProgress }.distinctUntilChanged()

    /** The linking's status as it stands (the progress screen starts no second sign-in once Google is linked). */
    val googleLinkState: StateFlow<GoogleStatus> = googleStatus.stateIn(viewModelScope, SharingStarted.Eagerly, GoogleStatus.InProgress)

    private val _flow = MutableStateFlow<ElvoLioState>(IntegrationIdle)
    /** The removal of the integration, for the confirm dialog. */
    val flow: StateFlow<ElvoLioState> = _flow.asStateFlow()

    /** The fetched auth code; null marks a failed or refused fetch. */
    val authCodeResult = AuthCodeResult()
    private var loadJob: Job? = null

    inner class AuthCodeResult {
        var code: String? = null
            private set

        fun update(value: String?) {
            code = value
            _loadingState.value = if (value == null) LoadingState.FAILED else LoadingState.COMPLETED
        }
    }

    /** Takes a fetched auth code result: a success stores the code, an error clears it. */
    fun onAuthCode(status: ResourceStatus<String>) {
        when (status) {
            is ResourceStatus.Success -> authCodeResult.update(status.data)
            is ResourceStatus.Error -> authCodeResult.update(null)
            else -> Unit
        }
    }

    /** Starts the linking: the hub's state drives the persistent-mode, user and auth-code steps. */
    fun loadInfo() {
        loadJob?.cancel()
        _loadingState.value = LoadingState.STARTED
        loadJob = viewModelScope.launch { AuthCodeCollector(this@ElvoLioViewModel).invoke(this) }
    }

    /** Starts the linking unless it runs already. */
    fun connect() {
        if (loadJob?.isActive != true) loadInfo()
    }

    /** Re-reads the integration status so that a change made elsewhere shows. */
    fun refreshState() {
        viewModelScope.launch { integrationRepository.updateIntegrationStatusAndParams() }
    }

    suspend fun isConnected(): Boolean = ConnectionCheck(this).invoke(viewModelScope)

    /** Disables the Google integration; the flow ends at IntegrationRemoved or RemoveFailed. */
    suspend fun removeIntegration() {
        _flow.value = IntegrationRemoving
        integrationRepository.disableGoogle().collect { status ->
            when (status) {
                is ResourceStatus.Success -> {
                    _flow.value = IntegrationRemoved
                    integrationRepository.updateIntegrationStatusAndParams()
                }
                is ResourceStatus.Error -> _flow.value = IntegrationRemoveFailed
                else -> Unit
            }
        }
    }
}

/** The steps of removing the Google integration. */
sealed interface ElvoLioState
data object IntegrationIdle : ElvoLioState
data object IntegrationRemoving : ElvoLioState
data object IntegrationRemoved : ElvoLioState
data object IntegrationRemoveFailed : ElvoLioState

/** Reads one entry of the integration status; a failed read is a failed result. */
class IntegrationStatusReader(private val repository: IntegrationRepository) {
    /** [select] picks the Google entry out of the current status (null when none is loaded). */
    suspend fun read(select: Function1<*, *>): Result<IntegrationParamDTO.GoogleStatus?> = runCatching {
        @Suppress("UNCHECKED_CAST")
        (select as (IntegrationsStatus?) -> Any?)(repository.getIntegrationsStatus().first())
            as IntegrationParamDTO.GoogleStatus?
    }
}
