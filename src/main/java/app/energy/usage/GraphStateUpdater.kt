/*
 * Turns a chosen graph resolution into a function that copies an EnergyUsageState, so the change
 * can be applied to whichever state is current.
 */
package app.energy.usage

import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay

class GraphStateUpdater {

    fun updatePeriod(period: GraphResolution): Function1<EnergyUsageState, EnergyUsageState> {
        // The lambda captures period, so the returned function sets the same resolution on every
        // state it is given.
        return when(period){
            // Day, Month and Year drop any overlay by setting it to None and clearing
            // overlayChart, and they hide the unavailable message.
            GraphResolution.Day, GraphResolution.Month, GraphResolution.Year -> {
                { state ->
                    state.copy(
                        selectedResolution = period,
                        selectedOverlay = Overlay.None,
                        overlayChart = null, // Clear overlay chart
                        showGraphUnavailable = false
                    )
                }
            }
            // Week shows the unavailable message and leaves selectedOverlay and overlayChart as
            // they were.
            GraphResolution.Week -> {
                { state ->
                    state.copy(
                        selectedResolution = period,
                        showGraphUnavailable = true
                    )
                }
            }}
    }
}
