package app.user

/** The signed-in member's account (its user information), as the onboarding reads it (ScreenEventHandler kind 1). */
typealias UserAccount = IkeaFamilyUser
