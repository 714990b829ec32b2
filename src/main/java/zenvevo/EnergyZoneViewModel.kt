/*
 * Backs the energy zone picker. The init block keeps selectedZone in step with the zone stored in
 * the repository's modelState. onItemSelected records the on-screen choice through a state update.
 * onConfirm picks the screen's zone or selectedZone, then in a coroutine copies the latest
 * modelState with that zone and saves it through updateEnergyOnboarding. On success it may log
 * analytics and sends OverlayKind.Primary; on failure it logs the error.
 */
package zenvevo

import app.analytics.events.EnergyElectricityAreaUpdatedEvent
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import app.ui.compose5.createCoroutineScope
import com.selravik.system2.domain.model.home.energy.EnergyZone
import energy.analytics.EnergyAnalyticsTracker
import energy.settings.remove.RemoveProfileActionLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import logging.Log2
import app.base.BaseViewModel
import reducers.TextStateUpdate
import app.ui.overlay.EnergyZoneScreenState
import app.ui.overlay.OverlayCallbacks
import app.ui.overlay.OverlayKind

class EnergyZoneViewModel(
    private val getEnergyOnboarding: EnergyMonitor,
    private val updateEnergyOnboarding: EnergyStateUseCase,
    private val energyAnalytics: EnergyAnalyticsTracker
) : BaseViewModel<EnergyZoneScreenState, Any>(), OverlayCallbacks {

    private val screenState = MutableStateFlow(EnergyZoneScreenState())
    /**
     * Stays null until modelState carries a zone, and keeps its last value when a later state has
     * none.
     */
    private var selectedZone: String? = null

    val stateFlow: StateFlow<EnergyZoneScreenState>
        get() = screenState

    override val state: StateFlow<EnergyZoneScreenState>
        get() = screenState

    init {
        createCoroutineScope {
            getEnergyOnboarding.energyRepository.modelState.collectLatest {
               if(it.energyZone!=null){
                   // Stores the enum name, which onConfirm turns back into the enum with
                   // EnergyZone.valueOf.
                   selectedZone = it.energyZone.name
               }
            }
        }
    }

    override fun onItemSelected(
        zone: String
    ) {
        updateState(TextStateUpdate(zone, 24))
    }

    override fun onConfirm() {
        // If neither the screen state nor selectedZone holds a zone, IllegalStateException is
        // thrown after this update and nothing is saved.
        updateState(RemoveProfileActionLambda(4))
        // Prefer the zone picked on screen, fall back to the one stored in onboarding
        val zone = (currentState() as EnergyZoneScreenState).energyZone ?: selectedZone ?: throw IllegalStateException("No zone value on confirm click")

        createCoroutineScope {
            // first() reads the latest stored state, so copy keeps all of its other fields and
            // replaces only energyZone.
            val currentState = getEnergyOnboarding.energyRepository.modelState.first()
            // valueOf throws IllegalArgumentException if zone is not an EnergyZone constant name.
            val newState = currentState.copy(
                energyZone = EnergyZone.valueOf(zone)
            )

            val result = updateEnergyOnboarding.updateEnergyState(newState)
            val error = result.exceptionOrNull()
            if (error == null) {
                // postalCode serves as the analytics home id; when it is null the save still
                // succeeds but no event is sent.
                val homeId = currentState.postalCode
                if (homeId != null) {
                    energyAnalytics.sendEvent(EnergyElectricityAreaUpdatedEvent(homeId, zone))
                }
                updateState(RemoveProfileActionLambda(5))
                sendEvent(OverlayKind.Primary)
            } else {
                Log2.e(error, "Unable to update onboarding")
                // Unlike the success branch, failure applies the same update but sends no overlay
                // event.
                updateState(RemoveProfileActionLambda(5))
            }
        }


    }

    /**
     * Sends the same event as a successful confirm without saving anything.
     */
    override fun onDismiss() = sendEvent(OverlayKind.Primary)

    /** The error dialog's buttons: confirm the selected zone again. */
    fun retryConfirm() = onConfirm()
}
