package home.profile

import app.core.Timestamp

/**
 * Rooms and adaptive profiles are untyped; element types are not checked here.
 */
data class HomeData(
    val lastUpdated: Timestamp,
    val hub: HubData,
    val rooms: List<Any>,
    val adaptiveProfiles: List<Any>
)
