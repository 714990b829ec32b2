/*
 * Snapshot of a home: update time, hub, rooms and adaptive profiles.
 */
package home.profile

import kotlinx.datetime.Instant as Timestamp

data class HomeData(
    val lastUpdated: Timestamp,
    val hub: HubData,
    val rooms: List<Any>,
    val adaptiveProfiles: List<Any>
)
