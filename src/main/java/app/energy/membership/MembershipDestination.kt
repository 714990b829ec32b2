package app.energy.membership

import app.energy2.EnergyFeature
import app.screen.state.NavRoute

/**
 * The energy membership (loyalty) screen: its route in the energy graph, and [screen], the name its
 * pages' screen views are logged under as their container.
 */
object MembershipDestination {
    val route = NavRoute(EnergyFeature, "membership")
    val screen = TrackedScreen("EnergyMembershipScreen")
}

/** A screen as analytics names it. */
data class TrackedScreen(val name: String)
