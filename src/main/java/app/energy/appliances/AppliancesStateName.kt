package app.energy.appliances

/** The appliances step's state under the name the energy profile's small reducers (app.home.energy.StateUpdater page 14) cast to. */
typealias AppliancesState = EnergyOnboardingAppliancesState
