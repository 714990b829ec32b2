package app.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.device.AdapterHolder
import app.device.DeviceStateHelper
import app.device.flow.RepositoryHolder
import app.device.flow.RoomItemsSource
import app.ui2.DiscoveryHolder
import app.usecases.ApiClient
import app.usecases.DeviceStore
import app.usecases.Repository
import app.usecases.SettingsUseCase
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ScreenState
import kotlinx.coroutines.launch

class ObmeTixViewModel2(
    val hubRepository: AdapterHolder,
    val userProfileRepository: DiscoveryHolder,
    val dashboardTracker: SettingsUseCase,
    val powerTracker: SettingsUseCase,
    val roomTracker: SettingsUseCase,
    val analyticsSession: DeviceStateHelper,
    val navigator: RoomItemsSource,
    val hubFlow: Repository,
    val alexaFlow: Repository,
    val googleFlow: ApiClient,
    val linkFlow: DeviceStore,
    val emailLinker: RepositoryHolder,
    val ikeaAnalytics: AnalyticsTracker,
    /** The screen logger the user-devices step is logged to (app.settings.ui.UserProfilesAction kind 8). */
    @JvmField val analytics: analyticsapi.IkeaAnalytics? = null,
) : ViewModel() {

    @JvmField
    val uiState = MutableStateFlow(UserProfilesUiState())
    /**
     * Same instance as uiState under a second name, so writes through either are seen by both.
     */
    val uiStateFlow = uiState

    /** The same state flow under the name the remove-user callback opens its dialog through. */
    val dialogState get() = uiState

    /**
     * Current-user loading runs in viewModelScope and stops when the view model is cleared. The
     * flow returned by createFlow is not collected here.
     */
    init {
        viewModelScope.launch { CurrentUsersSuspend(this@ObmeTixViewModel2).invoke(this) }
        hubRepository.createFlow()
    }

    /** Back from the user list returns to the account step; back from the account step closes. */
    fun onBack(state: UserProfilesUiState) {
        uiState.update {
            if (state.isAccountStep) it.copy(dialogState = DialogState.Close)
            else it.copy(screenState = ScreenState.UserProfiles)
        }
    }

    /** A tap on the account's email offers to unlink it, where unlinking is allowed. */
    fun onEmailClick() {
        uiState.update { if (it.isUnlinkEmailAllowed) it.copy(dialogState = DialogState.ConfirmUnlink) else it }
    }

    fun onRemoveUser(user: UserDTO) {
        uiState.update { it.copy(dialogState = DialogState.ConfirmRemoveUser(user)) }
    }

    fun dismissSheet() {
        uiState.update { it.copy(dialogState = DialogState.NoDialog) }
    }

    /** Removes the user the sheet asked about (DeleteUserAction). */
    fun confirmRemove() {
        val user = (uiState.value.dialogState as? DialogState.ConfirmRemoveUser)?.user ?: return
        dismissSheet()
        viewModelScope.launch { DeleteUserAction(this@ObmeTixViewModel2, user).run() }
    }

    /** Removes [user] (DeleteUserAction); the remove-user sheet's confirm action waits for it. */
    suspend fun deleteUser(user: UserDTO) = DeleteUserAction(this, user).run()

    /** Unlinks the account's email: integrations off, persistent mode off, unlink, refresh (ObmeTixLoader). */
    fun confirmDelete() {
        dismissSheet()
        viewModelScope.launch { ObmeTixLoader(this@ObmeTixViewModel2).run() }
    }
}
