package app.devices

import app.energy5.EnergyDashboardViewModel
import app.energy5.EnergyHomeState
import app.energy6.EnergyHome
import com.selravik.system2.domain.model.home.energy.HomeExtra

/**
 * The energy dashboard's state from a fetched energy home (app.energy5.fetchEnergyHome, on every successful
 * fetch): "get started" while the home's profile is incomplete, the home's power-of-attorney state, whether it
 * has solar panels (the solar panel extra counted above none) and which of its banners were dismissed.
 */
object DeviceSettingsStateHolder {
    fun of(@Suppress("UNUSED_PARAMETER") viewModel: EnergyDashboardViewModel, result: EnergyHome): (EnergyHomeState) -> EnergyHomeState =
        { state ->
            state.copy(
                showGetStarted = !result.isComplete(),
                poaState = result.poaState,
                hasSolarPanels = ((result.extras[HomeExtra.SolarPanel] as? Number)?.toInt() ?: 0) > 0,
                wasPoaOkStateDismissed = result.okPoaDismissed,
                wasSolarPanelStateDismissed = result.solarPanelDismissed,
            )
        }
}
