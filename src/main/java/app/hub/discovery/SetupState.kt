package app.hub.discovery

import app.elvolio.GoogleStatus

/**
 * The Google integration's setup states under the names app.energy.appliances.StateUpdater kind 19 compares with:
 * [Completed] is the Google account linked.
 */
object SetupState {
    val Completed: GoogleStatus = GoogleStatus.Completed
}
