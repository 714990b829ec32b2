/*
 * Keeps hubMapper and roomMapper as properties; profileMapper and sharedMapper are only
 * constructor parameters.
 */
package app.talvonex

import app.profile.mapping.ProfileMapper

class HubRoomMapper(
    private val hubMapper: HubMapper,
    private val roomMapper: RoomMapper,
    profileMapper: ProfileMapper?,
    sharedMapper: SharedMapper
)
