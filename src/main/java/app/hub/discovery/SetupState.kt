package app.hub.discovery

import app.elvolio.ElvoLioViewModel

/**
 * The Google integration's setup states under the names app.energy.appliances.StateUpdater kind 19 compares with:
 * [Completed] is the integration's loading COMPLETED.
 */
object SetupState {
    val Completed: ElvoLioViewModel.LoadingState = ElvoLioViewModel.LoadingState.COMPLETED
}
