/*
 * Keeps the integrations screen's state in MutableStateFlows that four collectors, launched in
 * init, keep up to date: integration statuses and settings from settingsRepository, the signed-in
 * user from userRepository, and Matter bridge details. uiState combines the user's email pair with
 * persistentModeState into an IntegrationsUiState.Success. The user and settings collectors share
 * persistentModeState and hasLoaded, so signing out can force DISABLED only after settings have
 * arrived. Every coroutine here runs in viewModelScope and stops when the view model is cleared.
 */
package app.auth

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.AdapterHolder
import app.device.DeviceActionHandler
import app.device.flow.DeviceStateSender
import app.device.flow.RoomItemsSource
import app.repository.LocalCache
import app.repository.MatterRepository
import app.repository.Repository
import app.repository.StatusFlowSource
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationStatus
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationsUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.MatterIntegrationStatus
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PersistentModeStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class IntegrationsViewModel(
    val userRepository: Repository,
    val settingsRepository: DeviceActionHandler,
    val navigator: DeviceStateSender,
    val matterRepository: MatterRepository,
    private val statusFlowSource: StatusFlowSource,
    val localCache: LocalCache,
    val remoteCache: LocalCache,
    private val featureRepository: AdapterHolder,
    private val localFeatureRepository: AdapterHolder,
    val logger: H1_2,
    private val statusFlow: RoomItemsSource,
    @JvmField val analytics: Analytics
) : ViewModel() {

    /**
     * Starts false, becomes true with each non-null user and goes back to false when currentUser
     * emits null.
     */
    @JvmField
    val sessionActive = MutableStateFlow(false)

    /** Whether the signed-in user's account is a global (remote-access) one, as the user list's pairing last saw it. */
    var isGlobalUser: Boolean = false
    /**
     * Stays false until fetchSettingsFlow first emits. Until then a null user leaves
     * persistentModeState at its INACTIVE start value instead of DISABLED.
     */
    private var hasLoaded = false

    /**
     * Follows openIntegrationStatus, while secondaryStatus follows nfcIntegrationStatus. Both
     * start INACTIVE and show LOADING after setLoadingAndRefresh until the next integrations
     * emission.
     */
    @JvmField
    val primaryStatus = MutableStateFlow(IntegrationStatus.INACTIVE)
    @JvmField
    val secondaryStatus = MutableStateFlow(IntegrationStatus.INACTIVE)
    /**
     * The first value is the user's email and the second the global email, matching the
     * destructuring in uiState. Both are null while signed out.
     */
    @JvmField
    val pairState = MutableStateFlow<Pair<String?, String?>>(Pair(null,null))
    /**
     * hygiene_refresh below is this same object, so a write through either name reaches uiState.
     */
    val persistentModeState = MutableStateFlow(PersistentModeStatus.INACTIVE)
    /** [persistentModeState] under the field name the Java status handlers (ResourceStatusHandler, StatusCollector) set. */
    @JvmField val hygiene_refresh = persistentModeState
    /**
     * Readers see the LOADING initial value until a subscriber starts the combine. Both sources
     * are StateFlows, so a combined value follows at once. WhileSubscribed(5_000) keeps the
     * upstream running for five seconds after the last subscriber leaves, so a quick resubscribe
     * does not restart it.
     */
    val uiState = pairState
        .combine(persistentModeState,)
        { (email, globalEmail), pmode ->
            IntegrationsUiState.Success(
                email,
                globalEmail,
                pmode
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            initialValue = IntegrationsUiState.Success(
                null,
                null,
                PersistentModeStatus.LOADING
            )
        )

    /** The remote feature flags (the kind-12 holder of the flag repository); LoadSettingsCoroutine keeps them collected. */
    val featureFlags: featureflags.FeatureFlagRepository
        get() = featureRepository.value as featureflags.FeatureFlagRepository

    // matter state
    val matterStatus = MutableStateFlow(MatterIntegrationStatus())
    val matterStatusFlow = matterStatus.asStateFlow()

    // ------------------------------------------------------
    // INIT
    // ------------------------------------------------------

    init {
        /* collect integration statuses */
        viewModelScope.launch {
            // collectLatest cancels the previous block when a new value arrives, but the block
            // only assigns, so every value that reaches it is applied.
            settingsRepository.fetchIntegrationsFlow().collectLatest {
                primaryStatus.value = it.openIntegrationStatus
                secondaryStatus.value = it.nfcIntegrationStatus
            }
        }

        /* collect pmode */
        viewModelScope.launch {
            settingsRepository.fetchSettingsFlow().collectLatest {
                // Set before the write so that a later null user can switch the mode to DISABLED.
                hasLoaded = true
                persistentModeState.value = if (it.persistentModeEnabled) {
                    PersistentModeStatus.ACTIVE
                } else {
                    PersistentModeStatus.INACTIVE
                }
            }
        }

        /* collect current user state */
        viewModelScope.launch {
            // A plain collect handles user changes one at a time and in order.
            userRepository.currentUser.collect {
                if (it == null) {
                    pairState.value = Pair(null,null)
                    sessionActive.value = false
                    // A non-null user does not undo DISABLED later; only the next settings
                    // emission restores ACTIVE or INACTIVE.
                    if (hasLoaded) {
                        persistentModeState.value = PersistentModeStatus.DISABLED
                    }
                } else {
                    pairState.value = it.asPair()
                    sessionActive.value = true
                }
            }
        }

        /* collect Matter bridge details */
        viewModelScope.launch {
            matterRepository.matterStatusFlow().collect {
                matterStatus.value = it
            }
        }
    }

    // ------------------------------------------------------
    // Functions
    // ------------------------------------------------------

    companion object {
        /**
         * Passes empty callbacks, so the only effect is the coroutine that runWithCallbacks
         * launches.
         */
        @JvmStatic
        fun fetchWithDefaults(integrationViewModel: IntegrationsViewModel) {
            integrationViewModel.runWithCallbacks(
                onSuccess = {},
                onFail = {}
            )
        }
    }

    /**
     * Runs onFail inside a viewModelScope coroutine, which uses the main dispatcher and does
     * nothing once the scope is cancelled.
     */
    fun runWithCallbacks(
        onSuccess: () -> Unit,
        onFail: () -> Unit,
    ) {
        viewModelScope.launch {
            onFail()
        }
    }

    /**
     * Each call starts another collector that runs until statusFlow completes or the scope is
     * cancelled, so repeated calls collect side by side.
     */
    fun refreshIntegrations() {
        viewModelScope.launch {
            // the emitted values are not used here
            statusFlowSource.statusFlow()
                .collect { }
        }
    }

    /**
     * Both statuses are marked LOADING before the update so observers see it while
     * updateIntegrationStatus suspends. Only a later fetchIntegrationsFlow emission replaces
     * LOADING.
     */
    suspend fun setLoadingAndRefresh() {
        primaryStatus.value = IntegrationStatus.LOADING
        secondaryStatus.value = IntegrationStatus.LOADING
        settingsRepository.updateIntegrationStatus()
    }

}
