package app.bootstrap

import app.data.storage.HubConfigStorage
import app.flow3.LegacyHubMapper
import app.home3.LoyaltyAuthRepository
import app.services.AppServices
import home.profile.HubConfigData

// The first-form names the start-up steps read (AppStartup and its step coroutines).

/** The family (loyalty) account repository the start-up reads its initial data from. */
internal val AppStartup.familyRepo: LoyaltyAuthRepository
    get() = loyaltyRepo

/** Reads the account's stored data into the repository (its showInitialData), as the start-up step calls it. */
internal suspend fun LoyaltyAuthRepository.launchCaches() = showInitialData()

/** The app-wide scope (the scopes' long-lived scope) the energy home's collection runs in. */
internal val AppServices.appScope
    get() = scope

/** The hubs the earlier app version stored (read from the legacy preferences). */
internal fun LegacyHubMapper.extractHubs() = convertLegacyHubs()

/** Stores [config] as a hub of the new storage. */
internal fun HubConfigStorage.save(config: HubConfigData) = saveHubConfig(config)
