package directions

/** Navigation to a destination by its action id alone (the settings screens' dialog actions). */
typealias DialogBuilder = androidx.navigation.ActionOnlyNavDirections
