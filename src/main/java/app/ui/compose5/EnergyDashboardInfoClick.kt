package app.ui.compose5

import app.energy5.EnergyDashboardViewModel
import app.energy5.EnergyHomeState
import app.energy5.PoaStateAction

/**
 * The dashboard header's get-started info (ScreenLayoutUtils' showGetStartedDialog): while the power of attorney
 * needs an action, its dialog opens (PoaStateAction mode 0, which reacts to ActionRequired only; Connect, mode 1,
 * also takes the Ok state's next step).
 */
internal fun EnergyDashboardViewModel.onGetStartedInfoClick(state: EnergyHomeState) = PoaStateAction(this, state, 0).invoke()
