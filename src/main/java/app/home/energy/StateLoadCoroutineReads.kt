package app.home.energy

import app.energy3.EnergyMonitor

// The home-type screen's restore step (StateLoadCoroutine) under the names it reads.

/** The home's energy onboarding answers (EnergyMonitor.getHomeState), as the view model's getOnboarding use case is called. */
internal operator fun EnergyMonitor.invoke() = getHomeState()

/** The screen's home-type items with the selected home type (none when unset) flagged as selected. */
internal fun OnboardingViewModel.homeTypeItems(): List<HomeTypeItem> =
    getState.value.homeTypes.map { it.copy(selected = it.homeType == selectedHomeType) }
