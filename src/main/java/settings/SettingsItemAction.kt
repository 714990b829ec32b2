package settings

import app.energy5.EnergyDashboardViewModel
import app.energy5.GoToDetails
import app.energy5.GoToSimilarHomes
import app.energy5.fetchEnergyHome
import com.selravik.system2.screen.energy.details.TortaTixModels

/**
 * A click of one energy dashboard widget, bound to the dashboard's view model by StateUpdateLambda kind 2: even
 * [code]s are a widget's click (its details: 2 monthly consumption -> usage tab, 4 spot price range and 8 spot price
 * graph -> prices tab, 6 comparison -> similar homes), odd codes its info click, which fetches the home again.
 */
class SettingsItemAction(private val viewModel: EnergyDashboardViewModel, private val code: Int) : () -> Unit {
    override fun invoke() {
        when (code) {
            2 -> viewModel.sendEvent(GoToDetails(TortaTixModels.Tab.Usage))
            4, 8 -> viewModel.sendEvent(GoToDetails(TortaTixModels.Tab.Prices))
            6 -> viewModel.sendEvent(GoToSimilarHomes)
            else -> viewModel.launch { viewModel.fetchEnergyHome() }
        }
    }
}
