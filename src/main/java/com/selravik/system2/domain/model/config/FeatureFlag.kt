/*
 * Lists feature toggles as SettingsPayload entries, one constant per feature.
 */
package com.selravik.system2.domain.model.config

import systemconfig.SettingsPayload

enum class FeatureFlag : SettingsPayload {
    FavouritesOnHome,
    ExperimentalFeaturesSupport,
    RodretSupport,
    SomrigSupport,
    BadringSupport,
    ParasolSupport,
    ShowEnergySpotPrice,
    ShowEnergyConsumption,
    ShowEnergyInsights,
    MockEnergySpotPrice,
    ShowActivityLog,
    CircadianRhythm,
    IncludeLowLevelMDnsScanning,
    /**
     * Missing is not the last entry: WakeUpScene is declared after it, so WakeUpScene has the
     * highest ordinal and comes last in entries.
     */
    Missing,
    /**
     * Show wake up scene in UI.
     */
    WakeUpScene
}
