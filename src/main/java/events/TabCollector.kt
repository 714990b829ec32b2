package events

import android.content.Intent
import android.net.Uri
import android.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.selravik.system2.R
import com.selravik.system2.screen.energy.details.TortaTixModels.Tab
import kotlinx.coroutines.flow.FlowCollector
import state.StateHolder
import tortatix.PoaUrl
import tortatix.TortaTixEffect
import tortatix.TortaTixState

/**
 * Handles the events of the energy details pager's view models (the pager itself, the prices tab
 * and the usage tab), all sent to this one collector: back leaves the screen, the info action
 * opens the active tab's explanation, the usage categories card opens the use by category, and a
 * power-of-attorney link opens in the browser.
 * [tabState] and [usageState] are the screen's collected states (pager and usage tab), read when
 * an event comes, so the latest values count.
 */
class TabCollector(
    private val navigator: NavHostController,
    private val analytics: StateHolder,
    private val tabState: MutableState<Any?>,
    private val usageState: MutableState<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            TortaTixEffect.NavigateBack -> navigator.popBackStack()
            TortaTixEffect.ShowInfo -> showInfo()
            OpenEnergyCategories -> navigator.navigate(app.consumption.EnergyDisaggregationScreen.kind.getPath())
            is PoaUrl -> {
                analytics.logScreen("energy_poa", PoaUrl::class.java.canonicalName)
                navigator.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(value.poaUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    /** The active tab's explanation (prices or usage) in a dialog over the screen. */
    private fun showInfo() {
        val tab = (tabState.value as? TortaTixState)?.activeTab ?: Tab.Usage
        val text = if (tab == Tab.Prices) R.string.energy_details_info_prices else R.string.energy_details_info_usage
        analytics.logScreen("energy_details_info_${tab.name.lowercase()}", TortaTixState::class.java.canonicalName)
        AlertDialog.Builder(navigator.context)
            .setTitle(R.string.energy_details_info_title)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
