/*
 * Reports the PoaState a host screen shows: trackPoaState maps the domain PoaState one-to-one onto
 * the event's State enum and sends one EnergyShowPoaFlowEvent, tagged with hostScreen, through
 * energyAnalytics.
 */
package energy.analytics2

import com.selravik.system2.domain.analytics.EnergyConsumption.EnergyShowPoaFlowEvent.State
import com.selravik.system2.domain.model.home.energy.PoaState
import energy.analytics.EnergyAnalyticsTracker
import app.analytics.events.EnergyShowPoaFlowEvent
import tracking.AnalyticsTracker

class PoaFlowTracker(
    val analytics: AnalyticsTracker,
    val energyAnalytics: EnergyAnalyticsTracker,
) {
    fun trackPoaState(hostScreen: String, poaState: PoaState) {
        energyAnalytics.track(
            EnergyShowPoaFlowEvent(
                hostScreen,
                when (poaState) {
                    PoaState.Ok -> State.Ok
                    PoaState.NotConnected -> State.NotConnected
                    PoaState.ActionRequired -> State.ActionRequired
                    PoaState.AwaitingConfirmation -> State.AwaitingConfirmation
                    PoaState.AwaitingFirstDataSync -> State.AwaitingFirstDataSync
                    PoaState.NotSet -> State.NotSet
                },
            ),
        )
    }
}
