package app.setup

/** The outcome of the location setup: whether location is on (app.dashboard.ActionLambda kind 20 binds it). */
data class LocationSetupState(val locationEnabled: Boolean)
