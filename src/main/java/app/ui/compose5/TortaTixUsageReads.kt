package app.ui.compose5

import app.base.BaseViewModel
import app.energy.usage.EnergyUsageState
import app.energy.usage.TortaTixUsageViewModel
import events.OpenEnergyCategories

/**
 * The usage tab's categories card (TortaTixUsageContent): the home's use by category opens, through the details
 * screen's event collector (events.TabCollector), which every tab's events reach.
 */
fun TortaTixUsageViewModel.openCategories() {
    // The tab's own events are power-of-attorney links; the collector takes any event, so this one goes the same way.
    @Suppress("UNCHECKED_CAST")
    (this as BaseViewModel<EnergyUsageState, Any?>).sendEvent(OpenEnergyCategories)
}
