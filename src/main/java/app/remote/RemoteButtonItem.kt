package app.remote

import app.links.ControllerMode

/** A button of the remote's mode list: the mode it switches the remote to (app.dashboard.ActionLambda kind 17). */
data class RemoteButtonItem(val action: ControllerMode)
