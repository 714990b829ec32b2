/*
 * Drives the home screen's onboarding flow with one HomeState in a StateFlow, which UI actions
 * rewrite through copy, plus a buffered channel of one-off HomeDialog events. Starting the screen
 * requests a sign-in destination. fetchVirtualHome finds or creates the virtual home, then loads
 * the energy home and picks the next step from the onboarding's energy zone and the user estimate.
 * When the backend analytics state is missing, that step waits in pendingEvent behind a dialog
 * until setOnboardingEnabled releases it. A second state flow for sign-in is exposed through
 * getState and updateState(StateReducer).
 */
package app.home5

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.energy.usage.StateReducer
import app.energy3.EnergyToggleUseCase
import app.energy3.GetOnboardingUseCase
import app.energyhome.GetEnergyHomeUseCase
import app.ui.compose5.launchCoroutine
import app.ui.compose5.unboxOrFalse
import app.virtualhome.CreateVirtualHomeUseCase
import app.virtualhome.GetVirtualHomeUseCase
import devices.repository.DeviceRepositoryFacade
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sensor.actions.GetEnabledSensorActivityActionsUseCase
import timber.log.Timber

/**
 * The show methods set elvoLioState and clear isLoading; showLoading only sets isLoading, and
 * hideProgress only clears it.
 */
