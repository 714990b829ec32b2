package app.energy.provider

import app.energy2.EnergyFeature
import app.screen.state.NavRoute

/** The energy provider screen (the household's electricity provider): its route in the energy graph. */
object ProviderDestination {
    val route = NavRoute(EnergyFeature, "provider")
}
