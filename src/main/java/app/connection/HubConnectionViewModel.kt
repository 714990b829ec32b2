package app.connection

import com.selravik.system2.R

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ProductHolder
import app.device.DeviceActionHandler
import app.device.flow.HomeStateSource
import app.device.flow.RoomItemsSource
import app.devices5.HubRepository
import app.preferences.ColorPreferenceHolder
import app.preferences.SwatchRepository
import store.DeviceStore
import com.selravik.system2.legacy_app.screens.error.Action
import com.selravik.system2.legacy_core.device.HomeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HubConnectionViewModel(
    val context: Context,
    val settingsStore: HomeStateSource,
    val flowSource: ColorPreferenceHolder,
    @JvmField
    val stateSource: SwatchRepository,
    val scope: HomeStateSource,
    val deviceCache: DeviceStore,
    val hubRepositoryRef: DeviceActionHandler,
    val homeRepository: HubRepository,
    val preferences: ProductHolder,
    @JvmField
    val wifiChecker: RoomItemsSource,
    val connectionChecker: RoomItemsSource,
) : ViewModel() {

    val isLoading = MutableStateFlow(false)
    val isRetryPending = MutableStateFlow(false)
    @JvmField
    val isBusy = MutableStateFlow(false)
    val isConnecting = MutableStateFlow(false)
    val isReady = MutableStateFlow(false)
    val action = MutableStateFlow(Action.NO_ACTION)
    val isWifiOn = MutableStateFlow(false)
    val messageResId = MutableStateFlow(R.string.error_cannot_fix_connection)
    val isDisconnected = MutableStateFlow(false)
    val isCancelled = MutableStateFlow(false)
    @JvmField
    val hubStatus = MutableStateFlow(HomeRepository.HubConnectionStatus.WEB_SOCKET_DISCONNECTED)
    /**
     * Same flow object as hubStatus, not a read-only view; writes through either are seen by both.
     */
    val hubStatusState = hubStatus

    /** Whether the hub's web socket is connected, following hubStatus. */
    val isConnected: StateFlow<Boolean> = hubStatus
        .map { it == HomeRepository.HubConnectionStatus.WEB_SOCKET_CONNECTED }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField
    var troubleshootingNeeded = false

    /** The connection banner's message (ConnectionFragment): [messageResId]. */
    val triggerText: StateFlow<Int> get() = messageResId

    /** Whether the banner's progress animation shows: while a connection attempt runs ([isLoading]). */
    val visibilityAnimation: StateFlow<Boolean> get() = isLoading

    /** The banner button's label for the current [action] (NO_ACTION hides the button). */
    val visibilityTriggerResStatus: StateFlow<Int> = action
        .map { actionLabel(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, actionLabel(action.value))

    /**
     * Whether the home (welcome back) view shows: the hub no longer knows this app (the
     * OPEN_WELCOME_BACK action). The dashboard hides its volume slider meanwhile.
     */
    val showHome: StateFlow<Boolean> = action
        .map { it == Action.OPEN_WELCOME_BACK }
        .stateIn(viewModelScope, SharingStarted.Eagerly, action.value == Action.OPEN_WELCOME_BACK)

    /** Whether the dashboard's bottom bar takes input; the dashboard turns it off on its setup screens. */
    val bottomBarEnabled = MutableStateFlow(true)

    /** Whether the hub is reachable again, so a screen that waits for it (HubConnectionLostDialog) may close. */
    val safeToAdvance: StateFlow<Boolean> get() = isReady

    private fun actionLabel(action: Action): Int = when (action) {
        Action.RETRY, Action.NO_ACTION -> R.string.common_retry
        Action.OPEN_TROUBLESHOOTING -> R.string.connection_action_troubleshoot
        Action.OPEN_WIFI_SETTINGS -> R.string.connection_action_wifi_settings
        Action.OPEN_WELCOME_BACK -> R.string.connection_action_welcome_back
    }
    @JvmField
    var wifiSettingsSkipped = false

    /** [isBusy] in the getter form NetworkStateHandler.java reads it by (HubStatusHandler.java reads the field). */
    fun isBusy(): MutableStateFlow<Boolean> = isBusy

    init {
        // Observers that subscribe after construction never see NO_ACTION; the first value they
        // read is OPEN_WIFI_SETTINGS.
        action.value = Action.OPEN_WIFI_SETTINGS
        // Tied to viewModelScope, so this work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = CoroutineLauncher(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Each call builds a separate eagerly started flow that runs until viewModelScope ends; its
     * initial value is isLoading at call time.
     */
    fun combineUiState(): StateFlow<*> {
        val flagCombiner = FlagCombiner(3, null) as suspend (Boolean, Boolean) -> Boolean
        return combine(
            isLoading,
            isCancelled,
            flagCombiner,
        ).stateIn(viewModelScope, SharingStarted.Eagerly, isLoading.value)
    }

    // Picks the next action: troubleshooting, a plain retry, or asking the user to turn on Wi-Fi.
    fun onRetryClicked() {
        isLoading.update { true }
        isReady.update { false }
        // Troubleshooting wins over any Wi-Fi state; this branch leaves isRetryPending and
        // messageResId unchanged.
        if (troubleshootingNeeded) {
            action.value = Action.OPEN_TROUBLESHOOTING
        } else if (wifiSettingsSkipped || isWifiOn.value) {
            isRetryPending.update { false }
            messageResId.value = R.string.error_cannot_fix_connection
            action.value = Action.RETRY
        } else {
            isLoading.update { true }
            messageResId.value = R.string.error_connect_to_wifi
            action.value = Action.OPEN_WIFI_SETTINGS
            isRetryPending.update { false }
        }
    }

    /**
     * The hub connection as the connection banner (ConnectionFragment) follows it: the hub API's last error with
     * the connection status, from the hub repository.
     */
    val uiState: StateFlow<Pair<HomeRepository.HubApiError, HomeRepository.HubConnectionStatus>> =
        combine(homeRepository.apiError, homeRepository.connectionStatus) { error, status -> error to status }
            .stateIn(viewModelScope, SharingStarted.Eagerly, homeRepository.apiError.value to homeRepository.connectionStatus.value)

    /**
     * The banner's rules for a new hub state or Wi-Fi state: Wi-Fi turning off asks for Wi-Fi
     * (ConnectivityToggleHandler, which acts only on a change), then the error and status set the message, the
     * loading animation and the action (HubStatusHandler).
     */
    @Suppress("UNCHECKED_CAST")
    fun onStateChanged(uiState: Pair<HomeRepository.HubApiError, HomeRepository.HubConnectionStatus>, wifiOn: Boolean) {
        viewModelScope.launch {
            (ConnectivityToggleHandler(this@HubConnectionViewModel, null) as suspend (Boolean) -> Unit)(wifiOn)
            (HubStatusHandler(this@HubConnectionViewModel, null) as suspend (Any?) -> Unit)(uiState)
        }
    }

    /** The dashboard screen on show (its destination id in the dashboard's graph). */
    val currentDestination = MutableStateFlow<Int?>(null)

    /** Records the dashboard screen on show, as ConnectionFragment reports each destination change. */
    fun onDestinationChanged(destinationId: Int) {
        currentDestination.value = destinationId
    }
}
