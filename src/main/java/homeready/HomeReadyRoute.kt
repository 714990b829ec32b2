package homeready

import app.screen.state.NavRoute

/**
 * The home-ready route (ActionDispatcher2 kind 21: the home-ready outcomes clear the back stack up to it): the add-hub
 * flow's success screen, which shows the home as ready.
 */
val HomeReadyRoute: NavRoute
    get() = app.scenes3.JalraViaSuccessDestination.ROUTE
