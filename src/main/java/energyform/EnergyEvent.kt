package energyform

/** An event of the energy form screen: energy.settings.ZenveVoEventHandler kind 2 closes the screen (finishes the activity) on any of them. */
interface EnergyEvent
