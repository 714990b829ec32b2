package app.settings

import app.data.storage.UserPreferencesStore
import app.services.AppServices
import home.profile.UserPreferencesData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * What the start sequence (AppStartup) reaches the stored user settings through: the app's scope
 * and the user preferences store. The start steps' tasks are launched on [scopes].
 */
class BootstrapBridge(
    @JvmField val scopes: AppServices,
    @JvmField val preferencesStore: UserPreferencesStore,
) {

    /**
     * "Read initial User preferences": reads every stored answer and flag into the store's
     * settings state on the app scope. Missing keys give false for terms, cookies and onboarding,
     * true for the card and tooltip flags, null for strings; -1 means no hub onboarding date.
     */
    fun launchPreferences(): Job = scopes.scope.launch {
        val preferences = preferencesStore.preferences
        preferencesStore.settingsState.update {
            val hubOnboardingDate = preferences.getLong("hub_onboarding_date", -1L)
            UserPreferencesData(
                termsAccepted = preferences.getBoolean("are_terms_accepted", false),
                cookiesAccepted = preferences.getBoolean("are_cookies_accepted", false),
                onboardingCompleted = preferences.getBoolean("is_onboarding_complete", false),
                onboardingCompletedAt = if (hubOnboardingDate != -1L) Instant.fromEpochMilliseconds(hubOnboardingDate) else null,
                selectedRegion = preferences.getString("selected_region", null),
                showWakeUpCard = preferences.getBoolean("wakeup_card_key", true),
                energyAnalyticsAccepted = preferencesStore.getEnergyAnalyticsAccepted(),
                temperatureUnit = preferences.getString("default_temperature", null),
                showEnergyToolTip = preferences.getBoolean("energy_tooltip", true),
                showAdaptiveLightingCard = preferences.getBoolean("adaptive_lighting_card_key", true),
            )
        }
    }
}
