package app.energy.dashboard

/**
 * What the energy dashboard asks its host to open (ActionHandler kind 19 handles them): the
 * power-of-attorney web flow at [OpenPoaWebFlow.url], the energy insights page, the membership,
 * provider and energy profile screens, and the power-of-attorney screen.
 */
sealed interface EnergyDashboardEvent

data class OpenPoaWebFlow(val url: String) : EnergyDashboardEvent

data object OpenEnergyInsights : EnergyDashboardEvent

data object OpenMembership : EnergyDashboardEvent

data object OpenProvider : EnergyDashboardEvent

data object OpenEnergyProfile : EnergyDashboardEvent

data object OpenPoa : EnergyDashboardEvent

/** The energy dashboard's state as its event handler reads it: the consent screen's state (poaState). */
typealias EnergyDashboardState = energy.ConsentState
