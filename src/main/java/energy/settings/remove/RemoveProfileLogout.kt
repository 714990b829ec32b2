/*
 * Removes a virtual-home energy profile and hands the screen a logout web page. It records the
 * disable analytics first, then deletes the virtual home. On success it fills a logout URL
 * template from config and sends it as a NavigatePayload. If any piece of that URL is missing, it
 * logs the problem and applies the error state through id 0, while a failed deletion applies id 2.
 */
package energy.settings.remove

import android.net.Uri
import app.analytics.events.EnergyElectricityAreaRemovedEvent
import com.selravik.system2.domain.analytics.EnergyPrices.EnergyFunctionDisabledEvent.EnergyFunction
import com.selravik.system2.domain.model.config.EnergyConfig
import timber.log.Timber
import app.home3.ConfigRepository

suspend fun RemoveProfileViewModel.logoutVirtualHome() {
    // 1. Send analytics
    energyAnalytics.sendEvent(EnergyElectricityAreaRemovedEvent.INSTANCE)
    energyAnalytics.trackEnergyFunctionDisabled(EnergyFunction.SpotPrice)
    energyAnalytics.trackEnergyFunctionDisabled(EnergyFunction.Consumption)
    // 2. Delete virtual home
    val virtualHomeRepositoryResult = virtualHomeRepository.deleteVirtualHome()
    virtualHomeRepositoryResult
        .onSuccess { newVirtualHomeId ->
            // 3. Prepare logout web url
            val configData = (configRepository.configSource as ConfigRepository).getState()
            // A blank base URL counts as absent and sends the flow to the error branch.
            val encodedRedirectUri = ihsUrlProvider.baseUrl.takeUnless(String::isBlank)

            if (encodedRedirectUri != null) {
                val endpoint = configData.findEnergyConfig(EnergyConfig.IkeaFamilyLogoutEndpoint).value
                // The client id is only looked up when an endpoint exists.
                val clientId = if (endpoint != null) configData.findEnergyConfig(EnergyConfig.IkeaFamilyClientId).value else null

                if (endpoint != null && clientId != null) {
                    // The endpoint is a template, so "A%REDIRECT%B%CLIENT%" with base "r" and
                    // client "c" becomes "ArBc" before parsing.
                    val logoutWebUrl = endpoint
                        .replace("%REDIRECT%", encodedRedirectUri)
                        .replace("%CLIENT%", clientId)
                        .let { Uri.parse(it) }
                    // 4. Emit Effect
                    sendEvent(NavigatePayload(logoutWebUrl))
                    // The navigation event is sent first, then the state is marked ToBeLaunched
                    // for the web view launcher.
                    updateState(RemoveProfileActionLambda(1))
                } else {
                    Timber.e("Couldn't prepare logout url virtual home $newVirtualHomeId")
                    updateState(RemoveProfileActionLambda(0))
                }
            } else {
                Timber.e("Couldn't prepare logout url virtual home $newVirtualHomeId")
                updateState(RemoveProfileActionLambda(0))
            }
        }
        .onFailure { error ->
            Timber.e("Couldn't delete virtual home $error")
            // Deletion failure also yields the error state, through id 2.
            updateState(RemoveProfileActionLambda(2))
        }
}
