package userdata

/** The home's users and the signed-in user (DelegatingAdapter's kind 23 holds it), under the name the adapter gives it. */
typealias GlobalUserRepository = com.selravik.system2.legacy_core.integration.UserRepository
