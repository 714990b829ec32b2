package energyactions

/** What a usage screen's control asks its view model to do: OPEN opens the power-of-attorney page. */
enum class EnergyUsageAction { OPEN }
