/*
 * Lists the energy settings keys as SettingsPayload entries: regional and global endpoint pairs,
 * then client and login or logout keys, then a run of mock spot-price and PoA controls, with
 * Missing at the end.
 */
package com.selravik.system2.domain.model.config

import systemconfig.SettingsPayload

enum class EnergyConfig : SettingsPayload {
    EnergyRegionalEndpoint,
    EnergyGlobalEndpoint,
    SpotPricesRegionalEndpoint,
    SpotPricesGlobalEndpoint,
    IkeaFamilyClientId,
    IkeaFamilyLoginEndpoint,
    IkeaFamilyLogoutEndpoint,
    MockSpotPrices,
    MockPoaState,
    MockSpotPriceMinValue,
    MockSpotPriceMaxValue,
    MockSpotPriceSuccessRate,
    MockSpotPricePreliminaryToday,
    MockSpotPricePreliminaryTomorrow,
    MockSpotPricePreliminaryYesterday,
    Missing
}
