/*
 * Translates settings payload constants into string storage keys and back again. toKey checks its
 * argument against each known constant in order and returns that constant's key. It returns null
 * for the Missing variants and for anything it does not match. fromKey does the reverse lookup in
 * a map that is built only when it is first used.
 */
package home.profile

import app.injection.ScreenActions
import com.selravik.system2.domain.model.config.AppRatingConfig
import com.selravik.system2.domain.model.config.DeveloperFlag
import com.selravik.system2.domain.model.config.EnergyConfig
import com.selravik.system2.domain.model.config.FeatureFlag
import com.selravik.system2.domain.model.config.PushNotificationConfig
import systemconfig.SettingsPayload

class FeatureKeys {

    /**
     * Lookup table for fromKey; the initializer runs once, on the first access of value, and later
     * calls reuse the same map.
     */
    private val lazyMap = lazy(ScreenActions(this, 25))

    /**
     * Returns the key under which a payload is stored, e.g. FeatureFlag.ShowActivityLog gives
     * "activityLog"; the when compares by equality and stops at the first branch that matches.
     */
    fun toKey(type: SettingsPayload): String? {
        return when (type) {
            FeatureFlag.FavouritesOnHome -> "favoritesOnHome"
            FeatureFlag.ExperimentalFeaturesSupport -> "experimentalFeaturesSupportFix"
            FeatureFlag.RodretSupport -> "rodretSupport"
            FeatureFlag.SomrigSupport -> "somrigSupport"
            FeatureFlag.BadringSupport -> "badringSupport"
            FeatureFlag.ParasolSupport -> "parasolSupport"
            FeatureFlag.ShowEnergySpotPrice -> "showEnergySpotPrice"
            FeatureFlag.ShowEnergyInsights -> "showEnergyInsights_wip"
            FeatureFlag.ShowEnergyConsumption -> "showEnergyConsumption_wip"
            FeatureFlag.MockEnergySpotPrice -> "mockEnergySpotPrice"
            FeatureFlag.ShowActivityLog -> "activityLog"
            FeatureFlag.CircadianRhythm -> "circadianPreset"
            FeatureFlag.WakeUpScene -> "wakeupScene_wip"
            AppRatingConfig.SessionsTime -> "sessionTime"
            AppRatingConfig.HubOnboardTime -> "hubOnboardTime"
            AppRatingConfig.LastPromptTime -> "lastPromptTime"
            EnergyConfig.EnergyRegionalEndpoint -> "energyRegionalEndpoint"
            EnergyConfig.EnergyGlobalEndpoint -> "energyGlobalEndpoint"
            EnergyConfig.SpotPricesGlobalEndpoint -> "spotPricesGlobalEndpoint"
            EnergyConfig.SpotPricesRegionalEndpoint -> "spotPricesRegionalEndpoint"
            EnergyConfig.IkeaFamilyClientId -> "ikeaFamilyClientId"
            EnergyConfig.IkeaFamilyLoginEndpoint -> "ikeaFamilyLoginEndpoint"
            EnergyConfig.IkeaFamilyLogoutEndpoint -> "ikeaFamilyLogoutEndpoint"
            EnergyConfig.MockSpotPrices -> "mockEnergySpotPrice"
            EnergyConfig.MockPoaState -> "mockEnergyPoaState"
            EnergyConfig.MockSpotPriceMinValue -> "mockSpotPriceMinValue"
            EnergyConfig.MockSpotPriceMaxValue -> "mockSpotPriceMaxValue"
            EnergyConfig.MockSpotPriceSuccessRate -> "mockSpotPriceSuccessRate"
            EnergyConfig.MockSpotPricePreliminaryToday -> "mockSpotPricePreliminaryToday"
            EnergyConfig.MockSpotPricePreliminaryTomorrow -> "mockSpotPricePreliminaryTomorrow"
            EnergyConfig.MockSpotPricePreliminaryYesterday -> "mockSpotPricePreliminaryYesterday"
            PushNotificationConfig.RegionalEndpoint -> "pushNotificationRegionalEndpoint"
            PushNotificationConfig.GlobalEndpoint -> "pushNotificationGlobalEndpoint"
            // Developer flag keys are the literal prefix followed by the flag's toString() text,
            // so changing a flag's toString() changes its stored key.
            DeveloperFlag.PrintSocketEvents -> "DEVELOPER_FLAG=".plus(DeveloperFlag.PrintSocketEvents)
            DeveloperFlag.PrintHubApiCalls -> "DEVELOPER_FLAG=".plus(DeveloperFlag.PrintHubApiCalls)
            DeveloperFlag.PrintOtherApiCalls -> "DEVELOPER_FLAG=".plus(DeveloperFlag.PrintOtherApiCalls)
            DeveloperFlag.PrintAnalytics -> "DEVELOPER_FLAG=".plus(DeveloperFlag.PrintAnalytics)
            DeveloperFlag.LaunchAppIntoSandbox -> "DEVELOPER_FLAG=".plus(DeveloperFlag.LaunchAppIntoSandbox)
            // Missing placeholders have no key, and the else branch returns the same null for any
            // payload type not listed above.
            EnergyConfig.Missing -> null
            FeatureFlag.Missing -> null
            DeveloperFlag.Missing -> null
            PushNotificationConfig.Missing -> null
            AppRatingConfig.Missing -> null
            else -> null
        }
    }

    /**
     * A key absent from the map gives null; a stored value that is not a SettingsPayload makes the
     * cast throw ClassCastException.
     */
    fun fromKey(key: String): SettingsPayload? {
        return (lazyMap.value as Map<*, *>)[key] as SettingsPayload?
    }
}
