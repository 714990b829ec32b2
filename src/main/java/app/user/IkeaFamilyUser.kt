/*
 * Holds one user information string as a single immutable value.
 */
package app.user

data class IkeaFamilyUser(val ikeaUserInformation: String)