class HomeViewModel(
    private val userRepository: DeviceRepositoryFacade,
    internal val ikeaSignUseCase: GetEnabledSensorActivityActionsUseCase,
    private val getVirtualHomeUseCase: GetVirtualHomeUseCase,
    private val createVirtualHome: CreateVirtualHomeUseCase,
    private val energyHomeUseCase: GetEnergyHomeUseCase,
    private val getOnboarding: GetOnboardingUseCase,
    private val energyToggleUseCase: EnergyToggleUseCase,
    // Injected but not used by this view model.
    energyToggle: EnergyToggleUseCase
) : ViewModel(), HomeUiActions {

    private val _uiState = MutableStateFlow(HomeState())
    override val uiState: StateFlow<HomeState>
        get() = _uiState

    /**
     * With BUFFERED capacity, events posted before any collector exists wait in the buffer; send
     * suspends only once the buffer is full.
     */
    private val eventChannel = Channel<HomeDialog>(Channel.BUFFERED)

    /** The screen's one-off events, in the order posted; each one goes to one collector. */
    val events: Flow<HomeDialog> = eventChannel.receiveAsFlow()

    private val currentState: HomeState get() = _uiState.value

    /** Replaces the state with [update]'s result, retrying when it changed meanwhile. */
    private fun updateState(update: (HomeState) -> HomeState) = _uiState.update(update)

    /**
     * The member sign-in's state beside the onboarding's: whether the sign-in page was opened
     * (GoToMemberSignIn) and the start may be enabled again. RouteScreens' resume handler
     * (DispatchLambda kind 24) reads it and applies its reducer (WelcomeStateReducer 16) on return.
     */
    private val signInState = MutableStateFlow(State())

    fun getState(): State = signInState.value

    /**
     * The reducer's result is cast to State, so a reducer that returns any other type throws
     * ClassCastException.
     */
    fun updateState(reducer: StateReducer) = signInState.update { reducer(it) as State }

    /** Applies a posted state step (app.home.HomeStateReducer) to the screen's state. */
    fun postResult(reducer: (HomeState) -> HomeState) = updateState(reducer)

    private fun postEvent(event: HomeDialog) {
        // Sending from a launched coroutine keeps postEvent non-suspending for plain UI callbacks;
        // the pending send is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch { eventChannel.send(event) }
    }

    init {
        // Started once per instance, when the view model is built.
        launchCoroutine { EventCollector(this@HomeViewModel).collectEvents() }
    }

    override fun onStart() {
        updateState {
            it.copy(
                isLoading = false,
                elvoLioState = ElvoLioState.IntroScreen)
        }
        // The fetch runs after the state is reset to IntroScreen; on success it posts
        // GoToMemberSignIn.
        launchCoroutine { fetchIkeaFamilySign() }
    }

    override fun hideProgress() {
        updateState { it.copy(isLoading = false) }
    }

    override fun showEmptyState() {
        updateState { it.copy(elvoLioState = ElvoLioState.EmptyState, isLoading = false) }
    }

    override fun showDialog() {
        updateState { it.copy(elvoLioState = ElvoLioState.Dialog, isLoading = false) }
    }

    override fun showLoading() {
        updateState { it.copy(isLoading = true) }
    }

    override fun showWelcome() {
        updateState { it.copy(elvoLioState = ElvoLioState.Welcome, isLoading = false) }
    }

    override fun showError() {
        postEvent(HomeUIEvent.ShowError())
    }

    override fun navigateToNext() {
        postEvent(HomeUIEvent.ContinueSetup())
    }

    /**
     * Back and home post the same KillHome event.
     */
    override fun navigateBack() {
        postEvent(HomeUIEvent.KillHome)
    }

    override fun navigateHome() {
        postEvent(HomeUIEvent.KillHome)
    }

    /**
     * Records the switch's position and also ends any loading shown.
     */
    override fun updateToggle(isChecked: Boolean) {
        updateState { it.copy(showEnergy = isChecked, isLoading = false) }
    }

    override fun showIntroScreen() {
        updateState { it.copy(elvoLioState = ElvoLioState.IntroScreen, isLoading = false) }
    }

    /**
     * Back from any step returns to the Welcome state rather than closing the screen.
     */
    override fun onBackPressed() {
        showWelcome()
    }

    override fun setOnboardingEnabled(enabled: Boolean) {
        // The parked event is read only after toggleEnergyFlag returns. It is cleared before it is
        // posted, so a second call finds null and posts nothing.
        viewModelScope.launch {
            energyToggleUseCase.toggleEnergyFlag(enabled, true)
            currentState.pendingEvent?.let {
                updateState { state -> state.copy(pendingEvent = null) }
                postEvent(it)
            }
        }
    }

    suspend fun fetchVirtualHome() {
        updateState { it.copy(elvoLioState = ElvoLioState.FetchVirtualHome, isLoading = false) }
        // A null virtual home leads to creating one; both paths end in untrusted_loadEnergyHome. A
        // failure is only logged and stops loading.
        getVirtualHomeUseCase.execute().fold(
            {
                Timber.d("Got Virtual Home $it")
                if (it != null) {
                    untrusted_loadEnergyHome()
                } else {
                    createVirtualHome()
                }
            },
            {
                Timber.e(it, "Unable to get Virtual Home")
                updateState { it.copy(isLoading = false) }
            }
        )
    }

    private suspend fun untrusted_loadEnergyHome() {
        energyHomeUseCase.execute().fold(
            {
                Timber.d("Got Energy Home $it")
                updateState { it.copy(isLoading = false) }
                // A null energyZone gives ShowStart whatever the estimate. With a zone set,
                // hasUserEstimate false gives ShowIntro and true gives MoveToNext.
                val eventToPost = when (getOnboarding.repository.onboarding.value.energyZone) {
                    null -> {
                        HomeUIEvent.ShowStart
                    }
                    else -> {
                        if (!it.hasUserEstimate) {
                            HomeUIEvent.ShowIntro
                        } else {
                            HomeUIEvent.MoveToNext
                        }
                    }
                }
                // With no backend state, the dialog is shown and the event is parked for
                // setOnboardingEnabled. Otherwise the flag is set from the backend value with
                // false as the second argument, and the event is posted at once.
                if (it.energyAnalyticsBackendState == null) {
                    updateState {
                        it.copy(
                            isLoading = false,
                            showDialog = true,
                            pendingEvent = eventToPost
                        )
                    }
                } else {
                    launchCoroutine {
                        energyToggleUseCase.toggleEnergyFlag(
                            it.energyAnalyticsBackendState.unboxOrFalse(),
                            false
                        )
                    }
                    postEvent(eventToPost)
                }
            },
            {
                Timber.e(it, "Unable to get Energy Home")
                updateState { it.copy(isLoading = false) }
            }
        )
    }

    private suspend fun fetchIkeaFamilySign() {
        ikeaSignUseCase.execute().fold(
            {
                updateState { it.copy(cbInstallerId = it.cbInstallerId, isLoading = false) }
                // The fetched value is handed on in the event, and the sign-in state records that
                // the page was launched.
                postEvent(GoToMemberSignIn(it))
                signInState.update { state -> state.copy(getSignInLaunched = true) }
            },
            {
                Timber.e(it, "Unable to get Ikea Family Sign in URL")
                updateState { it.copy(isLoading = false) }
            }
        )
    }

    /**
     * On success the created home is only logged before the energy home is loaded; a failure only
     * stops loading.
     */
    private suspend fun createVirtualHome() {
        createVirtualHome.execute().fold(
            {
                Timber.d("Created Virtual Home $it")
                untrusted_loadEnergyHome()
            },
            {
                Timber.e(it, "Unable to create Virtual Home")
                updateState { it.copy(isLoading = false) }
            }
        )
    }
}
