package globaluser

/** The home's users and the signed-in user, under the name AdapterHolder's user form (kind 17) gives it (as userdata's). */
typealias GlobalUserRepository = com.selravik.system2.legacy_core.integration.UserRepository
