package app.ui4

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow

/**
 * The back stack updates that the produceState jobs (FlowCollectorJob, FlowDispatchJob, started by
 * LifecycleFlowJob) collect into their state: [flow] emits each new current entry.
 */
internal class BackStackUpdates(val flow: Flow<NavBackStackEntry>)

internal val NavHostController.updates: BackStackUpdates
    get() = BackStackUpdates(currentBackStackEntryFlow)
