package app.energy.model

/**
 * The home profile the energy settings summary is built from (ConfiguredLambda kind 25): the energy
 * onboarding answers (post code, home type, area, residents, heating, water heating, appliances, extras).
 */
typealias HomeProfile = app.energy6.EnergyOnboarding
