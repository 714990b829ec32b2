package app.energy.usage

/** The usage screen's state under the name its POA banner slot (PoaBannerSlot) gives it. */
typealias State = EnergyUsageState

/** The usage screen's view model under the name its POA banner slot gives it. */
typealias EnergyUsageViewModel = TortaTixUsageViewModel
