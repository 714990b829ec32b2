package app.repositories

/** The adaptive profile store (the active profile, save and update) under the name the use cases give it. */
typealias ProfileRepository = app.home3.AdaptiveProfileSync
