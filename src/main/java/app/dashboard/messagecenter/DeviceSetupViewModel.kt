package app.dashboard.messagecenter

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ActionStateSnapshot
import app.home.AppDispatchersHolder
import app.messagecenter.FetchAllDevices
import app.messagecenter.RoomRepository
import app.ui2.CyGnssLogHandler
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeviceSetupViewModel(
    private val setupUseCase: FetchAllDevices,
    private val roomRepository: RoomRepository,
    private val preferences: ActionStateSnapshot,
    private val dispatchers: AppDispatchersHolder,
    private val analytics: H1_2,
    private val scope: CyGnssLogHandler,
    private val ikeaAnalytics: AnalyticsTracker,
    /** What the message centre's rows are made of (MessageCenterLoader): the devices, the push notifications, the date formatter. */
    val repositories: app.messagecenter.MessageCenterDependencies,
) : ViewModel() {

    /**
     * Starts loading with hasMessages true, so the empty state is not shown before the first load
     * completes.
     */
    private val _uiState = MutableStateFlow(
        MessageCenterUiState(
            isLoading = true,
            hasMessages = true,
            items = emptyList()
        )
    )
    val uiState: StateFlow<MessageCenterUiState> = _uiState

    /** The same state as a field, as MessageCenterCallback.java updates it (compareAndSet). */
    @JvmField
    val state: MutableStateFlow<MessageCenterUiState> = _uiState

    /** The analytics the notification permission answer is logged to (DispatchLambda kind 3). */
    val analyticsTracker: Any get() = checkNotNull(analytics.X)

    private val _events = MutableStateFlow<MessageCenterEvent?>(null)

    /** The centre's event flag (see [MessageCenterEvent]); none until one is raised. */
    val events: StateFlow<MessageCenterEvent?> get() = _events

    private val _navigation = MutableStateFlow<MessageCenterNavigation?>(null)

    /** The push notifications a message is marked read in (MarkMessageReadAction): the fetch use case's repository. */
    val markReadSource: FetchAllDevices get() = setupUseCase

    /** The same, for marking every message read (MarkAllMessagesReadAction). */
    val markAllReadSource: FetchAllDevices get() = setupUseCase

    /** Whether the centre goes on after a sync (DashboardCallback checks it once the state is reloaded). */
    val navigation: StateFlow<MessageCenterNavigation?> get() = _navigation

    private var loadJob: Job? = null

    /** The rows a finished fetch shows: those the message centre's combined load last wrote ([items]). */
    private val devices: List<MessageCenterItem> get() = items

    /** The message rows as the message centre's combined load last wrote them (MessageCenterStateUpdater). */
    var items: List<MessageCenterItem> = emptyList()

    private var onConfirm: () -> Unit = {}
    private var onDismiss: () -> Unit = {}
    /**
     * True only until the first startObserving call that launches a load.
     */
    private var isFirstLoad = true

    init {
        // The rows follow the devices, the push notifications and their read ids for the view model's life.
        viewModelScope.launch { MessageCenterLoader(this@DeviceSetupViewModel)(this) }
    }

    fun startObserving() {

        // Only one load at a time
        if (loadJob?.isActive == true) return

        loadJob = viewModelScope.launch {
            setupUseCase.fetchIfControlAnywhereEnabled(
                fromOnboarding = isFirstLoad
            )
            // Runs after the fetch returns; hasMessages is false exactly when devices is empty.
            _uiState.update {
                it.copy(
                    items = devices,
                    hasMessages = devices.isNotEmpty()
                )
            }
        }

        // Later loads are no longer treated as coming from onboarding.
        isFirstLoad = false

    }

    /**
     * Takes the app's notification permission into the state (granted, denied before, or still to
     * ask) and starts the first load. The screen calls it on every composition, so only the first
     * call loads.
     */
    fun initialize(pushNotificationsGrantedChecker: () -> Boolean, pushNotificationsDeniedChecker: () -> Boolean) {
        val granted = pushNotificationsGrantedChecker()
        val denied = pushNotificationsDeniedChecker()
        _uiState.update {
            it.copy(
                isPushPermissionsGranted = granted,
                isPushPermissionsDenied = denied,
                shouldAskForPermission = !granted && !denied,
            )
        }
        if (isFirstLoad) startObserving()
    }

    /** Turns Control Anywhere on (the sync button, DeviceViewHolder): the request's outcome, as the repository reports it. */
    fun enableControlAnywhere(): Flow<ResourceStatus<Unit>> = setupUseCase.integrations.enableControlAnywhere()

    fun reloadState() {
        viewModelScope.launch {
            // Reads the current value once; later changes are not picked up until the next reload.
            val isCAEnabled = preferences.observeCAFEnabledState().value

            _uiState.update {
                it.copy(
                    isCAEnabled = isCAEnabled,
                    isPushPermissionsGranted = false,
                    shouldAskForPermission = false,
                    isPushPermissionsDenied = false
                )
            }
        }
    }
}

/**
 * The push notification fetch in the form the view model calls it: the first load (coming from onboarding) forces a
 * fresh fetch, later loads take what is cached.
 */
private suspend fun app.messagecenter.PushNotificationFetcher.fetchIfControlAnywhereEnabled(fromOnboarding: Boolean): ResourceStatus<Unit> =
    fetchIfControlAnywhereEnabled(force = fromOnboarding)
