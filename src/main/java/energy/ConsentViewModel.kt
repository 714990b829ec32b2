/*
 * Holds the consent screen's state and answers its callbacks as ConsentViewActions. At creation it
 * fetches the energy data once, then keeps feeding ObserveStateBlock with the combined energy
 * flow, onboarding model and current home. Each action either applies an updater through
 * updateState or sends a PendingEvent. While the profile's consent is unknown, onProceed stores
 * its event in the state, and setEnergyConsent sends it after toggling the flag.
 */
package energy

import app.base.BaseViewModel
import app.cache.DeviceSummaryHelper
import app.dashboard2.CombineResultsFunction
import app.devices.DevicesFragmentAction
import app.energy.EnergyUseCase
import app.energy3.EnergyMonitor
import app.energy3.EnergyToggleUseCase
import app.energy6.EnergyHome
import app.events.PendingEventUpdater
import app.flags.FlagStateUpdater
import app.flows.FlowTransform
import app.session.SessionFlowTransform
import app.home.energy.StateUpdater
import app.ui.compose5.unboxOrFalse
import app.ui2.launchInLifecycle
import com.selravik.system2.domain.model.home.energy.PoaState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class ConsentViewModel(
    private val getOnboarding: EnergyMonitor,
    private val repository: EnergyUseCase,
    private val userRepository: EnergyUseCase,
    private val energyConsentFlow: EnergyToggleUseCase,
    private val urlProvider: DeviceSummaryHelper,
    private val environment: EnergyUseCase,
) : BaseViewModel<ConsentState, PendingEvent>(),
    ConsentViewActions {
    /**
     * Read by onProceed; while it is null, onProceed sends DeviceSettingsState at once and stores
     * nothing.
     */
    var currentProfile: EnergyHome? = null
    /**
     * Starts out loading, on the first tab, with no pending event and energyConsent still null.
     */
    private val _uiState =
        MutableStateFlow(
            ConsentState(
                loading = true,
                showGetStarted = true,
                poaState = PoaState.NotSet,
                showSomethingWentWrong = false,
                showConsent = false,
                pendingEvent = null,
                energyConsent = null,
                selectedTabIndex = 0,
            ),
        )

    override val uiState: StateFlow<ConsentState> = _uiState

    init {
        launchInLifecycle {
            // On success the fetched profile and this view model go to DevicesFragmentAction kind
            // 20. On failure updater 6 is applied, then the error is logged at debug level.
            repository
                .fetchEnergyData()
                .onSuccess { profile ->
                    updateState(
                        DevicesFragmentAction(
                            20,
                            profile,
                            this@ConsentViewModel,
                        ),
                    )
                }.onFailure { error ->
                    updateState(StateUpdater<ConsentState, ConsentState>(6))
                    Timber.d(error)
                }
        }
        // Applied directly in init, not inside the launch above, so it does not wait for the
        // fetch.
        updateState(StateUpdater<ConsentState, ConsentState>(4))
        // With Eagerly, stateIn starts the home stream in the home session's scope with null as
        // its first value, so combine has a home value before any home arrives. collectLatest
        // cancels the block's work on the previous value when a new one comes.
        launchInLifecycle {
            val homeSession = environment.homeSession
            // Merges the energy data, the onboarding model and the current home into one observed stream
            combine(
                userRepository.energyFlow,
                getOnboarding.energyRepository.modelState,
                SessionFlowTransform(FlowTransform(homeSession.homeState.homes.asStateFlow(), 10), 0)
                    .stateIn(homeSession.scopeProvider.scope, SharingStarted.Eagerly, null),
                CombineResultsFunction(4, null, 9),
            ).distinctUntilChanged()
                .collectLatest(ObserveStateBlock(this@ConsentViewModel, null))
        }
    }

    override fun openConsentDetails() {
        launchInLifecycle {
            // On success the fetched string becomes the event's url. On failure updater 7 is
            // applied, the same one showSomethingWentWrong uses.
            urlProvider
                .fetchBatteryStatus()
                .onSuccess(
                    { it ->
                        sendEvent(
                            GoToIkeaFamilyConsentDetails(it),
                        )
                    },
                ).onFailure {
                    updateState(StateUpdater<ConsentState, ConsentState>(7))
                }
        }
    }

    override fun onDismiss() = updateState(StateUpdater<ConsentState, ConsentState>(5))

    override fun setEnergyConsent(enabled: Boolean) {
        launchInLifecycle {
            energyConsentFlow.toggleEnergyFlag(enabled, true)
            // Read after the toggle returns: a pending event stored by onProceed is sent now;
            // without one, updater 8 is applied.
            currentState().pendingEvent?.let(::sendEvent) ?: updateState(
                StateUpdater<ConsentState, ConsentState>(8),
            )
        }
    }

    override fun setConsentChecked(checked: Boolean) =
        updateState(FlagStateUpdater(checked, 13))

    override fun onContinue() {
        // Continue and skip apply the same updater 3.
        onSkip()
    }

    override fun onProceed() {
        var consentEvent: PendingEvent = DeviceSettingsState

        // The checks run in order and the first one that fails picks the event. A profile with the
        // feature off and no consent gets FeatureUnavailable. One with both but no energy zone
        // gets the zone event, and one passing all three keeps DeviceSettingsState.
        currentProfile?.let { profile ->

            if (!profile.energyFeatureEnabled) {
                consentEvent = FeatureUnavailable
            } else if (!profile.hasConsent()) {
                consentEvent = ConsentRequired
            } else if (getOnboarding.energyRepository.modelState.value.energyZone == null) {
                consentEvent = SonosScreen
            }
        }

        val profile = currentProfile
        // Consent unknown: the event is stored as pending through kind 23 rather than sent, so
        // setEnergyConsent can send it later.
        if (profile != null && profile.energyConsent == null) {
            updateState(PendingEventUpdater(consentEvent, 23))
        } else {
            if (profile != null && profile.energyConsent != null) {
                // With consent known, the stored choice is written again on the IO dispatcher with
                // second argument false. The event is sent at once, without waiting for that
                // write.
                launchInLifecycle(Dispatchers.IO) {
                    val consent = unboxOrFalse(currentProfile!!.energyConsent)
                    energyConsentFlow.toggleEnergyFlag(consent, false)
                }
            }
            sendEvent(consentEvent)
        }
    }

    override fun onClose() = updateState(StateUpdater<ConsentState, ConsentState>(2))

    override fun onNoThanks() = sendEvent(DeviceSettingsViewModel)

    override fun onSkip() = updateState(StateUpdater<ConsentState, ConsentState>(3))

    /** The dashboard's load failure (ConsentScreenLambda's error screen): showSomethingWentWrong set, as a failed fetch does. */
    override fun showSomethingWentWrong() = updateState(StateUpdater<ConsentState, ConsentState>(7))

    /** The energy home's use case, for the consent screen's home update (app.feedback.ConfiguredLambda kind 26). */
    internal val homeUseCase: EnergyUseCase
        get() = repository
}
