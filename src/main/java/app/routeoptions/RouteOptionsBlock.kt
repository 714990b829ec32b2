package app.routeoptions

/**
 * The play-audio step's navigation options (HubEventHandler kind 13, options kind 7) under the name the handler
 * builds them by: app.ui.compose.StateReducer, whose kind 7 pops the back stack up to the hub onboarding's start.
 */
typealias RouteOptionsBlock = app.ui.compose.StateReducer
