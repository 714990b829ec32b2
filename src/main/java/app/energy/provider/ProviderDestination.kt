package app.energy.provider

import app.ui.overlay.EnergyOnboardingEnergyZoneDestination

/** The energy provider screen (the household's electricity provider, its energy zone): the zone step's route in the energy graph. */
object ProviderDestination {
    val route = EnergyOnboardingEnergyZoneDestination.kind
}
