package app.elvolio

import androidx.navigation.NavController

/**
 * The destination HubEventHandler kind 22 opens with the route it receives as a plain string: the route is passed on
 * unchanged.
 */
object ElvoLioDestination {
    fun navigate(host: NavController, route: String) = host.navigate(route)
}
