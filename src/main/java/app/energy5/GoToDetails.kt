/*
 * Action that opens the details screen on the given tab.
 */
package app.energy5

import com.selravik.system2.screen.energy.details.TortaTixModels

data class GoToDetails(
    val tab: TortaTixModels.Tab
) : EnergyAction
