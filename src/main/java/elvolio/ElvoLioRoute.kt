package elvolio

import app.screen.state.NavRoute

/**
 * The hub setup's route (ActionDispatcher2 kind 21: the name and room steps after a hub is added clear the back stack
 * up to the hub setup): the add-hub flow's start destination.
 */
val ElvoLioRoute: NavRoute
    get() = app.onboarding2.JalraViaDestination.kind
