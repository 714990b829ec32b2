package app.home3

/** The family (member) account's auth repository under the name the network module's providers take it by. */
typealias FamilyAuthRepository = IkeaFamilyAuthRepository
