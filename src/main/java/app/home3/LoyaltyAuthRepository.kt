package app.home3

/** The member (loyalty) sign-in repository under the name the startup imports: IkeaFamilyAuthRepository. */
typealias LoyaltyAuthRepository = IkeaFamilyAuthRepository
