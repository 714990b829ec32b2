package energy.settings.remove

import app.analytics.events.EnergyElectricityAreaRemovedEvent
import com.selravik.system2.domain.analytics.EnergyPrices.EnergyFunctionDisabledEvent.EnergyFunction

suspend fun RemoveProfileViewModel.loadProfileSettings() {
    // 1. Delete profile, the result is not checked
    profileRepository.deleteProfile()
    // 2. Send analytics
    energyAnalytics.sendEvent(EnergyElectricityAreaRemovedEvent.INSTANCE)
    energyAnalytics.trackEnergyFunctionDisabled(EnergyFunction.SpotPrice)
    // 3. Reset and reload
    deviceRepository.resetAndReload()
    // 4. Emit effect
    emitEffect(DeviceSettingsViewModel)
}
