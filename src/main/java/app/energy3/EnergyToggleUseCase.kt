/*
 * Switches the energy analytics consent, either through the cloud energy manager or only locally,
 * and saves an accepted value into the analytics tracker's preferences. Both methods run inside
 * the base task's execute, which returns the outcome as a Result.
 */
package app.energy3

import feature.BaseFeatureTask
import app.home3.EnableAnalytics
import app.home3.HomeEnergyRepository
import app.home3.UpdateAnalytics
import energy.analytics.EnergyAnalyticsTracker

// Toggle energy features
class EnergyToggleUseCase(
private val energyRepository: HomeEnergyRepository,
    private val energyAnalytics: EnergyAnalyticsTracker
) : BaseFeatureTask() {

    /** The consent service's address as the "energy_consent_endpoint" setting gives it (else the fixed one), as its read takes it. */
    private val consentEndpoint get() = energyRepository.preferencesStorage.preferences.getString("energy_consent_endpoint", null)
    
    /**
     * With updateRemote, the result is whether the remote call succeeded; otherwise it just echoes
     * isEnabled, for example false when disabling locally.
     */
    @JvmName("toggleEnergyFlag")
    suspend fun toggleEnergyFlag(isEnabled: Boolean, updateRemote: Boolean): Result<Any> = execute {
        if (updateRemote) {
        // Sync with API
        val existingConsent = energyRepository.fetchConsent()
            
            // Send updated preferences
        val success = if (existingConsent != null) {
                // The request depends on fetchConsent: UpdateAnalytics when it returns a consent,
                // EnableAnalytics when it returns null; both cast the call's value to Boolean.
                energyRepository.cloudApi.callEnergyManager { UpdateAnalytics(isEnabled, consentEndpoint)(it) as Boolean }
            } else {
                energyRepository.cloudApi.callEnergyManager { EnableAnalytics(isEnabled, consentEndpoint)(it) as Boolean }
            }
            
            // The local flag changes only after the remote side reports success, so a failed call
            // leaves it as it was.
            if (success) {
                energyAnalytics.preferences.setEnergyAnalyticsAccepted(isEnabled)
            }
            
            success
        } else {
            // Toggle analytics locally only
            energyAnalytics.preferences.setEnergyAnalyticsAccepted(isEnabled)
            isEnabled
        }
    }

    @JvmName("toggleEnergy")
    suspend fun toggleEnergy(isEnabled: Boolean): Result<Boolean> = execute {
    // Unlike toggleEnergyFlag, this always sends UpdateAnalytics and never checks for an existing
    // consent first.
    val result = energyRepository.cloudApi.callEnergyManager { UpdateAnalytics(isEnabled, consentEndpoint)(it) as Boolean }
        
        if (result) {
            // Save to preferences if needed
            energyAnalytics.preferences.setEnergyAnalyticsAccepted(isEnabled)
        }
        
        return@execute result
    }
}
