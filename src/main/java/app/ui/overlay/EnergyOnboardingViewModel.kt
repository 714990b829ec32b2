/*
 * Drives the energy zone picker. A collector started in init derives the button flags from the
 * selected zone. Selecting a zone writes it to state, and confirming snapshots the onboarding
 * model, shows loading and launches confirmEnergyZone, which sends the navigation event.
 */
package app.ui.overlay

import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import app.base.BaseViewModel
import app.ui.compose5.createCoroutineScope
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class EnergyOnboardingViewModel(
    internal val getOnboarding: EnergyMonitor,
    internal val updateOnboarding: EnergyStateUseCase,
    internal val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<EnergyZoneScreenState, OverlayKind>(), OverlayCallbacks {

    internal val uiState = MutableStateFlow(EnergyZoneScreenState())

    /**
     * Used on confirm only when the state holds no zone.
     */
    var pendingZone: String? = null

    override val state: StateFlow<EnergyZoneScreenState> get() = uiState

    init {
        // Only zone changes pass distinctUntilChanged, so the flag updates this collector makes do
        // not retrigger it. Loading set by onConfirm is also not cleared here while the zone stays
        // the same.
        createCoroutineScope(
                block = {
                    uiState
                        .map {
                            it.energyZone
                        }
                        .distinctUntilChanged()
                        .collect { energyZone ->
                            updateState {
                                // For example, a zone going from null to a value enables Confirm
                                // and hides loading. A null zone disables Confirm and shows
                                // loading.
                                copy(
                                    confirmButtonEnabled =
                                        energyZone != null,
                                    showButtonLoading =
                                        energyZone == null,
                                )
                            }
                        }
                }
            )
    }

    override fun onItemSelected(zone: String) =
        updateState {
            copy(energyZone = zone)
        }

    override fun onConfirm() {
        // Snapshots the onboarding model now; confirmEnergyZone copies this value rather than
        // rereading the repository.
        val onboarding = getOnboarding
            .energyRepository
            .modelState
            .value

        updateState {
            copy(showButtonLoading = true)
        }

        // Confirm needs a zone from state or pendingZone. With neither, error throws
        // IllegalStateException.
        val energyZoneValue = currentState()
            .energyZone
            ?: pendingZone
            ?: error("No zone value on confirm click")

        createCoroutineScope(
            block = {
                confirmEnergyZone(
                    onboarding = onboarding,
                    energyZone = energyZoneValue
                )
            }
        )
    }

    /**
     * Dismissal sends the Primary overlay event without saving anything.
     */
    override fun onDismiss() = sendEvent(OverlayKind.Primary)
}
