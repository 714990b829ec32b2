package app.account

/**
 * The settings view model's member account: the member sign-in repository, whose signed-in state
 * the settings screen shows.
 */
typealias AccountRepository = app.home3.IkeaFamilyAuthRepository

/** The settings view model's hub user: the hub's user repository (the current user). */
typealias AccountUseCase = com.selravik.system2.legacy_core.integration.UserRepository
