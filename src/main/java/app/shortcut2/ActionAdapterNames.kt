package app.shortcut2

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.consent.ConsentViewModel
import app.consent.RegionCallbacks
import energy.ui.EnergyListener

// The names ActionAdapter's kinds 3-18 call, in this package.

/** The documents screens' retry (kinds 3, 5, 8, 10, 13, 15): the region's documents loaded again. */
internal fun ConsentViewModel.refreshState() = initRegion()

/** The region screen's view model (its data store) under the name kinds 8 and 10 read. */
internal val RegionCallbacks.viewModel: ConsentViewModel get() = dataStore

/**
 * Kind 16: the dialog's confirm. Of the listener's two calls, the one the dialog makes once
 * (confirm); kinds 17 and 18, made twice (dismiss request and dismiss button), dismiss.
 */
internal fun EnergyListener.onSleepUnitChanged() = onConfirm()

/** Kinds 17 and 18: the dialog dismissed. */
internal fun EnergyListener.onSleepWashUnitChanged() = onDismiss()

/** Navigates by [directions] (NavController.navigate), under the name ActionAdapter's action-id cases (19-28) call it by. */
internal fun NavController.navigateTo(directions: NavDirections) = navigate(directions)
