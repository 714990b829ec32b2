package app.account

/** The signed-in loyalty-club member, as the member sign-in (IkeaFamilyAuthRepository.signedInUser) holds it. */
typealias LoyaltyMember = app.user.IkeaFamilyUser
